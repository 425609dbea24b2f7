/*
 * Performs a GET on the API base plus a path, on the IO dispatcher, and returns the reply as a
 * JSONObject. The body comes from the input or the error stream depending on the status and is
 * parsed leniently. Non-2xx replies become HttpException with the server's error code and message.
 */
package app.sync

import app.http.CockpitAuthClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** GET 请求（长超时） */
internal class JsonGetRequest(
    private val client: CockpitAuthClient,
    private val path: String
) {
    suspend operator fun invoke(): JSONObject = withContext(Dispatchers.IO) {
        val base = CockpitAuthClient.resolveApiBase()
        val conn = URI("$base$path").toURL().openConnection() as HttpURLConnection
        try {
            conn.apply {
                connectTimeout = 15000
                readTimeout = 45000
                setRequestProperty("X-Client-Id", client.settings.getClientId())
            }
            val code = conn.responseCode
            // errorStream can be null, and orEmpty then turns that into empty text.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.let { input ->
                BufferedReader(InputStreamReader(input, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use { reader ->
                    reader.readText()
                }
            }.orEmpty()
            // 无法解析的响应体按空对象处理
            val json = runCatching {
                // A top-level array is wrapped so callers always get an object, e.g. [1,2] becomes
                // {"items":[1,2]}.
                if (text.trim().startsWith("[")) JSONObject().put("items", JSONArray(text)) else JSONObject(text)
            }.getOrElse { JSONObject() }
            if (code !in 200..299) {
                // The fallback message is used only when the error object is absent; an error
                // object without a message gives an empty one.
                val err = json.optJSONObject("error")
                throw HttpException(
                    statusCode = code,
                    code = err?.optString("code").orEmpty(),
                    message = err?.optString("message") ?: "请求失败 ($code)"
                )
            }
            return@withContext json
        } finally {
            conn.disconnect()
        }
    }
}
