// Stand-in for the ad SDK's generated protobuf messages DynamicDeviceInfo and DynamicDeviceInfo.Android and the enum
// ConnectionType (used only as a type), which no registry serves; only what gateway/v1/DynamicDeviceInfoHolder.kt and
// AndroidDeviceInfoDsl.kt call.
package gateway.v1

object DynamicDeviceInfoOuterClass {
  /**
   * Has no constants, whereas a generated protobuf enum always has at least one.
   */
  enum class ConnectionType

  /**
   * Instances compare by identity, while generated messages are equal when their fields are.
   */
  class DynamicDeviceInfo(
    val androidInfo: Android?, val deviceInfoValid: Boolean, val density: Double, val orientation: Int,
    val connectionType: ConnectionType?, val timestamp: Long, val uptime: Long, val userAgent: String, val restricted: Boolean,
    val charging: Boolean, val manufacturer: String, val model: String, val osVersion: String, val totalDiskSpace: Long,
    val debug: Boolean
  ) {
    class Android(
      val rooted: Boolean, val totalStorage: Long, val freeStorage: Long, val batteryLevel: Double, val emulator: Boolean,
      val tablet: Boolean, val apiLevel: Int, val screenDensity: Int, val nfcSupported: Boolean, val screenRatio: Double
    ) {
      /**
       * Built with a public constructor, where generated code gives out builders only through
       * static factories such as newBuilder().
       */
      class Builder {
        private var rooted = false
        private var totalStorage = 0L
        private var freeStorage = 0L
        private var batteryLevel = 0.0
        private var emulator = false
        private var tablet = false
        private var apiLevel = 0
        private var screenDensity = 0
        private var nfcSupported = false
        private var screenRatio = 0.0
        fun setRooted(value: Boolean) = apply { rooted = value }
        fun setTotalStorage(value: Long) = apply { totalStorage = value }
        fun setFreeStorage(value: Long) = apply { freeStorage = value }
        fun setBatteryLevel(value: Double) = apply { batteryLevel = value }
        fun setEmulator(value: Boolean) = apply { emulator = value }
        fun setTablet(value: Boolean) = apply { tablet = value }
        fun setApiLevel(value: Int) = apply { apiLevel = value }
        fun setScreenDensity(value: Int) = apply { screenDensity = value }
        fun setNfcSupported(value: Boolean) = apply { nfcSupported = value }
        fun setScreenRatio(value: Double) = apply { screenRatio = value }
        fun build() = Android(rooted, totalStorage, freeStorage, batteryLevel, emulator, tablet, apiLevel, screenDensity,
          nfcSupported, screenRatio)
      }
    }

    class Builder {
      /**
       * Left unset, androidInfo and connectionType build as null, where generated getters give a
       * default instance and the enum's default value.
       */
      private var androidInfo: Android? = null
      private var deviceInfoValid = false
      private var density = 0.0
      private var orientation = 0
      private var connectionType: ConnectionType? = null
      private var timestamp = 0L
      private var uptime = 0L
      private var userAgent = ""
      private var restricted = false
      private var charging = false
      private var manufacturer = ""
      private var model = ""
      private var osVersion = ""
      private var totalDiskSpace = 0L
      private var debug = false
      fun setAndroidInfo(value: Android) = apply { androidInfo = value }
      fun setDeviceInfoValid(value: Boolean) = apply { deviceInfoValid = value }
      fun setDensity(value: Double) = apply { density = value }
      fun setOrientation(value: Int) = apply { orientation = value }
      fun setConnectionType(value: ConnectionType) = apply { connectionType = value }
      fun setTimestamp(value: Long) = apply { timestamp = value }
      fun setUptime(value: Long) = apply { uptime = value }
      fun setUserAgent(value: String) = apply { userAgent = value }
      fun setRestricted(value: Boolean) = apply { restricted = value }
      fun setCharging(value: Boolean) = apply { charging = value }
      fun setManufacturer(value: String) = apply { manufacturer = value }
      fun setModel(value: String) = apply { model = value }
      fun setOsVersion(value: String) = apply { osVersion = value }
      fun setTotalDiskSpace(value: Long) = apply { totalDiskSpace = value }
      fun setDebug(value: Boolean) = apply { debug = value }
      fun build() = DynamicDeviceInfo(androidInfo, deviceInfoValid, density, orientation, connectionType, timestamp, uptime,
        userAgent, restricted, charging, manufacturer, model, osVersion, totalDiskSpace, debug)
    }
  }
}
