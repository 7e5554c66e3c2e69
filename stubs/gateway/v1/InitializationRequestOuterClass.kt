// Stand-in for the ad SDK's generated protobuf messages InitializationRequest and InitializationDeviceInfo, which no
// registry serves; only what gateway/v1/InitializationRequestDsl.kt and InitializationDeviceInfoDsl.kt call.
package gateway.v1

import com.google.protobuf.ByteString

object InitializationRequestOuterClass {
  class InitializationDeviceInfo(val sdkVersion: String, val platform: String, val bundleId: String, val country: String) {
    class Builder {
      private var sdkVersion = ""
      private var platform = ""
      private var bundleId = ""
      private var country = ""
      fun setSdkVersion(value: String) = apply { sdkVersion = value }
      fun setPlatform(value: String) = apply { platform = value }
      fun setBundleId(value: String) = apply { bundleId = value }
      fun setCountry(value: String) = apply { country = value }
      fun build() = InitializationDeviceInfo(sdkVersion, platform, bundleId, country)
    }
  }

  /**
   * Compares by identity, unlike generated messages, which compare field values.
   */
  class InitializationRequest(
    val sessionId: String, val rawPayload: ByteString, val signature: ByteString,
    val clientInfo: ClientInfoOuterClass.ClientInfo?, val deviceInfo: InitializationDeviceInfo?, val requestId: String,
    val retry: Boolean, val endpoint: String, val nonce: ByteString, val checksum: ByteString
  ) {
    /**
     * Public constructor here, where generated code gives out builders only through static
     * factories such as newBuilder().
     */
    class Builder {
      private var sessionId = ""
      private var rawPayload = ByteString.EMPTY
      private var signature = ByteString.EMPTY
      /**
       * Left unset, clientInfo and deviceInfo build as null, where generated getters return
       * default instances.
       */
      private var clientInfo: ClientInfoOuterClass.ClientInfo? = null
      private var deviceInfo: InitializationDeviceInfo? = null
      private var requestId = ""
      private var retry = false
      private var endpoint = ""
      private var nonce = ByteString.EMPTY
      private var checksum = ByteString.EMPTY
      fun setSessionId(value: String) = apply { sessionId = value }
      fun setRawPayload(value: ByteString) = apply { rawPayload = value }
      fun setSignature(value: ByteString) = apply { signature = value }
      fun setClientInfo(value: ClientInfoOuterClass.ClientInfo) = apply { clientInfo = value }
      fun setDeviceInfo(value: InitializationDeviceInfo) = apply { deviceInfo = value }
      fun setRequestId(value: String) = apply { requestId = value }
      fun setRetry(value: Boolean) = apply { retry = value }
      fun setEndpoint(value: String) = apply { endpoint = value }
      fun setNonce(value: ByteString) = apply { nonce = value }
      fun setChecksum(value: ByteString) = apply { checksum = value }
      fun build() = InitializationRequest(
        sessionId, rawPayload, signature, clientInfo, deviceInfo, requestId, retry, endpoint, nonce, checksum)
    }
  }
}
