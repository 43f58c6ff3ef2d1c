// Stand-in for the app's backend, which can't be had (index.php/Index/..., System/..., Coach/...,
// and WeChat's /sns/ OAuth endpoints), written from the app's requests (network/params) and from the
// way it reads the replies (AbsRequest, network/result). In memory, JDK only: it binds 127.0.0.1,
// matches each path on its last two segments (whatever prefix), reads the form body or query,
// answers {"code": ..., "data": ...} in UTF-8, and serves the files it hands out under /files/;
// every reply has the headers code 200 and msg empty.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StubServer {
    private final HttpServer http;
    private final Backend backend;
    private final Set<String> failing = new HashSet<>();

    private StubServer(HttpServer http) {
        this.http = http;
        this.backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort(),
                System.getProperty("stub.app.version", "1.0.2"));
    }

    /** Binds 127.0.0.1 on the port (0 = a free one) and starts serving. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The version System/appVersion names from now on (a newer one makes the app offer an update). */
    public void setAppVersion(String version) {
        synchronized (backend) {
            backend.version = version;
        }
    }

    /** The last SMS code sent to the phone and not yet used (what its owner reads), or null. */
    public String smsCode(String phone) {
        synchronized (backend) {
            return backend.smsCodes.get(phone);
        }
    }

    /** The next request to that endpoint ("Index/habitList") fails with HTTP 500, as a backend error would. */
    public void failNext(String endpoint) {
        synchronized (backend) {
            failing.add(endpoint);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer: http://127.0.0.1:" + server.port() + "/habit/index.php/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), q);
            // Every reply carries the code and msg headers AbsRequest.parseHeaders reads: code 200,
            // or the header_code the query names (21013: a request error), and msg empty.
            ex.getResponseHeaders().set("code", q.getOrDefault("header_code", "200"));
            ex.getResponseHeaders().set("msg", "");
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (backend) {
                    file = backend.files.get(path.substring("/files/".length()));
                }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "image/jpeg", file);
                return;
            }
            form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), q);
            Object reply;
            boolean fail;
            synchronized (backend) {
                fail = failing.removeIf(e -> path.endsWith("/" + e));
                reply = fail ? null : backend.call(path, q);
            }
            if (fail) send(ex, 500, "text/plain", "failing as asked".getBytes(StandardCharsets.UTF_8));
            else if (reply == null) send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Adds the pairs of an urlencoded text (a query or a form body) to q. */
    private static void form(String text, Map<String, String> q) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** JSON of maps, lists, strings, numbers, booleans and null. */
    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        json(sb, value);
        return sb.toString();
    }

    private static void json(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            for (Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) v).entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<?, ?> e = it.next();
                json(sb, String.valueOf(e.getKey()));
                sb.append(':');
                json(sb, e.getValue());
                if (it.hasNext()) sb.append(',');
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            for (Iterator<?> it = ((Collection<?>) v).iterator(); it.hasNext(); ) {
                json(sb, it.next());
                if (it.hasNext()) sb.append(',');
            }
            sb.append(']');
        } else {
            String s = v.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
