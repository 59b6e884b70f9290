/*
 * A stand-in for the app's update server (UpdateService's "tianqi-getNewVersion.html"), for local
 * runs and tests. It answers with the version given on its command line and serves the given APK.
 * Usage: java stubs/UpdateServer.java <apk-file> <version-code> [port]   (port 8080 by default)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UpdateServer {

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java stubs/UpdateServer.java <apk-file> <version-code> [port]");
            System.exit(2);
        }
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8080;
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]), port);
        System.out.println("update server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on loopback (port 0 = any free port) and returns it. */
    public static HttpServer start(File apk, int version, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                String path = exchange.getRequestURI().getPath();
                if (!"GET".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(404, -1);
                } else if ("/tianqi-getNewVersion.html".equals(path)) {
                    String host = exchange.getRequestHeaders().getFirst("Host");
                    String json = "{\"version\":" + version + ",\"url\":\"http://" + host + "/" + apk.getName() + "\"}";
                    byte[] body = json.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } else if (("/" + apk.getName()).equals(path)) {
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    exchange.sendResponseHeaders(200, apk.length());
                    Files.copy(apk.toPath(), exchange.getResponseBody());
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
            }
        });
        server.start();
        return server;
    }
}
