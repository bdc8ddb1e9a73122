/* Server stand-in (see StubServer): the points mall, coupons, the distribution centre and collections. */
package stubserver;

final class PointsApi {
    void register(StubServer server) {
    }
}
