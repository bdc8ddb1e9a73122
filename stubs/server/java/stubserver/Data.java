/* Reads the server stand-in's data files (stubs/server/data, on the test class path as /stubserver/). */
package stubserver;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class Data {
    private Data() {
    }

    public static byte[] bytes(String name) {
        try (InputStream in = Data.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) return Files.readAllBytes(Paths.get("stubs/server/data", name));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A JSON data file, parsed: a JSONObject or a JSONArray. Each call gives a fresh copy. */
    public static Object json(String name) {
        return JSON.parse(new String(bytes(name), StandardCharsets.UTF_8));
    }
}
