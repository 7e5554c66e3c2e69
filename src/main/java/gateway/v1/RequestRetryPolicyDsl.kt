/*
 * Fills a RequestRetryPolicy with a maximum retry count, an initial delay, a backoff multiplier
 * and an exponential-backoff flag, then returns it from build() for
 * RequestPolicyDsl.setRetryPolicy. No ranges are checked here; any Int or Float is passed through
 * as is.
 */
package gateway.v1

@PublishedApi
internal class RequestRetryPolicyDsl private constructor(
  private val builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder
) {


  fun build(): NativeConfigurationOuterClass.RequestRetryPolicy  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder
      ) : RequestRetryPolicyDsl {
        return RequestRetryPolicyDsl(builder)
      }

  }

  fun setMaxRetries(value: Int) {
    builder.setMaxRetries(value)
  }
  fun setBackoffMultiplier(value: Float) {
    builder.setBackoffMultiplier(value)
  }
  fun setInitialDelay(value: Int) {
    builder.setInitialDelay(value)
  }
  fun setExponentialBackoff(value: Boolean) {
    builder.setExponentialBackoff(value)
  }
}
