// Stand-in for the ad SDK's generated protobuf message Pii, which no registry serves; only what gateway/v1/PiiDsl.kt calls.
package gateway.v1

import com.google.protobuf.ByteString

object PiiOuterClass {
  /**
   * Compares by identity, unlike generated messages.
   */
  class Pii(val piiIdentifier: ByteString, val piiValue: ByteString) {
    class Builder {
      private var piiIdentifier = ByteString.EMPTY
      private var piiValue = ByteString.EMPTY
      fun setPiiIdentifier(value: ByteString) = apply { piiIdentifier = value }
      fun setPiiValue(value: ByteString) = apply { piiValue = value }
      fun build() = Pii(piiIdentifier, piiValue)
    }
  }
}
