package belvodex.shequ.host;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account area of the stand-in server: the app's texts, account cancellation, feedback and
 * user updates.
 * Each server has its own state, in memory; {@link #of} gives it to whoever started the server.
 */
public class AccountEndpoints {
    private static final Map<StubServer, AccountEndpoints> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public String logoutTitle = "注销账号";
    public String logoutDesc = "注销后，你的昵称、头像、生日和发布的内容都将被删除，且无法恢复。";
    public final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    /** Each feedback as "contact: content". */
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    /** The users as last updated, by userId. */
    public final Map<Long, Map<String, Object>> users = new ConcurrentHashMap<>();

    static void register(StubServer server) {
        AccountEndpoints endpoints = new AccountEndpoints();
        BY_SERVER.put(server, endpoints);
        server.route("/api/article", endpoints::article);
        server.route("/api/user/cancel", endpoints::cancel);
        server.route("/api/feedback", endpoints::feedback);
        server.route("/api/user/update", endpoints::update);
    }

    public static AccountEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    private void article(HttpExchange exchange) throws IOException {
        Map<String, String> article = new LinkedHashMap<>();
        article.put("logoutTitle", logoutTitle);
        article.put("logoutDesc", logoutDesc);
        StubServer.result(exchange, 0, "ok", article);
    }

    private void cancel(HttpExchange exchange) throws IOException {
        long userId;
        try {
            userId = Long.parseLong(StubServer.params(exchange).get("userId"));
        } catch (NumberFormatException e) {
            StubServer.result(exchange, 1, "用户不存在", null);
            return;
        }
        if (!cancelled.add(userId)) {
            StubServer.result(exchange, 1, "账号已注销", null);
            return;
        }
        StubServer.result(exchange, 0, "注销成功", null);
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange);
        String contact = params.getOrDefault("contact", "").trim();
        String content = params.getOrDefault("content", "").trim();
        if (contact.isEmpty() || content.isEmpty()) {
            StubServer.result(exchange, 1, "联系方式和内容都不能为空", null);
            return;
        }
        feedback.add(contact + ": " + content);
        StubServer.result(exchange, 0, "ok", null);
    }

    private void update(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange);
        long userId;
        long birth;
        try {
            userId = Long.parseLong(params.get("userId"));
            birth = Long.parseLong(params.get("birthTime"));
        } catch (NumberFormatException e) {
            StubServer.result(exchange, 1, "参数错误", null);
            return;
        }
        String nick = params.getOrDefault("userName", "").trim();
        if (cancelled.contains(userId)) {
            StubServer.result(exchange, 1, "账号已注销", null);
        } else if (nick.isEmpty()) {
            StubServer.result(exchange, 1, "昵称不能为空", null);
        } else {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", userId);
            user.put("nick", nick);
            user.put("face", params.getOrDefault("face", ""));
            user.put("birth", birth);
            users.put(userId, user);
            StubServer.result(exchange, 0, "ok", user);
        }
    }
}
