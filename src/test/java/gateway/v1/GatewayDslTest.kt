/*
 * Builds an InitializationRequest through the Kotlin DSL wrappers. A device-info DSL is filled and
 * built first, then set on the request DSL together with the session id, nonce bytes and retry
 * flag. The assertions confirm that build keeps the very device-info instance passed in, and that
 * each field reads back unchanged, with the nonce decoded as UTF-8.
 */
package gateway.v1

import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GatewayDslTest {

  @Test
  fun initializationRequestCarriesNestedDeviceInfoAndValues() {
    val deviceInfoDsl = InitializationDeviceInfoDsl.create(InitializationRequestOuterClass.InitializationDeviceInfo.Builder())
    deviceInfoDsl.setSdkVersion("4.12.0")
    deviceInfoDsl.setCountry("VN")
    val deviceInfo = deviceInfoDsl.build()

    val dsl = InitializationRequestDsl.create(InitializationRequestOuterClass.InitializationRequest.Builder())
    dsl.setSessionId("session-1")
    dsl.setDeviceInfo(deviceInfo)
    dsl.setNonce(ByteString.copyFromUtf8("nonce"))
    dsl.setRetry(true)
    val request = dsl.build()

    assertEquals("session-1", request.sessionId)
    assertSame(deviceInfo, request.deviceInfo)
    assertEquals("4.12.0", request.deviceInfo!!.sdkVersion)
    assertEquals("VN", request.deviceInfo!!.country)
    assertEquals("nonce", request.nonce.toStringUtf8())
    assertEquals(true, request.retry)
  }
}
