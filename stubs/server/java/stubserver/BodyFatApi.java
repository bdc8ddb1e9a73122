/* Server stand-in (see StubServer): the body-fat report, history, curves and the consultation. */
package stubserver;

final class BodyFatApi {
    void register(StubServer server) {
    }
}
