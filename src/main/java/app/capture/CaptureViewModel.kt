package app.capture

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.capture.db.MessageEntity
import app.http.CockpitAuthClient
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import app.sync.UpdateInfo
import com.dornetec.test.CockpitApp
import com.dornetec.test.data.UpdateDownloadService
import java.io.File
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

@OptIn(ExperimentalCoroutinesApi::class)
class CaptureViewModel(application: Application) : AndroidViewModel(application) {
  @JvmField var lastJson: JSONObject? = null
  /**
   * The cast assumes the manifest registers CockpitApp as the application class; any other
   * Application fails here with ClassCastException.
   */
  @JvmField val app = application as CockpitApp
  @JvmField val store = app.repository()
  @JvmField val session = app.sessionStore.value
  /**
   * An empty namespace keeps the bare "navigation" file; otherwise each namespace gets its own, so
   * navigation state never crosses namespaces.
   */
  val navigationPrefs = application.getSharedPreferences(
    if (store.namespace.isEmpty()) "navigation" else "navigation-${store.namespace}",
    Context.MODE_PRIVATE
  )
  private val patrolDetail = MutableStateFlow(navigationPrefs.getBoolean("patrol-detail", false))
  @JvmField val captureId = MutableStateFlow(navigationPrefs.getString("capture", null))
  // Traces are tagged with the open capture, or with the session list when none is open
  @JvmField val tracer = PageStateHolder(captureId.value?.let { "CAPTURE:$it" } ?: "SESSIONS")
  private var restoreStarted = false
  val submittedId = MutableStateFlow<String?>(null)
  val busy = MutableStateFlow(false)
  val confirmSnapshotId = MutableStateFlow<String?>(null)
  val tokenConfigured = MutableStateFlow(false)
  val exporting = MutableStateFlow(false)
  val retryId = MutableStateFlow<String?>(null)
  val checkingConnection = MutableStateFlow(false)
  val cleaningCache = MutableStateFlow(false)
  val navigating = MutableStateFlow(false)
  val errorMessage = MutableStateFlow<String?>(null)
  val deletedIds = MutableStateFlow(emptySet<String>())
  @JvmField val errorsById = MutableStateFlow(emptyMap<String, String>())
  val queuedErrors = store
    .observeUploads(errorsById)
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
  val mutexes = ConcurrentHashMap<String, Mutex>()
  val publicationUnknown = MutableStateFlow(false)
  @Volatile var ready = true
  val elapsed = MutableStateFlow(0L)
  val currentUpload = MutableStateFlow<String?>(null)
  val userId = MutableStateFlow(session.currentUserId())
  val loginRunning = MutableStateFlow(false)
  val loggingIn = MutableStateFlow(false)
  @JvmField val authPrefs = application.getSharedPreferences("auth", Context.MODE_PRIVATE)
  @JvmField val updateInfo = MutableStateFlow<UpdateInfo?>(null)
  val updateRequested = MutableStateFlow(false)
  @JvmField val downloadProgress = MutableStateFlow<Pair<Long, Long?>?>(null)
  val installPermissionNeeded = MutableStateFlow(false)

  init {
    viewModelScope.launch {
      session.account.collect {
        userId.value = session.currentUserId()
      }
    }
    startRestore()
    val media = prefsFor("pending-media")
    val uri = media.getString("uri", null)
    val capture = media.getString("capture", null)
    val operation = media.getString("operation", null)
    // The pending import is replayed only when uri, capture and operation are all present; a
    // missing captured_at falls back to the current time.
    if (uri != null && capture != null && operation != null) {
      importMedia(
        Uri.parse(uri),
        capture,
        operation,
        media.getLong("captured_at", System.currentTimeMillis()),
        null
      )
    }
    media
      .all
      .filterKeys { it.startsWith("item-") }
      .values
      .forEach { encoded ->
        runCatching {
          val item = JSONObject(encoded as String)
          importMedia(
            Uri.parse(item.getString("uri")),
            item.getString("capture"),
            item.getString("operation"),
            item.getLong("captured_at"),
            null
          )
        }.onFailure {
          tracer
            .span("restore")
            .warn("有素材尚未恢复，请保留缓存并重试")
        }
      }
    prefsFor("capture-results").all.values.forEach { encoded ->
      runCatching {
        val item = JSONObject(encoded as String)
        saveCapture(
          item.getString("capture"),
          File(item.getString("path")),
          item.getString("type"),
          item.getLong("captured_at")
        )
      }.onFailure {
        tracer
          .span("restore")
          .warn("存在未恢复的拍摄记录，请保留缓存并核对")
      }
    }
    // A stored capture id that is not a UUID is cleared from prefs and state at start-up, so a
    // relaunch never reopens it.
    captureId.value?.let { id ->
      if (runCatching { UUID.fromString(id) }.isFailure) {
        navigationPrefs.edit().remove("capture").commit()
        captureId.value = null
      }
    }
  }

