// Stand-in for the ad SDK's generated protobuf messages OperativeEventRequest and OperativeEventErrorData and their
// enums OperativeEventType and OperativeEventErrorType (used only as types), which no registry serves; only what
// gateway/v1/OperativeEventRequestDsl.kt and OperativeEventErrorDataDsl.kt call.
package gateway.v1

import com.google.protobuf.ByteString

object OperativeEventRequestOuterClass {
  /**
   * Neither enum has constants, whereas a generated protobuf enum always has at least one.
   */
  enum class OperativeEventType

  enum class OperativeEventErrorType

  class OperativeEventErrorData(val errorType: OperativeEventErrorType?, val message: String) {
    class Builder {
      private var errorType: OperativeEventErrorType? = null
      private var message = ""
      fun setErrorType(value: OperativeEventErrorType) = apply { errorType = value }
      fun setMessage(value: String) = apply { message = value }
      fun build() = OperativeEventErrorData(errorType, message)
    }
  }

  class OperativeEventRequest(
    val sessionBytes: ByteString, val campaignState: CampaignStateOuterClass.CampaignState?,
    val dynamicInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo?, val eventId: ByteString, val eventType: OperativeEventType?,
    val payloadBytes: ByteString, val sessionCounters: SessionCountersOuterClass.SessionCounters?, val eventName: String,
    val staticInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo?, val extraBytes: ByteString
  ) {
    class Builder {
      private var sessionBytes = ByteString.EMPTY
      /**
       * Left unset, campaignState, dynamicInfo, sessionCounters, staticInfo and eventType build as
       * null, where generated getters give default instances or the enum's default value.
       */
      private var campaignState: CampaignStateOuterClass.CampaignState? = null
      private var dynamicInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo? = null
      private var eventId = ByteString.EMPTY
      private var eventType: OperativeEventType? = null
      private var payloadBytes = ByteString.EMPTY
      private var sessionCounters: SessionCountersOuterClass.SessionCounters? = null
      private var eventName = ""
      private var staticInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo? = null
      private var extraBytes = ByteString.EMPTY
      fun setSessionBytes(value: ByteString) = apply { sessionBytes = value }
      fun setCampaignState(value: CampaignStateOuterClass.CampaignState) = apply { campaignState = value }
      fun setDynamicInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) = apply { dynamicInfo = value }
      fun setEventId(value: ByteString) = apply { eventId = value }
      fun setEventType(value: OperativeEventType) = apply { eventType = value }
      fun setPayloadBytes(value: ByteString) = apply { payloadBytes = value }
      fun setSessionCounters(value: SessionCountersOuterClass.SessionCounters) = apply { sessionCounters = value }
      fun setEventName(value: String) = apply { eventName = value }
      fun setStaticInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) = apply { staticInfo = value }
      fun setExtraBytes(value: ByteString) = apply { extraBytes = value }
      fun build() = OperativeEventRequest(sessionBytes, campaignState, dynamicInfo, eventId, eventType, payloadBytes,
        sessionCounters, eventName, staticInfo, extraBytes)
    }
  }
}
