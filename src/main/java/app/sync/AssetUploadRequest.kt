/*
 * Sends one media file as a multipart POST to the media endpoint and returns the asset_id from the
 * JSON reply. Text fields and the file part are written by hand into a chunked stream under a
 * random boundary. The status code then decides between parsing the success body and throwing
 * HttpException with the server's error code. The connection is closed on every path.
 */
package app.sync

import android.webkit.MimeTypeMap
import app.http.CockpitAuthClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.util.UUID

/** multipart 上传媒体文件，返回 asset_id */
internal class AssetUploadRequest(
    private val client: CockpitAuthClient,
    private val scope: CoroutineScope,
    private val draftId: String,
    private val clientMediaId: String,
    private val capturedAt: String,
    private val shotAt: String?,
    private val file: File
) {
    suspend operator fun invoke(): String {
        val base = CockpitAuthClient.resolveApiBase()
        val url = URI("$base/media").toURL().openConnection() as HttpURLConnection
        // A random UUID boundary is unlikely to occur inside field values or file bytes, where it
        // would split the body wrongly.
        val boundary = UUID.randomUUID().toString()
        try {
            url.requestMethod = "POST"
            url.doOutput = true
            url.connectTimeout = 15000
            url.readTimeout = 120000
            // Chunked mode streams the body in 64 KiB pieces, so the whole file is never buffered
            // just to learn its length.
            url.setChunkedStreamingMode(64 * 1024)
            // With redirects off, a 3xx reply falls outside 200..299 and ends as an HttpException.
            url.instanceFollowRedirects = false
            client.applyAuthHeaders(url)
            url.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            url.outputStream.buffered().use { out ->
                fun writeField(name: String, value: String) {
                    out.write("--$boundary\r\n".toByteArray())
                    out.write(
                        "Content-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n".toByteArray(
                            Charsets.UTF_8
                        )
                    )
                }
                writeField("draft_id", draftId)
                writeField("client_media_id", clientMediaId)
                writeField("captured_at", capturedAt)
                if (shotAt != null) writeField("shot_at", shotAt)
                val ext = file.extension.lowercase()
                // An unknown or empty extension yields null here, so the part is labelled
                // application/octet-stream.
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                    ?: "application/octet-stream"
                out.write("--$boundary\r\n".toByteArray())
                out.write(
                    "Content-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\nContent-Type: $mime\r\n\r\n".toByteArray(
                        Charsets.UTF_8
                    )
                )
                file.inputStream().use { it.copyTo(out) }
                // The closing CRLF ends the file bytes, and the boundary with trailing dashes ends
                // the whole body.
                out.write("\r\n--$boundary--\r\n".toByteArray())
            }
            val code = url.responseCode
            if (code in 200..299) {
                val json = JSONObject(url.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
                return json.getString("asset_id")
            }
            // 读取错误体失败时错误码留空
            val errJson = runCatching {
                val text = url.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                // A missing or non-JSON error body makes this throw, so errJson is null.
                JSONObject(text ?: "")
            }.getOrNull()
            val errCode = errJson?.optJSONObject("error")?.optString("code")
            throw HttpException(
                statusCode = code,
                code = errCode ?: "",
                message = "媒体上传失败 ($code)"
            )
        } finally {
            url.disconnect()
        }
    }
}
