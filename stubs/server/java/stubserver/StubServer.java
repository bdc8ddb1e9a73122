/*
 * Stand-in for the app's server, which can't be had: a plain HTTP server on a loopback port
 * (the JDK's com.sun.net.httpserver) that answers the addresses the app calls, by path, from
 * state kept in memory (Store) and data files under stubs/server/data. Each area of the app has
 * its own file of addresses (AccountApi, DeviceApi, ...), joined here.
 *
 * start() runs it on a free port and sets the server setting (the system property that the
 * OkGo stand-in reads), so every call the app makes comes here.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {
    /** The system property that the OkGo stand-in reads (com.lzy.okgo.OkGo.SERVER_PROPERTY). */
    public static final String SERVER_PROPERTY = "merlothealth.server";

    /** Answers one address; returns a JSONObject or other object (sent as JSON), a String, or a Binary. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not JSON: an image, a sound, a file. */
    public static final class Binary {
        final String type;
        final byte[] bytes;

        public Binary(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static StubServer running;

    private final HttpServer http;
    private final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private Store store;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::serve);
        reset();
        http.start();
    }

    /** Starts the server once (per class loader) and points the app at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) running = new StubServer();
        System.setProperty(SERVER_PROPERTY, running.base);
        return running;
    }

    /** Forgets all state: the seed data only, as at the start. */
    public synchronized void reset() {
        store = new Store(base);
        routes.clear();
        new SharedApi().register(this);
        new AccountApi().register(this);
        new ProfileApi().register(this);
        new DeviceApi().register(this);
        new BodyFatApi().register(this);
        new HeartRateApi().register(this);
        new SolarApi().register(this);
        new EightElectrodeApi().register(this);
        new BabyApi().register(this);
        new KitchenApi().register(this);
        new MallApi().register(this);
        new PointsApi().register(this);
        new ClassroomApi().register(this);
        new CommunityApi().register(this);
    }

    public String base() {
        return base;
    }

    public Store store() {
        return store;
    }

    /**
     * Registers the handler for a path such as "/Login/login", on whichever host the app names;
     * the path's case does not count ("/app/x" and "/App/x" are one address).
     */
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(java.util.Locale.ROOT), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            if (path.startsWith("/img/") && store.image(path.substring(5)) != null) {
                send(exchange, 200, "image/jpeg", store.image(path.substring(5)));
                return;
            }
            Handler handler;
            synchronized (this) {
                handler = routes.get(path.toLowerCase(java.util.Locale.ROOT));
            }
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such address: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            synchronized (this) {
                reply = handler.handle(new Call(this, exchange.getRequestMethod(), path, params));
            }
            if (reply instanceof Binary) {
                send(exchange, 200, ((Binary) reply).type, ((Binary) reply).bytes);
            } else if (reply instanceof String) {
                send(exchange, 200, "text/plain; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Call.NotSignedIn e) {
            send(exchange, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(Call.fail(301, "登录已过期，请重新登录")).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
