/* Server stand-in (see StubServer): the profile, account deletion, help and the main screen's addresses. */
package stubserver;

final class ProfileApi {
    void register(StubServer server) {
    }
}
