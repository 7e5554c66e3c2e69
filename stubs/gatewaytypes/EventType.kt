// Stand-in for the ad SDK's generated protobuf enum gatewaytypes.EventType, which no registry serves; gateway/v1 uses only the type.
package gatewaytypes

enum class EventType
