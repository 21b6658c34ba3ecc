// Stand-in of the app's backend server: one request's parameters (query string, multipart/form-data or url-encoded form).
package com.talnelin.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parameters of one request, all as strings: the query string plus the form parts of the body.
 */
class Req {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    final Map<String, String> params = new HashMap<>();
    private final HttpExchange ex;
    /** The logged-in user, set for routes that need a token. */
    JsonObject user;

    Req(HttpExchange ex, byte[] body) {
        this.ex = ex;
        parseQuery(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        Matcher m = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/") && m.find()) {
            parseMultipart(body, m.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        }
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    /** Splits the body on the boundary; bytes go through ISO-8859-1 so each value decodes as UTF-8. */
    private void parseMultipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher n = NAME.matcher(part.substring(0, split));
            if (!n.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = new String(n.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** The value, or "" when absent. */
    String s(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    int i(String key, int def) {
        try {
            return has(key) ? Integer.parseInt(s(key)) : def;
        } catch (NumberFormatException e) {
            throw new State.Refused(1, "参数" + key + "格式不正确");
        }
    }

    BigDecimal dec(String key) {
        return State.decimal(s(key));
    }

    /** A part holding a JSON array as text; empty when absent. */
    JsonArray arr(String key) {
        if (!has(key)) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(s(key));
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            throw new State.Refused(1, "参数" + key + "格式不正确");
        }
    }

    /** Required parameter. */
    String need(String key, String message) {
        if (!has(key)) throw new State.Refused(1, message);
        return s(key);
    }

    /** The logged-in user's field. */
    String u(String key) {
        return State.s(user, key);
    }

    /** The request's canteen, else the user's. */
    String canteenId() {
        return has("canteenId") ? s("canteenId") : u("canteenId");
    }

    /** The request's customer, else the user's org. */
    String customerId() {
        return has("customerId") ? s("customerId") : u("orgId");
    }
}
