/* Server stand-in (see StubServer): the shopping mall: products, cart, addresses, orders. */
package stubserver;

final class MallApi {
    void register(StubServer server) {
    }
}
