/*
 * Combines one finished RequestRetryPolicy and one finished RequestTimeoutPolicy into a
 * RequestPolicy. The result is what each of NativeConfigurationDsl's four policy setters accepts,
 * so these two parts are built first.
 */
package gateway.v1

@PublishedApi
internal class RequestPolicyDsl private constructor(
  private val builder: NativeConfigurationOuterClass.RequestPolicy.Builder
) {


  fun build(): NativeConfigurationOuterClass.RequestPolicy  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: NativeConfigurationOuterClass.RequestPolicy.Builder
      ) : RequestPolicyDsl {
        return RequestPolicyDsl(builder)
      }

  }

  fun setRetryPolicy(value: NativeConfigurationOuterClass.RequestRetryPolicy) {
    builder.setRetryPolicy(value)
  }
  fun setTimeoutPolicy(value: NativeConfigurationOuterClass.RequestTimeoutPolicy) {
    builder.setTimeoutPolicy(value)
  }
}
