package belvodex.shequ.host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The splash area of the stand-in server: the icon URLs answer the server's own base URL (the API
 * URL), the check and the load data read the app's encrypted "req" (AES/CBC/PKCS5Padding, Base64,
 * the key the app shares) and answer from its fields. loadData gives a new uniqueId when none is
 * sent and knows only the ones it gave.
 */
public class SplashEndpoints {
    private static final byte[] KEY = "k.base.shequ.key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "k.base.shequ.iv0".getBytes(StandardCharsets.UTF_8);

    static void register(StubServer server) {
        AtomicLong lastUniqueId = new AtomicLong(1000);
        Set<Long> assigned = ConcurrentHashMap.newKeySet();
        server.route("/icon/", exchange -> StubServer.send(exchange, 200, "text/plain", server.baseUrl));
        server.route("/v1/svc/dy/user/check", exchange -> {
            JsonObject req = request(exchange, "packName", "os", "osVersion", "appVersion");
            if (req != null) StubServer.result(exchange, 0, "ok", null);
        });
        server.route("/v1/svc/v1/loadData", exchange -> {
            JsonObject req = request(exchange, "packName", "os", "appVersion", "mingcheng");
            if (req == null) return;
            if (!req.has("uniqueId")) {
                long uniqueId = lastUniqueId.incrementAndGet();
                assigned.add(uniqueId);
                req.addProperty("uniqueId", uniqueId);
            } else if (!assigned.contains(req.get("uniqueId").getAsLong())) {
                StubServer.result(exchange, 1, "uniqueId " + req.get("uniqueId").getAsString() + " unknown", null);
                return;
            }
            StubServer.result(exchange, 0, "ok", req);
        });
    }

    /** The decrypted request, or null once an error has been answered (unreadable, a field missing). */
    private static JsonObject request(HttpExchange exchange, String... needed) throws IOException {
        JsonObject req;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            byte[] json = cipher.doFinal(Base64.getDecoder().decode(StubServer.params(exchange).get("req")));
            req = new Gson().fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            StubServer.result(exchange, 1, "req unreadable", null);
            return null;
        }
        for (String field : needed) {
            if (!req.has(field) || req.get(field).getAsString().isEmpty()) {
                StubServer.result(exchange, 1, field + " missing", null);
                return null;
            }
        }
        return req;
    }
}
