package belvodex.shequ.host;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The file area of the stand-in server: multipart uploads, kept in memory and served back at the
 * address the upload answers. {@link #of} gives a server's state to whoever started it.
 */
public class FileEndpoints {
    private static final Map<StubServer, FileEndpoints> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Pattern FILE_PART = Pattern.compile("name=\"file\"; filename=\"[^\"]*?(\\.\\w+)?\"");

    /** The stored files' contents, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String baseUrl;

    private FileEndpoints(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static void register(StubServer server) {
        FileEndpoints endpoints = new FileEndpoints(server.baseUrl);
        BY_SERVER.put(server, endpoints);
        server.route("/api/file/upload", endpoints::upload);
        server.route("/files/", endpoints::serve);
    }

    public static FileEndpoints of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** Stores the form's "file" part and answers its address. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        // ISO-8859-1 keeps each byte as one char, so the file's bytes come back unchanged.
        String body = new String(StubServer.bytes(exchange), StandardCharsets.ISO_8859_1);
        if (at >= 0) {
            for (String part : body.split("--" + type.substring(at + "boundary=".length()))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher file = FILE_PART.matcher(end < 0 ? "" : part.substring(0, end));
                if (!file.find()) continue;
                byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (content.length == 0) break;
                String name = (files.size() + 1) + (file.group(1) == null ? "" : file.group(1));
                files.put(name, content);
                StubServer.result(exchange, 0, "ok", baseUrl + "/files/" + name);
                return;
            }
        }
        StubServer.result(exchange, 1, "没有文件或文件为空", null);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] content = files.get(name);
        if (content == null) {
            StubServer.send(exchange, 404, "text/plain", "no such file");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}
