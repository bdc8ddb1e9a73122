/* Server stand-in (see StubServer): the eight-electrode scale's records. */
package stubserver;

final class EightElectrodeApi {
    void register(StubServer server) {
    }
}
