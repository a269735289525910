// Stand-in for the app's news/scores feed and the live-matches XML feed,
// serving them from a data folder (no content is written in this code).
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class FeedServer {
    static final int PAGE_SIZE = 3;

    public static HttpServer start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> send(ex, 404, "text/plain", new byte[0]));
        server.createContext("/ipl-2017/api/get_post", ex -> {
            String id = query(ex).get("id");
            Path file = id != null && id.matches("\\d+") ? dataDir.resolve("posts").resolve(id + ".json") : null;
            if (file == null || !Files.isRegularFile(file)) { send(ex, 404, "text/plain", new byte[0]); return; }
            sendJson(ex, "{\"post\":" + Files.readString(file) + "}");
        });
        server.createContext("/ipl-2017/api/get_category_posts", ex -> {
            Map<String, String> q = query(ex);
            String id = q.get("id"), page = q.get("page") == null ? "1" : q.get("page");
            Path dir = id != null && id.matches("\\d+") ? dataDir.resolve("category").resolve(id) : null;
            if (dir == null || !Files.isDirectory(dir) || !page.matches("\\d{1,6}")) { send(ex, 404, "text/plain", new byte[0]); return; }
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) {
                files = s.filter(f -> f.getFileName().toString().endsWith(".json")).sorted().toList();
            }
            int pages = (files.size() + PAGE_SIZE - 1) / PAGE_SIZE, p = Integer.parseInt(page);
            if (p < 1 || p > pages) { send(ex, 404, "text/plain", new byte[0]); return; }
            List<String> posts = new ArrayList<>();
            for (Path f : files.subList((p - 1) * PAGE_SIZE, Math.min(files.size(), p * PAGE_SIZE))) {
                posts.add(Files.readString(f));
            }
            sendJson(ex, "{\"pages\": " + pages + ", \"posts\": [" + String.join(",", posts) + "]}");
        });
        server.createContext("/j2me/1.0/livematches.xml", ex -> sendFile(ex, dataDir.resolve("livematches.xml"), "text/xml"));
        server.createContext("/images/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/images/".length());
            if (name.isEmpty() || name.contains("/") || name.contains("..")) { send(ex, 404, "text/plain", new byte[0]); return; }
            String type = name.endsWith(".png") ? "image/png"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            sendFile(ex, dataDir.resolve("images").resolve(name), type);
        });
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return map;
    }

    static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void sendFile(HttpExchange ex, Path file, String type) throws IOException {
        if (!Files.isRegularFile(file)) { send(ex, 404, "text/plain", new byte[0]); return; }
        send(ex, 200, type, Files.readAllBytes(file));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println(server.getAddress().getPort());
    }
}
