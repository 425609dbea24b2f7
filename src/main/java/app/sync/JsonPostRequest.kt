/*
 * Wraps the path and optional JSON body in an ApiRequest and returns the JSONObject that the
 * client's requestWithAuth produces.
 */
package app.sync

import app.http.ApiRequest
import app.http.CockpitAuthClient
import org.json.JSONObject

/** 经 requestWithAuth 发起 JSON 请求 */
internal class JsonPostRequest(
    private val client: CockpitAuthClient,
    private val path: String,
    private val body: JSONObject?
) {
    suspend operator fun invoke(): JSONObject =
        client.requestWithAuth(ApiRequest(client, path, body))
}
