// Stand-in for the ad SDK's generated protobuf message InitializationCompletedEventRequest, which no registry serves;
// only what gateway/v1/InitializationCompletedEventRequestDsl.kt calls.
package gateway.v1

object InitializationCompletedEventRequestOuterClass {
  class InitializationCompletedEventRequest(
    val dynamicDeviceInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo?,
    val staticDeviceInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo?
  ) {
    class Builder {
      /**
       * Unset sub-messages build as null, where generated getters return default instances.
       */
      private var dynamicDeviceInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo? = null
      private var staticDeviceInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo? = null
      fun setDynamicDeviceInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) = apply { dynamicDeviceInfo = value }
      fun setStaticDeviceInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) = apply { staticDeviceInfo = value }
      fun build() = InitializationCompletedEventRequest(dynamicDeviceInfo, staticDeviceInfo)
    }
  }
}
