// The stand-in backend: one small HTTP server on 127.0.0.1:80 in place of the launcher's servers,
// which the placeholder hosts in stubs/hosts point at. It routes by path; the answers are computed
// from the request and the data files in stubs/server/data.
package com.lornelia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    /** One endpoint: the request's parameters (query and form body) in, the reply body out. */
    public interface Endpoint {
        String answer(Request request) throws IOException;
    }

    public static class Request {
        public final String host;
        public final String path;
        public final Map<String, String> params;
        /** The caller's address, as the server saw it. */
        public final String remote;

        Request(String host, String path, Map<String, String> params, String remote) {
            this.host = host;
            this.path = path;
            this.params = params;
            this.remote = remote;
        }

        public String get(String name, String fallback) {
            String v = params.get(name);
            return v == null ? fallback : v;
        }
    }

    public static final Path DATA = Paths.get(System.getProperty("standin.data", "stubs/server/data"));
    /** The JVM's one HTTP server, kept where each test sandbox's copy of this class finds it. */
    private static final String SHARED = "com.lornelia.standin.http";
    private static StandInServer running;

    private final Map<String, Endpoint> routes = new LinkedHashMap<>();

    /**
     * Starts the server once per JVM; every call (each test's set-up, from whichever class loader)
     * registers the endpoints of {@link Backend} anew, so the data files are read again and what
     * earlier callers changed is gone.
     */
    public static synchronized StandInServer start() throws IOException {
        synchronized (System.getProperties()) {
            HttpServer http = (HttpServer) System.getProperties().get(SHARED);
            if (http == null) {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                http.start();
                System.getProperties().put(SHARED, http);
            } else {
                http.removeContext("/");
            }
            running = new StandInServer();
            Backend.register(running);
            http.createContext("/", running::handle);
            return running;
        }
    }

    /** Answers requests whose path ends with {@code suffix} (hosts differ between callers). */
    public StandInServer route(String suffix, Endpoint endpoint) {
        routes.put(suffix, endpoint);
        return this;
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        String host = ex.getRequestHeaders().getFirst("Host");
        Endpoint endpoint = null;
        for (Map.Entry<String, Endpoint> e : routes.entrySet()) {
            if (path.endsWith(e.getKey())) {
                endpoint = e.getValue();
            }
        }
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        byte[] bytes = null;
        try {
            Path file = endpoint == null ? staticFile(path) : null;
            if (file != null) {
                // Icons, APKs and other files the replies point at, from data/files/<path>.
                bytes = Files.readAllBytes(file);
                type = contentType(path);
                body = null;
            } else if (endpoint == null) {
                status = 404;
                body = "{\"success\":false,\"msg\":\"no such path\"}";
            } else {
                String remote = ex.getRemoteAddress().getAddress().getHostAddress();
                body = endpoint.answer(new Request(host, path, params, remote));
                type = body.startsWith("<html>") ? "text/html; charset=utf-8" : type;
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            body = "{\"success\":false,\"msg\":\"" + e + "\"}";
        }
        if (bytes == null) {
            bytes = body.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file under data/files for a request path, or null when there is none. */
    private static Path staticFile(String path) {
        Path root = DATA.resolve("files").normalize();
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        return file.startsWith(root) && Files.isRegularFile(file) ? file : null;
    }

    /** The type the file's extension gives, as the JDK knows it; APKs, which it does not know, by name. */
    private static String contentType(String path) {
        if (path.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
