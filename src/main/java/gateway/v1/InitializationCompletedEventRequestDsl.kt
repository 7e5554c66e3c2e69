/*
 * Assembles an InitializationCompletedEventRequest from two already built messages, the dynamic
 * and the static device info, and returns it from build(). Each setter stores a complete message
 * rather than a builder, so both parts must be finished first; calling a setter again replaces the
 * earlier value.
 */
package gateway.v1

@PublishedApi
internal class InitializationCompletedEventRequestDsl private constructor(
  private val builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder
) {


  fun build(): InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder
      ) : InitializationCompletedEventRequestDsl {
        return InitializationCompletedEventRequestDsl(builder)
      }

  }

  fun setDynamicDeviceInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    builder.setDynamicDeviceInfo(value)
  }
  fun setStaticDeviceInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    builder.setStaticDeviceInfo(value)
  }
}
