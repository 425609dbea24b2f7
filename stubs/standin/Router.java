// Part of the stand-in for the app's server (see CockpitServer): maps METHOD + path pattern
// ("/v1/{collection}/{uuid}": a {name} segment matches any one segment) to a handler, and turns
// ApiError and unexpected exceptions into JSON error answers.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

final class Router implements HttpHandler {
    interface Handler {
        void handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), URLDecoder.decode(path[i], StandardCharsets.UTF_8));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Consumer<String> log;
    private final Function<String, ApiError> refusal;

    /** refusal: for "METHOD /raw/path", an error to answer instead of the handler, or null. */
    Router(Consumer<String> log, Function<String, ApiError> refusal) {
        this.log = log;
        this.refusal = refusal;
    }

    Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = split(exchange.getRequestURI().getRawPath());
        String method = exchange.getRequestMethod();
        log.accept(method + " " + exchange.getRequestURI().getRawPath());
        Route found = null;
        Map<String, String> params = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> p = route.match(path);
            if (p == null) continue;
            pathKnown = true;
            if (route.method.equals(method)) {
                found = route;
                params = p;
                break;
            }
        }
        Call call = new Call(exchange, params == null ? new HashMap<>() : params);
        try {
            if (found == null) {
                if (pathKnown) call.sendError(405, "method_not_allowed", "不支持的请求方法 " + method);
                else call.sendError(404, "not_found", "未找到 " + exchange.getRequestURI().getRawPath());
                return;
            }
            ApiError refused = refusal.apply(method + " " + exchange.getRequestURI().getRawPath());
            if (refused != null) throw refused;
            found.handler.handle(call);
            if (!call.answered()) call.sendEmpty(204);
        } catch (ApiError e) {
            if (!call.answered()) call.sendError(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            log.accept("handler failed: " + e);
            if (!call.answered()) call.sendError(500, "internal_error", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static String[] split(String path) {
        String trimmed = path == null ? "" : path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
