/* Server stand-in (see StubServer): the device hub, scales, body-fat weighing and sub-users. */
package stubserver;

final class DeviceApi {
    void register(StubServer server) {
    }
}
