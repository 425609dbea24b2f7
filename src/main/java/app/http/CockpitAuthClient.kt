/*
 * Talks to a versioned JSON API: it signs requests with the stored bearer session, refreshes that
 * session when a call comes back 401, runs the login, token and logout endpoints, and downloads
 * install packages with a SHA-256 check. Authenticated calls go through sendRequest, which
 * rebuilds its headers from the stored session on every attempt. requestWithAuth wraps such a call
 * and, on a 401, goes through retryWithRefresh and refreshSession under one mutex before retrying
 * exactly once. Sessions are kept encrypted under the "auth-session" key of the store's
 * credentials. A client must be constructed before any URL is built, because the companion reads
 * the API base from the last constructed client's store.
 */
package app.http

import app.sync.AuthException
import app.sync.CredentialStore
import app.sync.AppSettings
import app.sync.UserSession
import app.sync.FatalHttpException
import app.sync.HttpException
import app.sync.RefreshResult
import app.sync.MediaUtils.verifySha256
import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI

/**
 * Constructing any instance also replaces the store that the companion's resolveApiBase reads.
 */
class CockpitAuthClient(val settings: CredentialStore) {
    /**
     * Serialises token refresh, so concurrent 401s run one refresh and later callers find the
     * token already rotated.
     */
    private val mutex = Mutex()
    /**
     * Five delays in milliseconds, each double the last, from one second to sixteen.
     */
    internal val retryDelays = longArrayOf(1_000, 2_000, 4_000, 8_000, 16_000)
    /** What the update download is doing, "" when none runs. */
    @Volatile var downloadState: String = ""
    /**
     * When non-empty, downloadPackage uses this as the complete download URL instead of deriving
     * one from the API base.
     */
    @Volatile private var baseUrl: String = ""

    init {
        activeSettings = settings
    }

    /**
     * Sends auth headers but has no refresh-and-retry on 401; a non-null body makes it a POST,
     * otherwise a GET.
     */
    suspend fun requestJson(path: String, body: JSONObject? = null): JSONObject =
        withContext(Dispatchers.IO) {
            sendRequest(path, body)
        }