  val activeProject = store
    .observeActiveProject()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
  val sessions = store
    .observeSessions()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
  val outboxIds = store
    .observeOutboxIds()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())
  val projectSummary = activeProject
    .flatMapLatest { project -> store.observeSummary(project) }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
  val projectCaptures = activeProject
    .flatMapLatest { project -> store.observeCaptures(project) }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
  val capture = captureId
    .flatMapLatest { id -> if (id == null) flowOf(null) else store.observeCapture(id) }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
  val captureItems = captureId
    .flatMapLatest { id -> if (id == null) flowOf(emptyList()) else store.observeItems(id) }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
  val account = session.account
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
  @JvmField val query = MutableStateFlow("")
  val notice = MutableStateFlow<String?>(null)

  // Runs a traced job on the application scope; failures are reported on the span
  internal fun launchTraced(
    name: String,
    span: PageTransaction = tracer.span(name),
    onFailure: (() -> Unit)? = null,
    block: suspend (PageTransaction) -> Unit
  ) {
    // Jobs run on the application scope, so they keep going after this ViewModel is cleared.
    app.appScope.launch {
      try {
        block(span)
      } catch (error: CancellationException) {
        throw error
      } catch (error: Throwable) {
        span.warn(error.message ?: error.toString())
        onFailure?.invoke()
      }
    }
  }

  private suspend fun uploadIfPending(id: String) {
    if (store.hasLocalChanges(id)) {
      store.upload(id)
    }
  }

  /**
   * Yields null when the query fails, the cursor is empty or the column is null; callers then use
   * their own timestamp.
   */
  fun queryDateTaken(uri: Uri): Long? = runCatching {
    app.contentResolver.query(uri, arrayOf("datetaken"), null, null, null)?.use { cursor ->
      if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    }
  }.getOrNull()

  fun saveCapture(
    captureId: String,
    file: File,
    type: String,
    capturedAt: Long,
    span: PageTransaction? = null,
    origin: String = "capture"
  ) {
    val trace = span ?: PageTransaction(tracer, null, "media", -1L)
    launchTraced("media", trace) {
      store.uploadMaterial(captureId, file, type, capturedAt, origin)
    }
  }

  // Aborts the running job when nobody is signed in
  internal fun requireLogin() {
    if (userId.value == null) {
      tracer.span("navigation").warn("请先登录后再采集")
      // Throwing cancellation rather than an error makes launchTraced skip its warning, so only
      // the message above is shown.
      throw CancellationException("未登录")
    }
  }

  fun prefsFor(name: String) =
    app.getSharedPreferences(
      if (store.namespace.isEmpty()) name else "$name-${store.namespace}",
      Context.MODE_PRIVATE
    )

  fun submit() {
    val id = captureId.value ?: return
    // The time is taken at tap time, before the job is scheduled.
    val submittedAt = System.currentTimeMillis()
    // submittedId doubles as the in-flight guard; finally clears it even on failure or
    // cancellation, so a later tap can submit again.
    if (submittedId.value == null) {
      submittedId.value = id
      launchTraced("submit") {
        try {
          requireLogin()
          store.submit(id, submittedAt)
        } finally {
          submittedId.value = null
        }
      }
    }
  }

  fun traceCapture(id: String, name: String) = tracer.span(name, "CAPTURE:$id")

  fun checkForUpdate(force: Boolean) {
    if (updateRequested.value) {
      return
    }
    updateRequested.value = true
    // Only a forced check reports failures; the background check uses a detached span and stays
    // silent.
    val span = if (force) {
      tracer.span("update")
    } else {
      PageTransaction(tracer, null, "update", -1L)
    }
    app.appScope.launch {
      VersionCheckTask(this@CaptureViewModel, force, span).run()
    }
  }

  fun closeCapture() {
    patrolDetail.value = false
    navigationPrefs.edit().putBoolean("patrol-detail", false).commit()
    // The open id is kept as "last-capture" before "capture" is removed.
    captureId.value?.let { id ->
      navigationPrefs.edit().putString("last-capture", id).commit()
    }
    navigationPrefs.edit().remove("capture").commit()
    captureId.value = null
  }

  fun delete(id: String) {
    if (id in deletedIds.value) {
      return
    }
    // Hidden right away; on failure only the deleted mark is undone.
    deletedIds.update { it + id }
    errorsById.update { it - id }
    launchTraced("delete:$id", onFailure = { deletedIds.update { ids -> ids - id } }) { tx ->
      runCatching { RemoveRecordSync(this, id).sync(tx) }.onFailure { KeyedCacheAction(this, id, 1).invoke(it) }.getOrThrow()
    }
  }

  fun downloadUpdate() {
    val info = updateInfo.value ?: return
    // A non-null progress means a download is already running.
    if (downloadProgress.value != null) {
      return
    }
    // An APK already downloaded for this versionCode is installed without downloading again.
    val file = File(File(app.filesDir, "updates"), "app-${info.versionCode}.apk")
    if (file.isFile) {
      installApk(file)
      return
    }
    // Progress is (bytes done, total); the total may be null when the size is unknown.
    downloadProgress.value = 0L to info.sizeBytes
    UpdateDownloadService.finished = false
    app.startForegroundService(Intent(app, UpdateDownloadService::class.java))
    app.appScope.launch {
      UpdateDownloadJob(this@CaptureViewModel, info, file).run()
      // Set after either outcome so the service sees the download as over.
      UpdateDownloadService.finished = true
    }
  }

  fun importMedia(
    uri: Uri,
    captureId: String,
    operation: String,
    capturedAt: Long,
    span: PageTransaction?
  ) {
    val trace = span ?: PageTransaction(tracer, null, "media", -1L)
    launchTraced("media", trace) {
      // The file's own capture time wins, then the MediaStore date taken, then the stored time.
      MediaImportJob(this, uri, operation, capturedAt, captureId).run()
    }
  }

  fun startRestore() {
    if (restoreStarted) {
      return
    }
    restoreStarted = true
    launchTraced("restore") {
      store.restore()
    }
    checkForUpdate(false)
  }

  fun installApk(file: File) {
    // Without the install-sources permission the UI is asked to request it, and nothing is
    // launched.
    if (!app.packageManager.canRequestPackageInstalls()) {
      installPermissionNeeded.value = true
      return
    }
    // The authority must match the FileProvider declared for "<packageName>.files".
    val uri = FileProvider.getUriForFile(
      app,
      "${app.packageName}.files",
      file
    )
    val intent = Intent(Intent.ACTION_VIEW)
      .setDataAndType(uri, "application/vnd.android.package-archive")
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    app.startActivity(intent)
  }

  fun getMediaDir(): File =
    File(app.filesDir, if (store.namespace.isEmpty()) "media" else "media/${store.namespace}")

  // One lock per entry so the same file is never fetched twice at once
  suspend fun mediaFile(entry: MessageEntity): File {
    // One lock per entry id; entries are never removed from the map.
    val mutex = mutexes.getOrPut(entry.messageId) { Mutex() }
    return mutex.withLock {
      store.fetchFile(entry)
    }
  }

  fun startCapture(sessionId: String?) {
    // startCapture, startPatrol and ensureCapture share this flag, so only one capture is created
    // at a time.
    if (navigating.value) {
      return
    }
    navigating.value = true
    launchTraced("navigation") {
      try {
        requireLogin()
        open(store.createCapture(sessionId), false)
      } finally {
        navigating.value = false
      }
    }
  }

  fun open(id: String, detail: Boolean) {
    patrolDetail.value = detail
    navigationPrefs.edit().putBoolean("patrol-detail", detail).commit()
    busy.value = false
    confirmSnapshotId.value = null
    publicationUnknown.value = false
    // Non-UUID ids still open, only with a warning.
    if (runCatching { UUID.fromString(id) }.isFailure) {
      traceCapture(id, "page")
        .warn("旧版演示记录仅供查看，请新建真实采集")
    }
    // Both keys are written with commit before captureId changes, so a restart reopens the same
    // capture.
    navigationPrefs.edit().putString("capture", id).putString("last-capture", id).commit()
    captureId.value = id
  }

  fun ensureCapture() {
    if (captureId.value == null) {
      if (!navigating.value) {
        navigating.value = true
        launchTraced("navigation") {
          try {
            requireLogin()
            open(store.createCapture(null), false)
          } finally {
            navigating.value = false
          }
        }
      }
    }
  }

  fun retry() {
    val id = captureId.value ?: return
    if (retryId.value == null) {
      retryId.value = id
      launchTraced("retry") {
        try {
          // Retry uploads only when the capture has local changes.
          uploadIfPending(id)
        } finally {
          retryId.value = null
        }
      }
    }
  }

  fun saveDraft(text: String) {
    val id = captureId.value ?: return
    // The draft goes to prefs synchronously first, so draftText still has it if the store write
    // fails.
    navigationPrefs.edit().putString("input-$id", text).commit()
    launchTraced("draft") {
      store.saveDraft(id, text)
    }
  }

  /** The saved input of a capture's field: set keeps the text as that capture's draft. */
  fun inputFor(id: String, field: String) = DraftInput(id, field)

  inner class DraftInput(private val id: String, private val field: String) {
    fun set(text: String) {
      navigationPrefs.edit().putString("input-$id", text).commit()
      launchTraced(field) {
        store.saveDraft(id, text)
      }
    }
  }

  /** Back on screen: the open capture's queued sends are retried, then it is synced with the server. */
  fun refresh() {
    val id = captureId.value ?: return
    if (userId.value == null) return
    refreshingId.value = id
    launchTraced("refresh") {
      CaptureRefresher(id, this).refresh(tracer)
    }
  }

  fun draftText(id: String, fallback: String): String =
    navigationPrefs.getString("input-$id", fallback) ?: fallback

  fun sendText(text: String, onSent: (() -> Unit)?) {
    val id = captureId.value ?: return
    val sentAt = System.currentTimeMillis()
    // Blank text is dropped; onSent runs only after a successful store write.
    if (!text.isBlank()) {
      launchTraced("text") {
        addTextAndRefresh(id, text, sentAt) { onSent?.invoke() }
      }
    }
  }

  fun startPatrol(sessionId: String?) {
    if (navigating.value) {
      return
    }
    navigating.value = true
    launchTraced("navigation") {
      try {
        requireLogin()
        open(store.createPatrol(sessionId), true)
      } finally {
        navigating.value = false
      }
    }
  }

  /**
   * Starts the browser sign-in: a new PKCE code verifier is stored, then the server's sign-in page
   * opens in the browser, which comes back through the cockpit://auth/callback deep link.
   */
  fun startBrowserLogin() {
    loginRunning.value = true
    launchTraced("login", onFailure = { loginRunning.value = false }) {
      val verifier = ByteArray(32).also { SecureRandom().nextBytes(it) }
        .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
      authPrefs.edit().putString("browser-login-verifier", verifier).commit()
      val challenge = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)),
        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
      )
      val query = listOf(
        "client_id" to app.credentialStore.getClientId(),
        "redirect_uri" to "cockpit://auth/callback",
        "code_challenge" to challenge,
        "code_challenge_method" to "S256",
      ).joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value, "UTF-8")}" }
      val page = Uri.parse("${CockpitAuthClient.resolveApiBase()}/auth/authorize?$query")
      app.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      // The browser has the sign-in now; the deep link finishes it.
      loginRunning.value = false
    }
  }

  /** Exchanges the code of the browser sign-in's deep link; onLoggedIn runs once signed in. */
  fun finishBrowserLogin(code: String, onLoggedIn: () -> Unit) {
    loginRunning.value = true
    launchTraced("login") { span ->
      BrowserLoginVerifier(this, code).verify(span)
      onLoggedIn()
    }
  }

  /** Starts the DingTalk sign-in; DingTalk answers with a result intent to the activity. */
  fun startDingTalk() {
    loggingIn.value = true
    launchTraced("login") { startDingTalkLogin() }
  }

  /** Exchanges DingTalk's code once its state matches the one stored; onLoggedIn runs once signed in. */
  fun finishDingTalkLogin(state: String, code: String, onLoggedIn: () -> Unit) {
    loginRunning.value = true
    launchTraced("login") { span ->
      SdkLoginExchange(this, state, code).exchange(span)
      onLoggedIn()
    }
  }

  /** The id of the capture whose refresh is running, null when none is. */
  val refreshingId = MutableStateFlow<String?>(null)
  /** True while a capture's organised result is fetched. */
  val fetching = MutableStateFlow(false)

  fun prepareFetch() {
    fetching.value = true
  }

  /** The fetched result decides whether the open capture can be confirmed, and which snapshot. */
  fun onResultFetched(result: JSONObject?) {
    busy.value = result?.optBoolean("can_confirm", false) == true
    confirmSnapshotId.value = result?.optString("snapshot_id")
  }

  /** The patrol asked to be deleted (its confirmation shows); the delete job clears it. */
  val patrolToDelete = MutableStateFlow<String?>(null)
  /** The patrol whose timestamp is being written; cleared when the write ends. */
  val updatingSessionId = MutableStateFlow<String?>(null)

  /** Back to the patrol list: the open capture is closed and no patrol page is shown. */
  fun openHome() {
    closeCapture()
    patrolToDelete.value = null
  }

  /** Opens the page of a patrol: its background record, shown as the patrol's detail. */
  fun openPage(sessionId: String) = startPatrol(sessionId)

  /** Opens an existing capture, in patrol detail or not. */
  fun startCapture(id: String, detail: Boolean) = open(id, detail)

  // A capture still open from the last run (kept as "capture") is the restore already done.
  private var lastCaptureRestoreStarted = captureId.value != null

  /** Once per screen model: reopens the last capture when it can be resumed (LastCaptureRestorer). */
  fun restoreLastCapture() {
    if (lastCaptureRestoreStarted || navigating.value || captureId.value != null) {
      return
    }
    lastCaptureRestoreStarted = true
    navigating.value = true
    launchTraced("restore") { LastCaptureRestorer(this).restore(tracer) }
  }

  companion object {
    /**
     * launchTraced for the Java screens: mask bit 1 leaves span at its default (a span named
     * after the job), bit 2 leaves onFailure at its default (none).
     */
    @JvmStatic
    fun launchTask(
      viewModel: CaptureViewModel,
      name: String,
      span: PageTransaction?,
      onFailure: (() -> Unit)?,
      block: suspend (PageTransaction) -> Unit,
      mask: Int
    ) {
      viewModel.launchTraced(
        name,
        if (mask and 2 != 0 || span == null) viewModel.tracer.span(name) else span,
        if (mask and 4 != 0) null else onFailure,
        block
      )
    }
  }

  /** Size of the media cache in bytes; null until the settings screen has measured it. */
  val cacheSize = MutableStateFlow<Long?>(null)

  /** Opens the system page where the user allows this app to install packages. */
  fun grantInstallPermission() {
    installPermissionNeeded.value = false
    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${app.packageName}"))
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    app.startActivity(intent)
  }

  fun dismissInstallPermissionHint() {
    installPermissionNeeded.value = false
  }

  /** Stores the "upload on Wi-Fi only" setting. */
  fun updateWifiOnly(enabled: Boolean) {
    launchTraced("wifi") {
      SettingsDataStoreHolder.getSettingsDataStore(app).edit { it[MediaUtils.wifiOnlyKey] = enabled }
    }
  }

  /** The connection check: the server's /me with the stored session; `checkingConnection` is true meanwhile. */
  fun checkConnection() {
    if (checkingConnection.value) return
    checkingConnection.value = true
    launchTraced("connect", onFailure = { checkingConnection.value = false }) { ConnectTask(this).run(it) }
  }

  /** Saves the Bug-platform token; `busy` is true meanwhile. */
  fun saveBugToken(token: String) {
    if (busy.value) return
    busy.value = true
    launchTraced("token", onFailure = { busy.value = false }) { BugTokenSaver(token.trim(), this).save(it) }
  }

  /** The open capture's id, and whether it was opened as a patrol's detail, for the root screen. */
  val openCaptureId: StateFlow<String?> get() = captureId
  val openDetail: StateFlow<Boolean> get() = patrolDetail

  /** Sets the offered update aside until the next check offers it again. */
  fun dismissUpdate() {
    updateInfo.value = null
  }

  init {
    // Each change of the signed-in user (the start, a sign-in, a sign-out) runs the sync job, and
    // the pending captures are polled while this model lives; both work off the main thread.
    viewModelScope.launch(Dispatchers.Default) {
      userId.collect {
        try {
          SyncJob(this@CaptureViewModel).run()
        } catch (error: CancellationException) {
          throw error
        } catch (_: Exception) {
          // the next change, the poll or the scheduled job tries again
        }
      }
    }
    viewModelScope.launch(Dispatchers.Default) { PendingCaptureSync(this@CaptureViewModel).run() }
  }


}

/** The capture has gone on (its media stored, its confirmation sent): no error is shown for it any more. */
internal fun clearCaptureError(viewModel: CaptureViewModel, captureId: String) {
  viewModel.errorsById.update { it - captureId }
}
