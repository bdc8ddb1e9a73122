/* One request to the server stand-in (see StubServer): its parameters, the signed-in user, and replies. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class Call {
    /** Thrown by user() when the token is missing or unknown: the app answers 301 by going to login. */
    static final class NotSignedIn extends RuntimeException {
    }

    public final StubServer server;
    public final Store store;
    public final String method;
    public final String path;
    public final Map<String, String> params;

    Call(StubServer server, String method, String path, Map<String, String> params) {
        this.server = server;
        this.store = server.store();
        this.method = method;
        this.path = path;
        this.params = params;
    }

    /** The parameter, or "" when it was not sent. */
    public String p(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public boolean has(String name) {
        return params.containsKey(name) && !params.get(name).isEmpty();
    }

    /** The parameter as a number, or the fallback when it is missing or not a number. */
    public int i(String name, int fallback) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double d(String name, double fallback) {
        try {
            return Double.parseDouble(p(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user whose token was sent, or null. */
    public Store.User userOrNull() {
        return store.byToken(p("token"));
    }

    /** The user whose token was sent; a missing or unknown token ends the call with code 301. */
    public Store.User user() {
        Store.User user = userOrNull();
        if (user == null) throw new NotSignedIn();
        return user;
    }

    /** {"code":200,"msg":msg} */
    public static JSONObject ok(String msg) {
        JSONObject json = new JSONObject(true);
        json.put("code", 200);
        json.put("msg", msg);
        return json;
    }

    /** {"code":code,"msg":msg}: a refusal that the app shows. */
    public static JSONObject fail(int code, String msg) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        return json;
    }
}
