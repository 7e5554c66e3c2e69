// Stand-in for the ad SDK's generated protobuf message Error, which no registry serves; only what gateway/v1/ErrorDsl.kt calls.
package gateway.v1

object ErrorOuterClass {
  /**
   * Compares by identity, unlike generated messages.
   */
  class Error(val message: String) {
    class Builder {
      private var message = ""
      fun setMessage(value: String) = apply { message = value }
      fun build() = Error(message)
    }
  }
}
