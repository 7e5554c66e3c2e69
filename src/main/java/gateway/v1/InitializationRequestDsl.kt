/*
 * Assembles an InitializationRequest from strings, byte fields, a retry flag and two nested
 * messages: ClientInfo, and the InitializationDeviceInfo made by InitializationDeviceInfoDsl. Each
 * setter writes straight to the builder that create was handed, and calling a setter again keeps
 * only the last value. build() returns the message.
 */
package gateway.v1

@PublishedApi
internal class InitializationRequestDsl private constructor(
  private val builder: InitializationRequestOuterClass.InitializationRequest.Builder
) {


  fun build(): InitializationRequestOuterClass.InitializationRequest  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: InitializationRequestOuterClass.InitializationRequest.Builder
      ) : InitializationRequestDsl {
        return InitializationRequestDsl(builder)
      }

  }

  fun setSessionId(value: String) {
    builder.setSessionId(value)
  }
  /**
   * The raw payload, signature, nonce and checksum are all taken as ByteString, so callers convert
   * byte arrays before passing them in; each is stored as given.
   */
  fun setRawPayload(value: com.google.protobuf.ByteString) {
    builder.setRawPayload(value)
  }
  fun setSignature(value: com.google.protobuf.ByteString) {
    builder.setSignature(value)
  }
  fun setClientInfo(value: ClientInfoOuterClass.ClientInfo) {
    builder.setClientInfo(value)
  }
  fun setDeviceInfo(value: InitializationRequestOuterClass.InitializationDeviceInfo) {
    builder.setDeviceInfo(value)
  }
  fun setRequestId(value: String) {
    builder.setRequestId(value)
  }
  fun setRetry(value: Boolean) {
    builder.setRetry(value)
  }
  fun setEndpoint(value: String) {
    builder.setEndpoint(value)
  }
  fun setNonce(value: com.google.protobuf.ByteString) {
    builder.setNonce(value)
  }
  fun setChecksum(value: com.google.protobuf.ByteString) {
    builder.setChecksum(value)
  }
}
