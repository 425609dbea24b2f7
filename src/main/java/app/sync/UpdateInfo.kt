package app.sync

/** The newest published app version, as GET /app/latest describes it. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val sha256: String,
    @JvmField val sizeBytes: Long,
    @JvmField val notes: String,
    @JvmField val minSupportedCode: Int,
    @JvmField val downloadUrl: String,
)
