/*
 * Wraps an Error builder whose only settable field is the message; create keeps the builder by
 * reference, and build() returns the finished Error.
 */
package gateway.v1

@PublishedApi
internal class ErrorDsl private constructor(
  private val builder: ErrorOuterClass.Error.Builder
) {


  fun build(): ErrorOuterClass.Error  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: ErrorOuterClass.Error.Builder
      ) : ErrorDsl {
        return ErrorDsl(builder)
      }

  }

  fun setMessage(value: String) {
    builder.setMessage(value)
  }
}
