/* Server stand-in (see StubServer): the food library and meals. */
package stubserver;

final class KitchenApi {
    void register(StubServer server) {
    }
}
