package wallpaperapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the wallpaper API server (https://api.wallpapers.example/cutecatwp/), which cannot be
 * had here. Serves on 127.0.0.1: GET /home (home.json), GET /foryou (foryou.json) and
 * GET /images/NAME (the file images/NAME, a solid-colour placeholder PNG). In the JSON files
 * "{{base}}" becomes this server's own address, so url_root points back at its images.
 *
 * Start: java stubs/wallpaperapi/WallpaperApiServer.java [port, default 8080] [data dir, default
 * stubs/wallpaperapi], then run the app with -Dwallpaper.api.url=http://127.0.0.1:PORT/
 */
public final class WallpaperApiServer {
    private WallpaperApiServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/wallpaperapi");
        HttpServer server = start(port, dir);
        System.out.println("wallpaper API stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the given port (0: any free one); stop it with server.stop(0). */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/home", exchange -> sendFeed(exchange, dir.resolve("home.json"), base));
        server.createContext("/foryou", exchange -> sendFeed(exchange, dir.resolve("foryou.json"), base));
        server.createContext("/images/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/images/".length());
            Path file = dir.resolve("images").resolve(name).normalize();
            boolean found = file.startsWith(dir.resolve("images")) && Files.isRegularFile(file);
            send(exchange, found ? 200 : 404, "image/png", found ? Files.readAllBytes(file) : new byte[0]);
        });
        server.start();
        return server;
    }

    private static void sendFeed(HttpExchange exchange, Path file, String base) throws IOException {
        String json = Files.readString(file).replace("{{base}}", base);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
