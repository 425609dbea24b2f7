/*
 * Requests the latest-app endpoint and parses its JSON reply into UpdateInfo, returning null when
 * the server answers 404.
 */
package app.sync

import app.http.CockpitAuthClient
import java.net.HttpURLConnection
import java.net.URI
import org.json.JSONObject

suspend fun CockpitAuthClient.checkForUpdate(): UpdateInfo? {
        val baseUrl = CockpitAuthClient.resolveApiBase()
        val url = "$baseUrl/app/latest"
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        return try {
            connection.connectTimeout = 15000
            connection.readTimeout = 45000
            connection.setRequestProperty("X-Client-Id", settings.getClientId())
            val status = connection.responseCode
            // Only 404 yields null; every other non-2xx code throws HttpException.
            if (status == 404) return null
            if (status !in 200..299) {
                throw HttpException(status, "", "检查更新失败 ($status)")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            // version_code, version_name, sha256 and size_bytes are required and throw
            // JSONException if absent, while notes, min_supported_code and download_url default to
            // empty or 0.
            val json = JSONObject(body)
            UpdateInfo(
                versionCode = json.getInt("version_code"),
                versionName = json.getString("version_name"),
                sha256 = json.getString("sha256"),
                sizeBytes = json.getLong("size_bytes"),
                notes = json.optString("notes", ""),
                minSupportedCode = json.optInt("min_supported_code", 0),
                downloadUrl = json.optString("download_url", ""),
            )
        } finally {
            // Runs on every path, including the early 404 return and thrown exceptions.
            connection.disconnect()
        }
    }
