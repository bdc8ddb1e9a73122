/* Server stand-in (see StubServer): the classroom: courses, articles, videos and memberships. */
package stubserver;

final class ClassroomApi {
    void register(StubServer server) {
    }
}
