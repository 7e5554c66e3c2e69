/*
 * Assembles an OperativeEventRequest from an event type and name, several opaque ByteString
 * fields, and finished sub-messages for campaign state, session counters, and dynamic and static
 * device info. Each setter writes straight through to the builder that create was handed and
 * replaces any earlier value of that field. build() returns the message.
 */
package gateway.v1

import gateway.v1.OperativeEventRequestOuterClass.OperativeEventType

@PublishedApi
internal class OperativeEventRequestDsl private constructor(
  private val builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder
) {


  fun build(): OperativeEventRequestOuterClass.OperativeEventRequest  = builder.build()

  @PublishedApi
    internal companion object {
    @PublishedApi

      internal fun create(
        builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder
      ) : OperativeEventRequestDsl {
        return OperativeEventRequestDsl(builder)
      }

  }

  fun setSessionBytes(value: com.google.protobuf.ByteString) {
    builder.setSessionBytes(value)
  }
  fun setCampaignState(value: CampaignStateOuterClass.CampaignState) {
    builder.setCampaignState(value)
  }
  /**
   * Takes the same DynamicDeviceInfo message that DynamicDeviceInfoDsl builds; setStaticInfo
   * likewise takes a finished StaticDeviceInfo rather than a builder.
   */
  fun setDynamicInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    builder.setDynamicInfo(value)
  }
  fun setEventId(value: com.google.protobuf.ByteString) {
    builder.setEventId(value)
  }
  fun setEventType(value: OperativeEventType) {
    builder.setEventType(value)
  }
  fun setPayloadBytes(value: com.google.protobuf.ByteString) {
    builder.setPayloadBytes(value)
  }
  fun setSessionCounters(value: SessionCountersOuterClass.SessionCounters) {
    builder.setSessionCounters(value)
  }
  fun setEventName(value: String) {
    builder.setEventName(value)
  }
  fun setStaticInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    builder.setStaticInfo(value)
  }
  fun setExtraBytes(value: com.google.protobuf.ByteString) {
    builder.setExtraBytes(value)
  }
}
