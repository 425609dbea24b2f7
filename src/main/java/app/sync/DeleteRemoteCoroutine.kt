/*
 * Deletes one task from a remote collection over an authenticated HTTP DELETE, returning on 2xx or
 * 410 and otherwise throwing DraftSyncException built from the response's error JSON. The
 * connection is disconnected in every outcome.
 */
package app.sync

import app.http.CockpitAuthClient
import java.net.HttpURLConnection
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class DeleteRemoteCoroutine(
    private val taskId: String,
    private val client: CockpitAuthClient,
    private val collection: String,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        // Throws IllegalArgumentException for a non-UUID taskId before any network call is made.
        UUID.fromString(taskId)
        val baseUrl = CockpitAuthClient.resolveApiBase()
        val endpoint = URI("$baseUrl/$collection/$taskId").toURL()
        val connection = endpoint.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "DELETE"
            connection.connectTimeout = 15_000
            connection.readTimeout = 45_000
            // With redirects off, a 3xx status reaches the throw below instead of being followed.
            connection.instanceFollowRedirects = false
            client.applyAuthHeaders(connection)
            val statusCode = connection.responseCode
            // 410 Gone means the remote task is already removed
            if (statusCode in 200..299 || statusCode == 410) return
            val body = runCatching { connection.errorStream?.bufferedReader().use { it?.readText().orEmpty() } }.getOrDefault("")
            val error = runCatching { JSONObject(body).optJSONObject("error") }.getOrNull()
            // The fallback message is used only when no "error" object parsed; a 500 with an empty
            // body ends "(500)".
            throw DraftSyncException(statusCode, error?.optString("code").orEmpty(), error?.optString("message") ?: "删除未完成，已保留同步任务 ($statusCode)")
        } finally {
            connection.disconnect()
        }
    }
}
