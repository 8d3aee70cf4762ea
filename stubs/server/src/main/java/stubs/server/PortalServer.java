// Stand-in for the monitoring portal's web API (not the real portal): the HTTP server and its entry points.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the monitoring portal's web API, run on this machine (127.0.0.1 only) for the app
 * and its tests. It answers the paths the app's SelsalioAPIs calls post to, reading each request as
 * its caller builds it (token header, form or JSON body), and keeps all state in memory (Store),
 * seeded from seed.json beside this class. API base: url() ("http://127.0.0.1:PORT/api/"); the
 * plain pages the app opens from the portal's web host live under webUrl().
 */
public final class PortalServer {

    /** One API call: returns the envelope's data, or a Reply for another shape. */
    interface Api {
        Object call(Req r) throws Exception;
    }

    /** An error answer: the code the app tests, its message, and optional data. */
    static final class Fail extends Exception {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A whole answer: an envelope with extra top-level fields, a raw JSON body, or a page/file. */
    static final class Reply {
        JsonObject json;
        byte[] bytes;
        String type;

        static Reply json(JsonObject o) {
            Reply r = new Reply();
            r.json = o;
            return r;
        }

        static Reply raw(String type, byte[] bytes) {
            Reply r = new Reply();
            r.type = type;
            r.bytes = bytes;
            return r;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store;
    final Map<String, Api> api = new HashMap<>();
    final Map<String, Api> web = new HashMap<>();

    private PortalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(this);
        AccountApi.register(this);
        PlantApi.register(this);
        MessageApi.register(this);
        DeviceApi.register(this);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "portal-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static PortalServer start(int port) {
        try {
            return new PortalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("PortalServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for SelsalioAPIs.HOST and HOST_DEFAULT. */
    public String url() {
        return webUrl() + "api/";
    }

    /** The value for SelsalioAPIs.HOST_WEB and the other web hosts. */
    public String webUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A setting the portal keeps for an account (e.g. "position", the maintenance position it last shared), or null. */
    public String setting(String email, String key) {
        synchronized (store) {
            Store.Account a = store.byEmail(email);
            return a == null ? null : a.settings.get(key);
        }
    }

    void route(String path, Api a) {
        api.put(path.toLowerCase(Locale.ROOT), a);
    }

    void page(String path, Api a) {
        web.put(path.toLowerCase(Locale.ROOT), a);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        boolean isApi = path.startsWith("/api/");
        String key = (isApi ? path.substring(5) : path.substring(1)).toLowerCase(Locale.ROOT);
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        Api a = (isApi ? api : web).get(key);
        while (a == null && !isApi && key.contains("/")) {
            key = key.substring(0, key.lastIndexOf('/'));
            a = web.get(key);
        }
        Object out;
        Req r = null;
        try {
            r = new Req(this, ex);
            if (a == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                out = a.call(r);
            }
        } catch (Fail f) {
            send(ex, 200, "application/json; charset=utf-8", envelope(f.code, f.getMessage(), f.data).toString().getBytes(StandardCharsets.UTF_8));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope(100000, "server error: " + e, null).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (out instanceof Reply && ((Reply) out).bytes != null) {
            send(ex, 200, ((Reply) out).type, ((Reply) out).bytes);
            return;
        }
        JsonObject body = out instanceof Reply ? ((Reply) out).json : envelope(0, "success", out);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The portal's envelope: the fields InterceptorCallBack requires (code, msg, components) and data. */
    JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("language", "en");
        o.addProperty("hasError", code != 0);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        JsonObject c = new JsonObject();
        c.addProperty("langVer", store.langVer);
        o.add("components", c);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** One request: its path, its form and query parameters, its JSON body and its token header. */
    static final class Req {
        final PortalServer server;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonElement json;
        final String token;

        Req(PortalServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.token = ex.getRequestHeaders().getFirst("token");
            this.path = ex.getRequestURI().getPath().replaceAll("/+", "/").substring(1);
            parseForm(ex.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement j = null;
            if (type.contains("x-www-form-urlencoded")) {
                parseForm(body);
            } else if (!body.trim().isEmpty()) {
                try {
                    j = JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    parseForm(body);
                }
            }
            json = j;
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** The JSON body as an object (empty when there is none). */
        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** A parameter by name, from the form or query, else from the JSON body; case is ignored. */
        String p(String name) {
            String v = params.get(name);
            if (v != null) {
                return v;
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            for (Map.Entry<String, JsonElement> e : body().entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                }
            }
            return null;
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String name, int def) {
            try {
                return (int) Double.parseDouble(p(name, "" + def));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in account the token header names; 100002 sends the app back to its login. */
        Store.Account user() throws Fail {
            Store.Account a = server.store.session(token);
            if (a == null) {
                throw new Fail(100002, "authorization expired, please log in again");
            }
            return a;
        }
    }
}
