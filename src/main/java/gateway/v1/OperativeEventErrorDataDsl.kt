package gateway.v1

import gateway.v1.OperativeEventRequestOuterClass.OperativeEventErrorType

/**
 * Pairs an OperativeEventErrorType with a message string. Each setter replaces the previous value on the wrapped
 * builder.
 */
@PublishedApi
internal class OperativeEventErrorDataDsl private constructor(
  private val builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
) {


  fun build(): OperativeEventRequestOuterClass.OperativeEventErrorData  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
      ) : OperativeEventErrorDataDsl {
        return OperativeEventErrorDataDsl(builder)
      }

  }

  fun setErrorType(value: OperativeEventErrorType) {
    builder.setErrorType(value)
  }
  fun setMessage(value: String) {
    builder.setMessage(value)
  }
}
