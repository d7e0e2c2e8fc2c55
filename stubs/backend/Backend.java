/*
 * Plain stand-in for the app's backend (its servers are not part of this project): an HTTP server
 * on loopback (JDK com.sun.net.httpserver) whose every answer comes from a data folder. A request
 * for URL path P (without the leading slash, e.g. v1/areas/12) answers the file
 * <data>/P.<METHOD>.json (e.g. v1/users.POST.json) or else <data>/P.json, with 200 and
 * application/json. Without such a file it is also the object store that uploads reach: a PUT
 * whose body is neither JSON nor a form (e.g. from the OSS SDK) is stored as <data>/P, and a GET
 * answers the file <data>/P itself; otherwise 404. Nothing is canned here. Each request is
 * printed on stdout as one line (method, Host header, path, query, body, status) and kept in a
 * list.
 *
 * The app reaches it when the system property okgo.server is set to origin() (see the OkGo
 * stand-in; OssUtil uploads there too).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Backend {

    /** One request as received: the query is decoded, the body is text (a form body decoded). */
    public static final class Received {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String host, String path, String query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + " " + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body.replace('\r', ' ').replace('\n', ' '));
        }
    }

    private final File dataDir;
    private final List<Received> received = new ArrayList<>();
    private HttpServer server;

    public Backend(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts serving on 127.0.0.1 at a free port and returns the origin, e.g. http://127.0.0.1:8123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return origin();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Received> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
        if (form) {
            body = URLDecoder.decode(body, StandardCharsets.UTF_8);
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        File file = new File(dataDir, name + "." + method + ".json");
        if (!file.isFile()) {
            file = new File(dataDir, name + ".json");
        }
        boolean upload = method.equals("PUT") && type != null && !form && !type.startsWith("application/json");
        boolean object = !file.isFile() && (upload || method.equals("GET"));
        if (object) {
            file = new File(dataDir, name);
        }
        if (object && upload) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            body = bytes.length + " bytes stored";
        }
        Received r = new Received(method, exchange.getRequestHeaders().getFirst("Host"), path,
                exchange.getRequestURI().getQuery(), body);
        synchronized (received) {
            received.add(r);
        }

        int status = file.isFile() ? 200 : 404;
        System.out.println(r + " -> " + status);
        if (status == 200) {
            bytes = object && upload ? new byte[0] : Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", object ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }
}
