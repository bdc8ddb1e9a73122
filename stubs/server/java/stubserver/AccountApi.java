/* Server stand-in (see StubServer): the account addresses: login, register, SMS codes, password, WeChat login, version check. */
package stubserver;

final class AccountApi {
    void register(StubServer server) {
    }
}
