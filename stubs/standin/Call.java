// Part of the stand-in for the app's server (see CockpitServer): one request as a handler sees it,
// with its path parameters, query, headers and body readers, and the ways to answer it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Call {
    final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private byte[] body;
    private boolean answered;

    Call(HttpExchange exchange, Map<String, String> pathParams) {
        this.exchange = exchange;
        this.pathParams = pathParams;
    }

    String method() { return exchange.getRequestMethod(); }

    String path() { return exchange.getRequestURI().getRawPath(); }

    String pathParam(String name) { return pathParams.get(name); }

    String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    /** Query parameters (first value of each name). */
    Map<String, String> query() { return parseForm(exchange.getRequestURI().getRawQuery()); }

    byte[] bodyBytes() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
        }
        return body;
    }

    /** The body as a JSON object; anything else is a 400 invalid_request. */
    JSONObject jsonBody() throws IOException, ApiError {
        String text = new String(bodyBytes(), StandardCharsets.UTF_8).trim();
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new ApiError(400, "invalid_request", "请求体不是 JSON 对象");
        }
    }

    /** An application/x-www-form-urlencoded body. */
    Map<String, String> formBody() throws IOException {
        return parseForm(new String(bodyBytes(), StandardCharsets.UTF_8));
    }

    static String requireString(JSONObject json, String key, String errorCode) throws ApiError {
        String value = json.optString(key, "");
        if (json.isNull(key) || value.isEmpty()) throw new ApiError(400, errorCode, "缺少参数 " + key);
        return value;
    }

    void sendJson(int status, JSONObject json) throws IOException {
        send(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    void sendJson(int status, JSONArray json) throws IOException {
        send(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    void sendError(int status, String code, String message) throws IOException {
        JSONObject error = new JSONObject();
        try {
            error.put("error", new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendJson(status, error);
    }

    void sendHtml(int status, String html) throws IOException {
        send(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void sendBytes(int status, String contentType, byte[] bytes) throws IOException {
        send(status, contentType, bytes);
    }

    void sendEmpty(int status) throws IOException {
        send(status, null, null);
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        send(302, null, null);
    }

    boolean answered() { return answered; }

    private void send(int status, String contentType, byte[] bytes) throws IOException {
        if (answered) throw new IllegalStateException("already answered: " + path());
        answered = true;
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        // Drain an unread request body so the connection can be reused.
        bodyBytes();
        if (bytes == null || bytes.length == 0) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.putIfAbsent(name, value);
        }
        return values;
    }

    static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** uri with name=value pairs (null values skipped) appended to its query. */
    static String withQuery(String uri, String... namesAndValues) {
        StringBuilder out = new StringBuilder(uri);
        char sep = uri.contains("?") ? '&' : '?';
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] == null) continue;
            out.append(sep).append(encode(namesAndValues[i])).append('=').append(encode(namesAndValues[i + 1]));
            sep = '&';
        }
        return out.toString();
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
