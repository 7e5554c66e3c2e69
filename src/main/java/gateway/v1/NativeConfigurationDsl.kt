/*
 * Assembles a NativeConfiguration from a diagnostic events configuration and four RequestPolicy
 * messages. Each RequestPolicy comes from RequestPolicyDsl, which combines a retry policy and a
 * timeout policy. Because every setter takes a finished message, the chain is built from the
 * inside out: first retry and timeout, then the policy, then this configuration. One built policy
 * may be passed to several setters.
 */
package gateway.v1

@PublishedApi
internal class NativeConfigurationDsl private constructor(
  private val builder: NativeConfigurationOuterClass.NativeConfiguration.Builder
) {


  fun build(): NativeConfigurationOuterClass.NativeConfiguration  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: NativeConfigurationOuterClass.NativeConfiguration.Builder
      ) : NativeConfigurationDsl {
        return NativeConfigurationDsl(builder)
      }

  }

  fun setRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
    builder.setRequestPolicy(value)
  }
  fun setDiagnosticEvents(value: NativeConfigurationOuterClass.DiagnosticEventsConfiguration) {
    builder.setDiagnosticEvents(value)
  }
  fun setEventRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
    builder.setEventRequestPolicy(value)
  }
  fun setFallbackRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
    builder.setFallbackRequestPolicy(value)
  }
  fun setOperativeRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
    builder.setOperativeRequestPolicy(value)
  }
}
