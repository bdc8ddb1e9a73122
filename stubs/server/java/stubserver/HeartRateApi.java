/* Server stand-in (see StubServer): the heart-rate body-fat scale's records. */
package stubserver;

final class HeartRateApi {
    void register(StubServer server) {
    }
}
