/*
 * Wraps a Pii builder that holds an identifier and a value, both as ByteString, so the caller must
 * encode any text to bytes first; build() returns the finished Pii.
 */
package gateway.v1

@PublishedApi
internal class PiiDsl private constructor(
  private val builder: PiiOuterClass.Pii.Builder
) {


  fun build(): PiiOuterClass.Pii  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: PiiOuterClass.Pii.Builder
      ) : PiiDsl {
        return PiiDsl(builder)
      }

  }

  fun setPiiIdentifier(value: com.google.protobuf.ByteString) {
    builder.setPiiIdentifier(value)
  }
  fun setPiiValue(value: com.google.protobuf.ByteString) {
    builder.setPiiValue(value)
  }
}
