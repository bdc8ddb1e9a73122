/* Server stand-in (see StubServer): the community, messages and team members. */
package stubserver;

final class CommunityApi {
    void register(StubServer server) {
    }
}
