/* Server stand-in (see StubServer): babies and their growth records. */
package stubserver;

final class BabyApi {
    void register(StubServer server) {
    }
}
