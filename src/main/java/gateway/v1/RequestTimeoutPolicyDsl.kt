/*
 * Fills a RequestTimeoutPolicy with separate connect, read and write timeouts as plain Int values,
 * passed through without any range check. build() returns the finished policy for
 * RequestPolicyDsl.setTimeoutPolicy.
 */
package gateway.v1

@PublishedApi
internal class RequestTimeoutPolicyDsl private constructor(
  private val builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder
) {


  fun build(): NativeConfigurationOuterClass.RequestTimeoutPolicy  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder
      ) : RequestTimeoutPolicyDsl {
        return RequestTimeoutPolicyDsl(builder)
      }

  }

  fun setConnectTimeout(value: Int) {
    builder.setConnectTimeout(value)
  }
  fun setReadTimeout(value: Int) {
    builder.setReadTimeout(value)
  }
  fun setWriteTimeout(value: Int) {
    builder.setWriteTimeout(value)
  }
}
