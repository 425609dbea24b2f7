// Part of the stand-in for the app's server (see CockpitServer): the capture sync endpoints
// (messages, intents, the capture with its events, deletes of captures and patrols) and the media
// upload (multipart) and download. All need a signed-in user; the state is in CaptureState.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONObject;

final class CaptureRoutes {
    private final CockpitServer server;
    private final CaptureState captures;

    CaptureRoutes(CockpitServer server, CaptureState captures) {
        this.server = server;
        this.captures = captures;
    }

    void register(Router router) {
        router.add("POST", "/v1/captures/{id}/messages", this::messages)
                .add("POST", "/v1/captures/{id}/intent", this::intent)
                .add("GET", "/v1/captures/{id}", this::capture)
                .add("DELETE", "/v1/captures/{id}", this::deleteCapture)
                .add("DELETE", "/v1/sessions/{id}", this::deleteSession)
                .add("POST", "/v1/media", this::uploadMedia)
                .add("GET", "/v1/media/{id}", this::media);
    }

    private void messages(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        call.sendJson(200, captures.receiveMessages(user, call.pathParam("id"), call.jsonBody()));
    }

    private void intent(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        call.sendJson(200, captures.receiveIntent(user, call.pathParam("id"), call.jsonBody()));
    }

    private void capture(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        call.sendJson(200, captures.read(user, call.pathParam("id")));
    }

    private void deleteCapture(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        if (!captures.delete(user, call.pathParam("id"))) throw new ApiError(410, "gone", "采集已删除");
        call.sendEmpty(204);
    }

    private void deleteSession(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        if (!captures.deleteSession(user, call.pathParam("id"))) throw new ApiError(410, "gone", "巡检已删除");
        call.sendEmpty(204);
    }

    private void uploadMedia(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        Map<String, Part> parts = multipart(call);
        Part file = parts.get("file");
        if (file == null || file.fileName == null) throw new ApiError(400, "invalid_request", "缺少文件");
        String draftId = requireField(parts, "draft_id");
        String clientMediaId = requireField(parts, "client_media_id");
        requireField(parts, "captured_at");
        String type = file.contentType == null ? "application/octet-stream" : file.contentType;
        String assetId = captures.putMedia(user, draftId, clientMediaId, file.fileName, type, file.body);
        call.sendJson(201, new JSONObject().put("asset_id", assetId));
    }

    private void media(Call call) throws Exception {
        AuthState.User user = server.requireUser(call);
        CaptureState.Media file = captures.media(user, call.pathParam("id"));
        call.sendBytes(200, file.contentType, file.bytes);
    }

    private static final class Part {
        String fileName;
        String contentType;
        byte[] body;
    }

    private static String requireField(Map<String, Part> parts, String name) throws ApiError {
        Part part = parts.get(name);
        String value = part == null ? "" : new String(part.body, StandardCharsets.UTF_8).trim();
        if (value.isEmpty()) throw new ApiError(400, "invalid_request", "缺少参数 " + name);
        return value;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, Part> multipart(Call call) throws Exception {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || at < 0) {
            throw new ApiError(400, "invalid_request", "请求体不是 multipart/form-data");
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] body = call.bodyBytes();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.US_ASCII);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.US_ASCII);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new ApiError(400, "invalid_request", "multipart 缺少分隔符");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), pos);
            int end = headersEnd < 0 ? -1 : indexOf(body, nextDelimiter, headersEnd + 4);
            if (end < 0) throw new ApiError(400, "invalid_request", "multipart 不完整");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    part.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.body = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (name != null) parts.put(name, part);
            pos = end + nextDelimiter.length;
        }
        return parts;
    }

    /** The quoted value of name="…" in a Content-Disposition line, or null. */
    private static String param(String line, String name) {
        String key = "; " + name + "=\"";
        int start = line.indexOf(key);
        if (start < 0) return null;
        start += key.length();
        int end = line.indexOf('"', start);
        return end < 0 ? null : line.substring(start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
