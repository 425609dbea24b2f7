package app.http

import org.json.JSONObject

/** One authenticated JSON call (POST with a body, GET without), run by requestWithAuth. */
class ApiRequest(
    private val client: CockpitAuthClient,
    private val path: String,
    private val body: JSONObject?,
) : suspend () -> JSONObject {
    override suspend fun invoke(): JSONObject = client.requestJson(path, body)
}
