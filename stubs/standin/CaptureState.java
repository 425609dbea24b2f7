// Part of the stand-in for the app's server (see CockpitServer): the captures (their received
// messages, the event stream the app imports, status, title and organised versions) and the media
// files, each owned by the user who sent it. Every method is synchronized on this object.
//
// Statuses: needs_input (messages received) → pending_confirm (organised on a submit intent,
// can_confirm) → confirmed (a confirm intent for the current snapshot) → submitted (published
// when the capture is next read). New messages make an offered version stale (needs_input again).
package standin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CaptureState {
    static final int TITLE_MAX = 30;

    static final class Media {
        final String id;
        final String ownerId;
        final String draftId;
        final String fileName;
        final String contentType;
        final byte[] bytes;
        final String sha256;

        Media(String id, String ownerId, String draftId, String fileName, String contentType, byte[] bytes) {
            this.id = id;
            this.ownerId = ownerId;
            this.draftId = draftId;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.sha256 = sha256(bytes);
        }
    }

    private static final class Capture {
        final String id;
        final String ownerId;
        String sessionId;
        String purpose;
        String status = "needs_input";
        String title;
        String markdown;
        int version;
        String snapshotId;
        Integer confirmedVersion;
        boolean deleted;
        /** Received messages by their client id, in arrival order. */
        final Map<String, JSONObject> messages = new LinkedHashMap<>();
        /** What the app imports: the received messages and the organised versions, by seq. */
        final List<JSONObject> events = new ArrayList<>();

        Capture(String id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }

    private final Map<String, Capture> captures = new HashMap<>();
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, String> mediaByClientId = new HashMap<>();

    /** Keeps the messages not received before, as user events; the capture is created on its first batch. */
    synchronized JSONObject receiveMessages(AuthState.User user, String captureId, JSONObject body) throws ApiError, JSONException {
        Capture capture = captures.get(captureId);
        if (capture == null) {
            capture = new Capture(captureId, user.id);
            captures.put(captureId, capture);
        }
        requireLive(capture, user);
        requireOpen(capture);
        JSONArray messages = body.optJSONArray("messages");
        if (messages == null) throw new ApiError(400, "invalid_request", "缺少参数 messages");
        capture.sessionId = body.optString("session_id", capture.sessionId);
        capture.purpose = body.optString("purpose", capture.purpose);
        boolean added = false;
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            String id = Call.requireString(message, "id", "invalid_request");
            String type = Call.requireString(message, "type", "invalid_request");
            if (capture.messages.containsKey(id)) continue;
            String mediaId = message.isNull("media_id") ? null : message.optString("media_id");
            if (!type.equals("text")) {
                Media file = mediaId == null ? null : media.get(mediaId);
                if (file == null || !file.ownerId.equals(user.id)) {
                    throw new ApiError(400, "unknown_media", "素材未上传：" + id);
                }
            } else if (message.optString("text", "").isBlank() || message.isNull("text")) {
                throw new ApiError(400, "invalid_request", "文字消息为空：" + id);
            }
            capture.messages.put(id, message);
            JSONObject event = newEvent(capture, id, message.optString("role", "user"), type)
                    .put("captured_at", message.opt("captured_at"))
                    .put("text", type.equals("text") ? message.getString("text") : JSONObject.NULL)
                    .put("media_id", mediaId == null ? JSONObject.NULL : mediaId)
                    .put("duration_ms", message.opt("duration_ms"));
            capture.events.add(event);
            added = true;
        }
        if (added && capture.status.equals("pending_confirm")) {
            // The version offered no longer covers everything the tester sent.
            capture.snapshotId = null;
        }
        if (added) capture.status = "needs_input";
        return view(capture);
    }

    /** A submit ({ids, reason}) organises those messages; a confirm ({reason:"confirm", snapshot_id}) accepts a version. */
    synchronized JSONObject receiveIntent(AuthState.User user, String captureId, JSONObject body) throws ApiError, JSONException {
        Capture capture = captures.get(captureId);
        if (capture == null) throw new ApiError(404, "not_found", "采集不存在");
        requireLive(capture, user);
        if ("confirm".equals(body.optString("reason"))) {
            confirm(capture, body);
        } else {
            requireOpen(capture);
            JSONArray ids = body.optJSONArray("ids");
            if (ids == null || ids.length() == 0) throw new ApiError(400, "invalid_request", "缺少参数 ids");
            List<JSONObject> chosen = new ArrayList<>();
            for (int i = 0; i < ids.length(); i++) {
                JSONObject message = capture.messages.get(ids.getString(i));
                if (message == null) throw new ApiError(400, "unknown_message", "消息未收到：" + ids.getString(i));
                chosen.add(message);
            }
            organise(capture, chosen);
        }
        return view(capture);
    }

    /** The capture with all its events; a confirmed capture is published on this read. */
    synchronized JSONObject read(AuthState.User user, String captureId) throws ApiError, JSONException {
        Capture capture = captures.get(captureId);
        if (capture == null) {
            // Nothing of it has reached the server yet: no status, no events.
            return new JSONObject().put("id", captureId).put("events", new JSONArray());
        }
        requireLive(capture, user);
        if (capture.status.equals("confirmed")) capture.status = "submitted";
        return view(capture);
    }

    /** False when it is gone already (deleted, or never received). */
    synchronized boolean delete(AuthState.User user, String captureId) throws ApiError {
        Capture capture = captures.get(captureId);
        if (capture == null || capture.deleted) return false;
        requireOwner(capture, user);
        capture.deleted = true;
        return true;
    }

    /** Deletes the patrol's captures; false when none of them was left. */
    synchronized boolean deleteSession(AuthState.User user, String sessionId) {
        boolean any = false;
        for (Capture capture : captures.values()) {
            if (capture.deleted || !capture.ownerId.equals(user.id) || !sessionId.equals(capture.sessionId)) continue;
            capture.deleted = true;
            any = true;
        }
        return any;
    }

    /** Keeps an uploaded file; the same draft and client media id again replaces it under the same asset id. */
    synchronized String putMedia(AuthState.User user, String draftId, String clientMediaId, String fileName, String contentType, byte[] bytes) {
        String key = user.id + "/" + draftId + "/" + clientMediaId;
        String id = mediaByClientId.computeIfAbsent(key, k -> UUID.randomUUID().toString());
        media.put(id, new Media(id, user.id, draftId, fileName, contentType, bytes));
        return id;
    }

    synchronized Media media(AuthState.User user, String assetId) throws ApiError {
        Media file = media.get(assetId);
        if (file == null || !file.ownerId.equals(user.id)) throw new ApiError(404, "not_found", "素材不存在");
        return file;
    }

    synchronized Media mediaForTests(String assetId) { return media.get(assetId); }

    synchronized JSONObject viewForTests(String captureId) {
        Capture capture = captures.get(captureId);
        try {
            return capture == null ? null : view(capture).put("deleted", capture.deleted);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void confirm(Capture capture, JSONObject body) throws ApiError {
        String snapshot = Call.requireString(body, "snapshot_id", "invalid_request");
        boolean confirmedAlready = capture.confirmedVersion != null && capture.confirmedVersion == capture.version
                && snapshot.equals(capture.snapshotId);
        if (confirmedAlready) return; // the answer to an earlier try was lost
        if (!capture.status.equals("pending_confirm") || !snapshot.equals(capture.snapshotId)) {
            throw new ApiError(409, "snapshot_outdated", "整理结果已更新，请重新核对");
        }
        String title = body.optString("title", "").trim();
        if (!title.isEmpty() && !title.equals("null")) capture.title = title;
        String markdown = body.optString("content_markdown", "");
        if (!markdown.isBlank()) capture.markdown = markdown;
        capture.confirmedVersion = capture.version;
        capture.status = "confirmed";
    }

    /** The organising step: title, markdown summary and a new confirmable version from the messages. */
    private void organise(Capture capture, List<JSONObject> messages) throws JSONException {
        List<String> texts = new ArrayList<>();
        Map<String, int[]> media = new LinkedHashMap<>(); // type → {count, total ms}
        String first = null;
        String last = null;
        for (JSONObject message : messages) {
            String type = message.getString("type");
            if (type.equals("text")) {
                texts.add(message.getString("text").trim());
            } else {
                int[] entry = media.computeIfAbsent(type, t -> new int[2]);
                entry[0]++;
                entry[1] += message.optInt("duration_ms", 0);
            }
            String at = message.isNull("captured_at") ? null : message.optString("captured_at", null);
            if (at != null && (first == null || at.compareTo(first) < 0)) first = at;
            if (at != null && (last == null || at.compareTo(last) > 0)) last = at;
        }
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : media.entrySet()) {
            int[] v = entry.getValue();
            String part = typeLabel(entry.getKey()) + " " + v[0] + (entry.getKey().equals("image") ? " 张" : " 段");
            if (v[1] > 0) part += "（共 " + Math.round(v[1] / 1000.0) + " 秒）";
            parts.add(part);
        }
        String title = texts.isEmpty() ? String.join("、", parts) : texts.get(0).lines().findFirst().orElse("").trim();
        if (title.length() > TITLE_MAX) title = title.substring(0, TITLE_MAX) + "…";
        StringBuilder md = new StringBuilder("## ").append(title).append("\n");
        if (!texts.isEmpty()) {
            // Each line a bullet; a bare http(s) address in it becomes a link.
            md.append("\n### 问题描述\n\n");
            for (String text : texts) {
                text.lines().filter(line -> !line.isBlank()).forEach(line -> md.append("- ")
                        .append(line.trim().replaceAll("(?<![(\\[])(https?://[^\\s)\\]]+)", "[$1]($1)")).append("\n"));
            }
        }
        // What was received, in bold, and by type: texts and each kind of attachment.
        md.append("\n### 收到的内容\n\n共 **").append(messages.size()).append("** 条消息\n\n| 类型 | 数量 | 时长 |\n| --- | --- | --- |\n");
        if (!texts.isEmpty()) md.append("| 文字 | ").append(texts.size()).append(" 条 |  |\n");
        for (Map.Entry<String, int[]> entry : media.entrySet()) {
            int[] v = entry.getValue();
            md.append("| ").append(typeLabel(entry.getKey())).append(" | ").append(v[0])
                    .append(entry.getKey().equals("image") ? " 张" : " 段").append(" | ")
                    .append(v[1] > 0 ? Math.round(v[1] / 1000.0) + " 秒" : "").append(" |\n");
        }
        if (first != null) {
            md.append("\n### 采集时间\n\n`").append(first).append("`");
            if (!first.equals(last)) md.append(" 至 `").append(last).append("`");
            md.append("\n");
        }
        capture.title = title;
        capture.markdown = md.toString();
        capture.version++;
        capture.snapshotId = UUID.randomUUID().toString();
        capture.status = "pending_confirm";
        capture.events.add(newEvent(capture, UUID.randomUUID().toString(), "assistant", "text")
                .put("text", capture.markdown)
                .put("content_format", "markdown")
                .put("content_markdown", capture.markdown));
    }

    private static String typeLabel(String type) {
        switch (type) {
            case "image": return "图片";
            case "video": return "视频";
            case "audio": return "语音";
            default: return type;
        }
    }

    private static JSONObject newEvent(Capture capture, String id, String role, String type) throws JSONException {
        return new JSONObject()
                .put("id", id)
                .put("seq", capture.events.size() + 1)
                .put("role", role)
                .put("type", type)
                .put("received_at", Instant.now().toString());
    }

    private static JSONObject view(Capture capture) throws JSONException {
        return new JSONObject()
                .put("id", capture.id)
                .put("session_id", nullable(capture.sessionId))
                .put("purpose", nullable(capture.purpose))
                .put("status", capture.status)
                .put("title", nullable(capture.title))
                .put("version", capture.version)
                .put("confirmed_version", capture.confirmedVersion == null ? JSONObject.NULL : capture.confirmedVersion)
                .put("can_confirm", capture.status.equals("pending_confirm") && capture.snapshotId != null)
                .put("snapshot_id", nullable(capture.snapshotId))
                .put("content_markdown", nullable(capture.markdown))
                .put("events", new JSONArray(capture.events));
    }

    private static Object nullable(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private static void requireOwner(Capture capture, AuthState.User user) throws ApiError {
        if (!capture.ownerId.equals(user.id)) throw new ApiError(404, "not_found", "采集不存在");
    }

    private static void requireLive(Capture capture, AuthState.User user) throws ApiError {
        requireOwner(capture, user);
        if (capture.deleted) throw new ApiError(410, "capture_deleted", "采集已删除");
    }

    private static void requireOpen(Capture capture) throws ApiError {
        if (capture.status.equals("confirmed") || capture.status.equals("submitted")) {
            throw new ApiError(409, "capture_closed", "该采集已确认，不能再补充或重新整理");
        }
    }

    static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
