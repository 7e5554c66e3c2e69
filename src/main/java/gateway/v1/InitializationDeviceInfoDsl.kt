/*
 * Fills the four string fields of an InitializationDeviceInfo builder and returns the message from
 * build(). The result is passed whole to InitializationRequestDsl.setDeviceInfo, so it must be
 * built before the enclosing request.
 */
package gateway.v1

@PublishedApi
internal class InitializationDeviceInfoDsl private constructor(
  private val builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder
) {


  fun build(): InitializationRequestOuterClass.InitializationDeviceInfo  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder
      ) : InitializationDeviceInfoDsl {
        return InitializationDeviceInfoDsl(builder)
      }

  }

  fun setSdkVersion(value: String) {
    builder.setSdkVersion(value)
  }
  fun setPlatform(value: String) {
    builder.setPlatform(value)
  }
  fun setBundleId(value: String) {
    builder.setBundleId(value)
  }
  fun setCountry(value: String) {
    builder.setCountry(value)
  }
}
