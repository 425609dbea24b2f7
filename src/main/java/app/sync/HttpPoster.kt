/*
 * Sends a JSON body as a POST on the IO dispatcher to the resolved API base plus a path. It
 * returns the status code paired with the response body parsed as JSON.
 */
package app.sync

import app.http.CockpitAuthClient
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun postJson(auth: CockpitAuthClient, path: String, body: JSONObject): Pair<Int, JSONObject> =
  withContext(Dispatchers.IO) {
    val base = CockpitAuthClient.resolveApiBase()
    val conn = URI(base + path).toURL().openConnection() as HttpURLConnection
    try {
      conn.apply {
        // Redirects are not followed, so a 3xx response is returned to the caller as its own
        // status code.
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        connectTimeout = 15_000
        readTimeout = 45_000
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("X-Client-Id", auth.settings.getClientId())
      }
      conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
      val code = conn.responseCode
      // Non-2xx bodies come from the error stream, which can be null; the body then reads as empty
      // and parses to an empty object.
      val stream = if (code in 200..299) conn.inputStream else conn.errorStream
      val raw = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
      // An unparsable body yields an empty object
      code to runCatching { JSONObject(raw) }.getOrElse { JSONObject() }
    } finally {
      // Runs on success and on failure, so the connection is released even when writing or reading
      // throws.
      conn.disconnect()
    }
  }