    /**
     * Resumes into an existing partial file and reports progress as (bytes on disk, expected
     * total).
     */
    suspend fun downloadPackage(destination: File, expectedSha256: String?, onProgress: (Long, Long) -> Unit): Unit =
        withContext(Dispatchers.IO) {
            // A preset URL is used as is; otherwise the package comes from the API's download endpoint
            val url = if (baseUrl.isNotEmpty()) baseUrl else resolveApiBase() + "/app/download"
            val connection = (URI(url).toURL().openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 30_000
            }
            try {
                // A missing file has length 0, so no Range header is sent and the whole package is
                // fetched.
                val resumeFrom = destination.length()
                if (resumeFrom > 0) connection.setRequestProperty("Range", "bytes=$resumeFrom-")
                val code = connection.responseCode
                if (code !in 200..299) throw HttpException(code, "", "安装包下载失败 ($code)")
                // A 200 answer to a ranged request carries the whole file, so the partial file is
                // removed; appending would otherwise duplicate its prefix.
                if (code == 200 && resumeFrom > 0) destination.delete()
                // On 206 the content length covers only the remainder, so the offset is added:
                // 4,000 bytes on disk plus 6,000 remaining gives 10,000; an unknown length (-1) is
                // clamped to 0 first.
                val total = if (code == 206) resumeFrom + connection.contentLengthLong.coerceAtLeast(0) else connection.contentLengthLong
                // Starts at the bytes already kept (0 after a delete, the offset after a 206), so
                // progress counts the whole file.
                var written = destination.length()
                connection.inputStream.use { input ->
                    FileOutputStream(destination, true).use { output ->
                        val buffer = ByteArray(65_536)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            // When the total is unknown (0 or less), the bytes written so far
                            // stand in for the total.
                            onProgress(written, if (total > 0) total else written)
                        }
                    }
                }
                // 文件实际大小为 0 时直接拒绝
                if (written == 0L) {
                    throw HttpException(422, "empty_file", "安装包下载内容为空，请重试")
                }
                // The check covers the whole file on disk, resumed prefix included; the file is
                // not deleted here on a mismatch.
                if (!verifySha256(destination, expectedSha256)) {
                    throw HttpException(422, "checksum_mismatch", "安装包校验失败，请重试")
                }
            } finally {
                // Runs on every path, including the HttpException throws above.
                connection.disconnect()
            }
        }

    /**
     * A 401 here triggers at most one token refresh and one retry, through requestWithAuth.
     */
    suspend fun getWithAuth(path: String): JSONObject =
        withContext(Dispatchers.IO) { requestWithAuth { sendRequest(path, null) } }

    /**
     * Keeps the synchronous preference commit in logout off the caller's thread.
     */
    suspend fun logoutOnDispatcher(): Unit =
        withContext(Dispatchers.IO) { logout() }

    companion object {
        /** The settings of the client made last; resolveApiBase reads the server from them. */
        @Volatile private var activeSettings: CredentialStore? = null

        /**
         * Reads the first settings value from the store, trims trailing slashes and appends /v1
         * unless present: "host/api/" becomes "host/api/v1", "host/v1/" becomes "host/v1"; throws
         * IllegalStateException if no client was constructed.
         */
        suspend fun resolveApiBase(): String {
            val settings = checkNotNull(activeSettings) { "CockpitAuthClient is not set up" }.store.first() as AppSettings
            val base = settings.apiBase.trimEnd('/')
            return if (base.endsWith("/v1")) base else "$base/v1"
        }

        /**
         * Built from the same normalised base, so it carries the /v1 segment.
         */
        suspend fun getDingtalkCallbackUrl(client: CockpitAuthClient): String = resolveApiBase() + "/auth/dingtalk/callback"
    }

    /**
     * Reads the session on every call, so headers built after a refresh carry the new token;
     * throws AuthException 401 when nobody is logged in.
     */
    fun buildAuthHeaders(): Map<String, String> {
        val current = settings.loadSession()
            ?: throw AuthException(401, "unauthorized", "请先登录")
        return mapOf(
            "X-Client-Id" to settings.getClientId(),
            "Authorization" to "Bearer ${current.accessToken}"
        )
    }

    /** Posts [body] without auth headers and returns the HTTP status with the parsed response. */
    private suspend fun post(path: String, body: JSONObject): Pair<Int, JSONObject> =
        withContext(Dispatchers.IO) {
            // No auth headers are sent; with redirects off, a 3xx comes back as its status instead
            // of being followed.
            val connection = (URI("${resolveApiBase()}$path").toURL().openConnection() as HttpURLConnection).apply {
                connectTimeout = 15_000
                readTimeout = 45_000
                instanceFollowRedirects = false
            }
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                val status = connection.responseCode
                // errorStream may be null, in which case the text is empty.
                val stream = if (status in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                // An empty or non-JSON body becomes an empty object, so callers still get the
                // status.
                val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
                Pair(status, json)
            } finally {
                connection.disconnect()
            }
        }

    fun applyAuthHeaders(connection: HttpURLConnection) {
        buildAuthHeaders().forEach { (name, value) -> connection.setRequestProperty(name, value) }
    }

    /**
     * The server-side revocation is best effort: any failure inside runCatching is swallowed and
     * the local session is removed regardless.
     */
    suspend fun logout() {
        val current = settings.loadSession()
        if (current != null) {
            runCatching {
                val body = JSONObject().put("refresh_token", current.refreshToken)
                post("/auth/logout", body)
            }
        }
        settings.credentials.edit().remove("auth-session").commit()
    }

    /**
     * access_token, refresh_token and user are required (getString and getJSONObject throw when
     * they are absent); name and user_id default to empty, and role defaults to "tester".
     */
    private fun parseAndSaveSession(json: JSONObject): UserSession {
        val user = json.getJSONObject("user")
        val session = UserSession(
            accessToken = json.getString("access_token"),
            refreshToken = json.getString("refresh_token"),
            userName = user.optString("name"),
            role = user.optString("role", "tester"),
            userId = user.optString("user_id")
        )
        // Written with the same keys refreshSession writes, so both paths store the session in one
        // shape.
        val serialized = JSONObject()
            .put("access_token", session.accessToken)
            .put("refresh_token", session.refreshToken)
            .put("user_name", session.userName)
            .put("role", session.role)
            .put("user_id", session.userId)
        settings.credentials.edit()
            .putString("auth-session", CredentialStore.encrypt("auth-session", serialized.toString()))
            .commit()
        return session
    }

    /**
     * Compares the token the failed call used with the stored one: if A and B both got 401 with T1
     * and A has already rotated to T2, B sees T2 and returns ROTATED without refreshing again.
     */
    suspend fun retryWithRefresh(headers: Map<String, String>): RefreshResult = mutex.withLock {
        val current = settings.loadSession()
        // Another caller already rotated the token since these headers were built
        if (current != null && headers["Authorization"] != "Bearer ${current.accessToken}") RefreshResult.ROTATED else refreshSession()
    }

    /**
     * Returns REJECTED with no session, ROTATED after storing new tokens, and TRANSIENT for
     * network errors or unexpected statuses.
     */
    suspend fun refreshSession(): RefreshResult {
        val current = settings.loadSession() ?: return RefreshResult.REJECTED
        val (status, json) = try {
            val body = JSONObject().put("refresh_token", current.refreshToken)
            post("/auth/token/refresh", body)
        } catch (error: IOException) {
            return RefreshResult.TRANSIENT
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the coroutine is not turned into a refresh result.
            throw error
        }
        if (status in 200..299) {
            // The server may omit name or role, and the stored values are then kept; user_id is
            // always carried over unchanged.
            val userName = json.optString("user_name").takeIf { it.isNotEmpty() } ?: current.userName
            val role = json.optString("role").takeIf { it.isNotEmpty() } ?: current.role
            val serialized = JSONObject()
                .put("access_token", json.getString("access_token"))
                .put("refresh_token", json.getString("refresh_token"))
                .put("user_name", userName)
                .put("role", role)
                .put("user_id", current.userId)
            settings.credentials.edit()
                .putString("auth-session", CredentialStore.encrypt("auth-session", serialized.toString()))
                .commit()
            return RefreshResult.ROTATED
        }
        // 401, 403 and 404 mean the refresh token is no longer accepted; anything else, such as
        // 5xx, 429 or an unfollowed 3xx, counts as temporary.
        return if (status == 401 || status == 403 || status == 404) RefreshResult.REJECTED else RefreshResult.TRANSIENT
    }

    /**
     * Unlike downloadPackage it does not resume: FileOutputStream without append truncates the
     * destination first, and the authorization value is sent as given.
     */
    suspend fun startDownload(
        url: String,
        expectedSha256: String?,
        destination: File,
        authorization: String?,
        packageCode: String,
        version: String
    ): File = withContext(Dispatchers.IO) {
        val connection = (URI(url).toURL().openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
        }
        try {
            if (authorization != null) connection.setRequestProperty("Authorization", authorization)
            val code = connection.responseCode
            if (code !in 200..299) throw HttpException(code, "", "安装包下载失败 ($code)")
            connection.inputStream.use { input ->
                FileOutputStream(destination).use { output -> input.copyTo(output) }
            }
            if (!verifySha256(destination, expectedSha256)) {
                throw HttpException(422, "checksum_mismatch", "安装包校验失败，请重试")
            }
            destination
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Auth headers are applied on every call, so a retry after refresh sends the rotated token.
     */
    private suspend fun sendRequest(path: String, body: JSONObject?): JSONObject {
        val url = URI("${resolveApiBase()}$path").toURL()
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 45_000
            instanceFollowRedirects = false
        }
        try {
            applyAuthHeaders(connection)
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }

            val statusCode = connection.responseCode
            val stream = if (statusCode in 200..299) connection.inputStream else connection.errorStream
            val raw = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            val json = runCatching {
                // A top-level array is wrapped under "items", so callers always receive a
                // JSONObject.
                if (raw.trim().startsWith("[")) JSONObject().put("items", JSONArray(raw)) else JSONObject(raw)
            }.getOrElse { JSONObject() }
            if (statusCode !in 200..299) {
                val error = json.optJSONObject("error")
                // The message falls back to the generic text only when no error object exists; an
                // error object without a message yields an empty string.
                throw HttpException(statusCode, error?.optString("code").orEmpty(), error?.optString("message") ?: "请求失败 ($statusCode)")
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    /**
     * The block may run twice, so it must be safe to repeat; headers are captured first and throw
     * AuthException when nobody is logged in.
     */
    suspend fun <T> requestWithAuth(block: suspend () -> T): T {
        val onceHeaders = buildAuthHeaders()
        try {
            return block()
        } catch (error: HttpException) {
            // Only a 401 with a stored session goes on to refresh; every other failure reaches the
            // caller unchanged.
            if (error.statusCode != 401 || settings.loadSession() == null) throw error
        }

        when (retryWithRefresh(onceHeaders)) {
            RefreshResult.ROTATED -> Unit
            RefreshResult.REJECTED -> {
                // The refresh token was refused, so the session is dropped and the caller gets
                // FatalHttpException.
                settings.credentials.edit().remove("auth-session").commit()
                throw FatalHttpException()
            }
            RefreshResult.TRANSIENT -> throw AuthException(503, "auth_unavailable", "登录服务暂时不可用，请稍后重试")
        }

        // Remembered so that a second 401 can be told apart from a concurrent rotation.
        val retriedToken = settings.loadSession()?.accessToken
        try {
            return block()
        } catch (error: HttpException) {
            if (error.statusCode != 401) throw error
            // Only drop the session if nobody rotated it in the meantime
            if (settings.loadSession()?.accessToken != retriedToken) throw error
            // Same token refused twice, even after a refresh, so the session is dropped.
            settings.credentials.edit().remove("auth-session").commit()
            throw FatalHttpException()
        }
    }

    /**
     * Exchanges an authorisation code and its PKCE code_verifier; a non-2xx status throws
     * HttpException and a success stores the session.
     */
    suspend fun fetchToken(code: String, codeVerifier: String): UserSession {
        val body = JSONObject()
            .put("code", code)
            .put("code_verifier", codeVerifier)
            .put("client_id", settings.getClientId())
        val (status, json) = post("/auth/token", body)
        if (status !in 200..299) {
            val error = json.optJSONObject("error")
            throw HttpException(
                status,
                error?.optString("code").orEmpty(),
                error?.optString("message") ?: "登录失败 ($status)"
            )
        }
        return parseAndSaveSession(json)
    }

    /**
     * Exchanges a DingTalk auth code for a session through the unauthenticated post path.
     */
    suspend fun exchangeAuthCode(authCode: String): UserSession {
        val body = JSONObject()
            .put("auth_code", authCode)
            .put("client_id", settings.getClientId())
        val (status, json) = post("/auth/dingtalk/app-login", body)
        // Only the stage and HTTP status are logged, never the response body or its tokens.
        Log.i("CockpitAuth", JSONObject().put("stage", "EXCHANGE_RESPONSE").put("http_status", status).toString())
        if (status !in 200..299) {
            val error = json.optJSONObject("error")
            throw HttpException(
                status,
                error?.optString("code").orEmpty(),
                error?.optString("message") ?: "登录失败 ($status)"
            )
        }
        return parseAndSaveSession(json)
    }
}
