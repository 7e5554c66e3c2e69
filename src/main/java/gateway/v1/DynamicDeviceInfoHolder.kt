/*
 * Holds the setter-based wrapper around a DynamicDeviceInfo builder, with build() returning the
 * finished message. The Android-specific part is not filled field by field here. It arrives as one
 * whole Android message, usually built first through AndroidDeviceInfoDsl, so that message must be
 * finished before setAndroidInfo is called. The resulting DynamicDeviceInfo is the value that
 * InitializationCompletedEventRequestDsl and OperativeEventRequestDsl take.
 */
package gateway.v1

import gateway.v1.DynamicDeviceInfoOuterClass.ConnectionType

/**
 * Serves only as a namespace for the nested wrapper class and keeps no state of its own.
 */
object DynamicDeviceInfoHolder {

  @PublishedApi
  internal class DynamicDeviceInfoDsl private constructor(
    private val builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder
  ) {


    fun build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo  = builder.build()

    @PublishedApi
    internal companion object {
      @PublishedApi

      internal fun create(
        builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder
      ) : DynamicDeviceInfoDsl {
        return DynamicDeviceInfoDsl(builder)
      }

    }

    /**
     * Replaces the whole Android sub-message. A built message does not change, so later edits to
     * the builder behind an AndroidDeviceInfoDsl do not reach the value stored here.
     */
    fun setAndroidInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) {
      builder.setAndroidInfo(value)
    }
    fun setDeviceInfoValid(value: Boolean) {
      builder.setDeviceInfoValid(value)
    }
    fun setDensity(value: Double) {
      builder.setDensity(value)
    }
    fun setOrientation(value: Int) {
      builder.setOrientation(value)
    }
    fun setConnectionType(value: ConnectionType) {
      builder.setConnectionType(value)
    }
    fun setTimestamp(value: Long) {
      builder.setTimestamp(value)
    }
    fun setUptime(value: Long) {
      builder.setUptime(value)
    }
    fun setUserAgent(value: String) {
      builder.setUserAgent(value)
    }
    fun setRestricted(value: Boolean) {
      builder.setRestricted(value)
    }
    fun setCharging(value: Boolean) {
      builder.setCharging(value)
    }
    fun setManufacturer(value: String) {
      builder.setManufacturer(value)
    }
    fun setModel(value: String) {
      builder.setModel(value)
    }
    fun setOsVersion(value: String) {
      builder.setOsVersion(value)
    }
    fun setTotalDiskSpace(value: Long) {
      builder.setTotalDiskSpace(value)
    }
    fun setDebug(value: Boolean) {
      builder.setDebug(value)
    }
  }
}
