package belvodex.shequ.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's WeChat login area: login by WeChat unionId over the users loaded at start
 * from wechat_users.json, and the device report sent after a login.
 */
public class WechatEndpoints {
    /** Last reported device of each user id, as "model/osVersion". */
    public static final Map<Long, String> devices = new ConcurrentHashMap<>();

    static void register(StubServer server) throws IOException {
        JsonObject data;
        try (Reader in = new InputStreamReader(WechatEndpoints.class.getResourceAsStream("/wechat_users.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        Map<String, JsonObject> users = new HashMap<>();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("unionId").getAsString(), user.getAsJsonObject().getAsJsonObject("userVo"));
        }
        // A known unionId gets a login with a new token; an unknown one a success without data (register first).
        server.route("/api/user/wechatLogin", exchange -> {
            JsonObject user = users.get(StubServer.params(exchange).get("unionId"));
            if (user == null) {
                StubServer.result(exchange, 0, "未注册", null);
                return;
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            JsonObject login = new JsonObject();
            login.add("userVo", user);
            login.add("userTokenVo", token);
            login.add("configVo", data.get("configVo"));
            login.add("switchVo", data.get("switchVo"));
            StubServer.result(exchange, 0, "ok", login);
        });
        server.route("/api/user/device", exchange -> {
            Map<String, String> params = StubServer.params(exchange);
            devices.put(Long.parseLong(params.get("userId")), params.get("model") + "/" + params.get("osVersion"));
            StubServer.result(exchange, 0, "ok", null);
        });
    }
}
