// Stand-in of the app's backend server: a loopback HTTP server answering the app's API from in-memory state.
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in of the app's backend. Business routes answer under "/api/", canteen routes under
 * "/api/canteen/" (and also straight under "/api/"). Every answer is HTTP 200 with the envelope
 * {code,message,data}; the OSS upload is a PUT of "/{bucket}/{objectKey}" served back by GET.
 */
public class StandInServer {

    /** One route: returns the envelope's data or throws {@link State.Refused}. */
    interface Handler {
        Object handle(Req r);
    }

    /** Routes that need no token. */
    static final Set<String> OPEN = Set.of(
            "auth/login/customToken", "auth/login/customTokenByMobile", "auth/login/getMobileCode",
            "auth/login/checkMobileCode", "base/user/updatePasswordByMobile", "base/appVersion/getCurrentVersion",
            "base/validate/createValidateCode", "base/validate/sendResEmailCode", "base/validate/sendRetrieveEmailCode");

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    static State state;
    static boolean verbose;

    static {
        AuthHandlers.register(ROUTES);
        InquiryHandlers.register(ROUTES);
        QuotationHandlers.register(ROUTES);
        StockHandlers.register(ROUTES);
        MenuHandlers.register(ROUTES);
        BillHandlers.register(ROUTES);
        MealTicketHandlers.register(ROUTES);
    }

    /** Starts on 127.0.0.1 with fresh seeded state; port 0 takes a free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        state = new State("http://127.0.0.1:" + bound);
        server.createContext("/", StandInServer::serve);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.start();
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        verbose = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/api/");
    }

    // ---- accessors for tests ----

    /** Last SMS code issued for a mobile, or null. */
    public static String lastSmsCode(String mobile) {
        synchronized (state) { return state.smsCodes.get(mobile); }
    }

    /** Text of the captcha issued for a deviceId, or null. */
    public static String captchaText(String deviceId) {
        synchronized (state) { return state.captchas.get(deviceId); }
    }

    /** Version number the app-version endpoint reports (1025 by default). */
    public static void setAppVersion(int versionNum) {
        synchronized (state) { state.appVersion = versionNum; }
    }

    /** Version number the app-version endpoint reports, and whether updating to it is forced (lastForce 1). */
    public static void setAppVersion(int versionNum, boolean forced) {
        synchronized (state) { state.appVersion = versionNum; state.appLastForce = forced ? 1 : 0; }
    }

    /**
     * Copy of one stored list: "users", "inquirers", "quotations", "stockIn", "stockOut", "batchLogs",
     * "recipes", "bills", "tickets", "verifications", "refunds", "mealCodes", "mails".
     */
    public static JsonArray rows(String name) {
        synchronized (state) { return state.table(name).deepCopy(); }
    }

    /** Stock quantity of a SKU in the canteen. */
    public static String stockOf(String skuId) {
        synchronized (state) { return state.stock(skuId).toPlainString(); }
    }

    /** Bytes stored by an OSS upload under "/{bucket}/{objectKey}", or null. */
    public static byte[] uploaded(String path) {
        synchronized (state) { return state.objects.get(path); }
    }

    // ---- HTTP ----

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            // virtual-host style OSS requests name the bucket in the host
            if (host.startsWith(State.BUCKET + ".")) path = "/" + State.BUCKET + path;
            if (verbose) System.out.println(method + " " + ex.getRequestURI());
            if ("PUT".equals(method)) {
                synchronized (state) { state.objects.put(path, body); }
                String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase();
                ex.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", State.newId("OSS"));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            if (!path.startsWith("/api/")) {
                byte[] bytes;
                synchronized (state) { bytes = state.objects.get(path); }
                if (bytes != null) {
                    ex.getResponseHeaders().add("Content-Type", path.endsWith(".png") ? "image/png"
                            : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
                    send(ex, 200, bytes);
                } else if (path.startsWith("/" + State.BUCKET + "/")) {
                    send(ex, 404, new byte[0]);
                } else {
                    // web pages are the server's; a blank page stands for each of them
                    ex.getResponseHeaders().add("Content-Type", "text/html;charset=UTF-8");
                    send(ex, 200, ("<html><head><title>stand-in</title></head><body>" + path + "</body></html>")
                            .getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String route = path.substring("/api/".length());
            if (route.startsWith("canteen/")) route = route.substring("canteen/".length());
            JsonObject env = answer(route, new Req(ex, body));
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            send(ex, 200, State.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject answer(String route, Req r) {
        Handler h = ROUTES.get(route);
        if (h == null) return envelope(404, "接口不存在：" + route, null);
        synchronized (state) {
            if (!OPEN.contains(route)) {
                String auth = r.header("Authorization");
                String token = auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : "";
                State.Session s = state.sessions.get(token);
                boolean canteenRoute = route.startsWith("canteen");
                if (s == null || s.canteen() != canteenRoute) return envelope(2000, "登录已失效，请重新登录", null);
                r.user = s.user();
            }
            try {
                return envelope(0, "操作成功", h.handle(r));
            } catch (State.Refused e) {
                return envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return envelope(500, "服务器内部错误：" + e.getMessage(), null);
            }
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        JsonElement d = data == null ? null : data instanceof JsonElement ? (JsonElement) data : State.GSON.toJsonTree(data);
        env.add("data", d);
        return env;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
