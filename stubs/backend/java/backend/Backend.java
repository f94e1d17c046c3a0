// Stand-in for the hospital's backend API: a small HTTP server on this machine's loopback, keeping its
// state in memory (seeded from stubs/backend/seed.json). Not the real backend.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes each request by the first path segment, which is the name of the app's Config constant.
 * Every JSON reply goes out with HTTP 200 and the outcome in its "code" field, as the app reads it;
 * only an unknown endpoint gets HTTP 404. Pages under /web/NAME are tiny HTML pages; /foto/ID/NAME is
 * the profile photo stored under account ID.
 */
public final class Backend {

    /** One request: the path segments after the endpoint name and the form/query values. */
    static final class Call {
        final String method;
        final List<String> args;
        final Map<String, String> form;
        /** This server's address as the client reached it, e.g. "http://127.0.0.1:8080/". */
        final String base;

        Call(String method, List<String> args, Map<String, String> form, String base) {
            this.method = method;
            this.args = args;
            this.form = form;
            this.base = base;
        }

        /** Form or query value, "" when absent. */
        String p(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        /** Path segment after the endpoint name, "" when absent. */
        String arg(int i) {
            return i < args.size() ? args.get(i) : "";
        }
    }

    interface Route {
        JsonObject handle(Call call);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(State state, int port) throws IOException {
        this.state = state;
        AccountRoutes.install(routes, state);
        InfoRoutes.install(routes, state);
        PatientRoutes.install(routes, state);
        OutpatientRoutes.install(routes, state);
        ResultRoutes.install(routes, state);
        HomecareRoutes.install(routes, state);
        TelemedicineRoutes.install(routes, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts the server on the given port (0 = a free port), seeded from the seed file. */
    public static Backend start(int port) {
        try {
            String seed = System.getProperty("rsms.backend.seed", "stubs/backend/seed.json");
            Backend backend = new Backend(State.load(Paths.get(seed)), port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            List<String> segments = new ArrayList<>(Arrays.asList(path.substring(1).split("/")));
            String name = segments.remove(0);
            if (name.equals("web") && !segments.isEmpty()) {
                String page = segments.get(0);
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + page
                        + "</title></head><body><h1>" + page + "</h1><p>Halaman " + page
                        + " (stand-in)</p></body></html>");
                return;
            }
            if (name.equals("foto") && !segments.isEmpty()) {
                byte[] jpeg;
                synchronized (state) {
                    jpeg = AccountRoutes.foto(state, segments.get(0), path);
                }
                send(ex, jpeg == null ? 404 : 200, "image/jpeg", jpeg == null ? new byte[0] : jpeg);
                return;
            }
            Route route = routes.get(name);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(reply("404", "Endpoint tidak dikenal")));
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (type == null || !type.contains("json")) {
                parseForm(text, form);
            } else if (!text.isBlank()) {
                // A JSON body's top-level values, read as form values.
                for (Map.Entry<String, JsonElement> e : GSON.fromJson(text, JsonObject.class).entrySet()) {
                    JsonElement v = e.getValue();
                    form.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                }
            }
            JsonObject body;
            synchronized (state) {
                body = route.handle(new Call(ex.getRequestMethod(), segments, form,
                        "http://" + ex.getRequestHeaders().getFirst("Host") + "/"));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(reply("500", String.valueOf(e))));
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"code": code, "msg": msg}. */
    static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** {"metadata": {"code": code, "message": message}}, the envelope of the signed endpoints. */
    static JsonObject metadata(String code, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("metadata", m);
        return o;
    }
}
