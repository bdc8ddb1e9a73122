/* Server stand-in (see StubServer): the solar four-electrode scale's records. */
package stubserver;

final class SolarApi {
    void register(StubServer server) {
    }
}
