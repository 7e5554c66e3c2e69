/*
 * Lets callers fill the Android part of DynamicDeviceInfo through plain setter calls, then take
 * the finished message from build(). The private constructor means create is the only way to get
 * an instance, and create keeps the caller's builder by reference, so each setter changes that
 * builder directly. The built Android message is what DynamicDeviceInfoDsl.setAndroidInfo accepts.
 */
package gateway.v1

@PublishedApi
internal class AndroidDeviceInfoDsl private constructor(
  private val builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder
) {


  /**
   * Returns the message as it stands now; the builder stays usable, so setters called afterwards
   * affect only later build() results.
   */
  fun build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder
      ) : AndroidDeviceInfoDsl {
        return AndroidDeviceInfoDsl(builder)
      }

  }

  fun setRooted(value: Boolean) {
    builder.setRooted(value)
  }
  fun setTotalStorage(value: Long) {
    builder.setTotalStorage(value)
  }
  fun setFreeStorage(value: Long) {
    builder.setFreeStorage(value)
  }
  fun setBatteryLevel(value: Double) {
    builder.setBatteryLevel(value)
  }
  fun setEmulator(value: Boolean) {
    builder.setEmulator(value)
  }
  fun setTablet(value: Boolean) {
    builder.setTablet(value)
  }
  fun setApiLevel(value: Int) {
    builder.setApiLevel(value)
  }
  fun setScreenDensity(value: Int) {
    builder.setScreenDensity(value)
  }
  fun setNfcSupported(value: Boolean) {
    builder.setNfcSupported(value)
  }
  fun setScreenRatio(value: Double) {
    builder.setScreenRatio(value)
  }
}
