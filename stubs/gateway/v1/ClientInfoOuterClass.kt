// Stand-in for the ad SDK's generated protobuf message ClientInfo, which no registry serves; gateway/v1 uses only the type.
package gateway.v1

object ClientInfoOuterClass {
  class ClientInfo
}
