package app.sync

/** A failed HTTP call: the status, the server's error code ("" when it sent none) and a message. */
open class HttpException(
    @JvmField val statusCode: Int,
    @JvmField val code: String,
    message: String,
) : RuntimeException(message)

/** A failed sync or delete call; as an HttpException a 401 still leads to a token refresh. */
class DraftSyncException(statusCode: Int, code: String, message: String) : HttpException(statusCode, code, message)

/** No usable session: none stored (401) or the sign-in service unreachable (503). */
class AuthException(statusCode: Int, code: String, message: String) : HttpException(statusCode, code, message)

/** The server rejected the refresh: the session is gone and the user must sign in again. */
class FatalHttpException : RuntimeException("登录已失效，请重新登录")

enum class RefreshResult { ROTATED, REJECTED, TRANSIENT }

/** The signed-in session: its tokens and the user they belong to. */
data class UserSession(
    @JvmField val accessToken: String,
    @JvmField val refreshToken: String,
    @JvmField val userName: String,
    @JvmField val role: String,
    @JvmField val userId: String,
) {
    val displayName: String get() = userName
}

/** The settings the DataStore holds, with their defaults filled in. */
data class AppSettings(val apiBase: String, val resolution: String, val wifiOnly: Boolean)

/** Captures of a project: all of them and those still open. */
data class CaptureCounts(val total: Int, val open: Int)
