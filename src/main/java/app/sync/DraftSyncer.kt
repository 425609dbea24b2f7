package app.sync

import android.net.ConnectivityManager
import app.capture.readNetworkState
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever
import app.capture.db.CaptureEntity
import app.capture.db.MessageEntity
import app.capture.db.OutboxEntity
import app.capture.db.SessionRecord
import app.http.CockpitAuthClient
import com.dornetec.test.CockpitApp
import com.dornetec.test.data.db.AppDatabase
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository and sync engine: the patrols (sessions), captures, messages and outbox in the
 * database, and the server calls that keep them in step. Each capture's unsent messages go to the
 * server as one batch; the server answers with the capture's status and its events.
 */
class DraftSyncer(
    @JvmField val app: CockpitApp?,
    @JvmField val database: AppDatabase,
    @JvmField val api: CockpitAuthClient,
    @JvmField val namespace: String,
) {
    @JvmField val captureDao = database.captureDao()
    @JvmField val messageDao = database.messageDao()
    @JvmField val outboxDao = database.outboxDao()
    @JvmField val sessionDao = database.sessionDao()

    /** One sync or delete at a time. */
    @JvmField val syncLock = Mutex()

    /** The server's last answer for each capture (can_confirm, snapshot_id, …). */
    @JvmField val cache: MutableMap<String, JSONObject> = ConcurrentHashMap()

    private var latestUpdate: UpdateInfo? = null

    val mediaDir: File?
        get() = app?.let { File(it.filesDir, if (namespace.isEmpty()) "media" else "media/$namespace") }

    // ---- sign-in -------------------------------------------------------------------------

    /** Browser sign-in: the deep link's code and the stored verifier for a session. */
    suspend fun signInWithCode(code: String, verifier: String): UserSession = api.fetchToken(code, verifier)

    /** DingTalk sign-in: DingTalk's authorisation code for a session. */
    suspend fun signInWithDingTalk(code: String): UserSession = api.exchangeAuthCode(code)

    /** The DingTalk app id the server signs in with, and the redirect URI registered for it. */
    suspend fun loadDingTalkConfig(): Pair<String, String> {
        val config = JsonGetRequest(api, "/auth/dingtalk/config").invoke()
        return config.getString("app_id") to CockpitAuthClient.getDingtalkCallbackUrl(api)
    }

    /** The connection check: the signed-in user as the server sees the stored session. */
    suspend fun bootstrapSession(): JSONObject = api.getWithAuth("/me")

    /** The signed-in user's id, which owns the outbox rows queued now. */
    fun getActiveSessionId(): String? = api.settings.loadSession()?.userId?.takeIf { it.isNotEmpty() }

    fun navigationPrefs(name: String): SharedPreferences? =
        app?.getSharedPreferences(if (namespace.isEmpty()) name else "$name-$namespace", Context.MODE_PRIVATE)

    // ---- what the screens observe --------------------------------------------------------

    fun observeSessions(): Flow<List<SessionRecord>> = sessionDao.observeSessions()

    /** The patrol in progress: the newest one not yet closed, for any login (a patrol row keeps none). */
    @Suppress("UNCHECKED_CAST")
    fun observeActiveProject(): Flow<SessionRecord?> =
        observeSessions().map { sessions -> (MapMergeFunction(3, null, 0) as suspend (List<SessionRecord>, String?) -> SessionRecord?)(sessions, null) }

    @Suppress("UNCHECKED_CAST")
    fun observeSummary(project: SessionRecord?): Flow<CaptureCounts?> =
        if (project == null) flowOf(null)
        else PipelineFlow(captureDao.observeBySession(project.id), 2) as Flow<CaptureCounts?>

    fun observeCaptures(project: SessionRecord?): Flow<List<CaptureEntity>> =
        if (project == null) flowOf(emptyList()) else captureDao.observeBySession(project.id)

    fun observeSessionCaptures(sessionId: String): Flow<List<CaptureEntity>> = captureDao.observeBySession(sessionId)

    fun observeCapture(id: String): Flow<CaptureEntity?> = captureDao.observeCapture(id)

    fun observeItems(captureId: String): Flow<List<MessageEntity>> = messageDao.observeByCapture(captureId)

    /** Ids of the captures whose batch or submission is still queued. */
    @Suppress("UNCHECKED_CAST")
    fun observeOutboxIds(): Flow<Set<String>> = PipelineFlow(outboxDao.observePending(), 1) as Flow<Set<String>>

    /** The media the screen holds for each capture, kept while that capture has uploads queued. */
    fun <T> observeUploads(mediaById: Flow<Map<String, T>>): Flow<Map<String, T>> =
        combine(observeOutboxIds(), mediaById) { queued, media -> media.filterKeys { it in queued } }

    // ---- patrols and captures ------------------------------------------------------------

    /** A new patrol (or the given one) and its background record (made once), whose id is returned. */
    suspend fun createPatrol(sessionId: String?): String {
        val id = sessionId ?: UUID.randomUUID().toString().also { newId ->
            sessionDao.insertSession(
                SessionRecord(newId, System.currentTimeMillis(), null, null, null, null, null, null, null, null, null, 0L)
            )
        }
        captureDao.observeAllBySession(id).first().firstOrNull { it.purpose == "background" }?.let { return it.id }
        val now = System.currentTimeMillis()
        val background = UUID.randomUUID().toString()
        // 0xC4: no title or confirmed version, empty draft text; without 0x100 the purpose is "background".
        captureDao.insertCapture(CaptureEntity(background, id, null, "editing", now, now, null, "", 0xC4))
        return background
    }

    /** The editing bug capture of the given patrol, or of the patrol in progress (a new one when none is). */
    suspend fun createCapture(sessionId: String?): String {
        val patrol = sessionId ?: observeActiveProject().first()?.id
            ?: captureDao.findById(createPatrol(null))!!.sessionId
        return getOrCreateEditingDraft(patrol)
    }

    /** Adding to a capture needs its patrol still there. */
    suspend fun checkInspection(capture: CaptureEntity, at: Long) {
        val patrol = sessionDao.findSession(capture.sessionId) ?: return
        check(patrol.deletedAt == null) { "巡检已删除" }
    }

    suspend fun saveDraft(captureId: String, text: String) = captureDao.updateText(captureId, text)

    suspend fun addText(captureId: String, text: String, at: Long): MessageEntity = insertText(this, captureId, text, at)

    /**
     * A photo, video or voice file as a new message of the capture. A voice message's batch is sent
     * at once; a photo's or video's once enqueueUpload has uploaded its file.
     */
    suspend fun uploadMaterial(captureId: String, file: File, type: String, capturedAt: Long, source: String) {
        val duration = if (type == "image") null else runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(file.absolutePath)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                } finally {
                    release()
                }
            }
        }.getOrNull()
        CaptureSubmissionFlow(this, UUID.randomUUID().toString(), captureId, capturedAt, type, file, duration, source)()
        if (type == "audio") runCatching { retryFailedTask(captureId) }
    }

    /**
     * Prepares a media file for upload (re-encoded at the chosen resolution), then uploads it ahead
     * of the batch while the upload service keeps the app in the foreground; the capture's batch is
     * then sent.
     */
    suspend fun enqueueUpload(file: File, type: String) {
        if (type == "audio") return
        val resolution = (api.settings.store.first() as AppSettings).resolution
        MediaUtils.prepareUploadFile(file, type, resolution)
        val capture = captureDao.stuckDrafts().firstOrNull { capture ->
            messageDao.allForDraft(capture.id).any { it.text == file.absolutePath }
        } ?: return
        startUploadService(checkNotNull(app), this, file, capture.id)
        runCatching { retryFailedTask(capture.id) }
    }

    /** The local file of a media message; a message only the server has is downloaded first. */
    suspend fun fetchFile(entry: MessageEntity): File {
        entry.text?.let { path -> File(path).takeIf { it.isFile }?.let { return it } }
        val mediaId = entry.mediaId ?: throw IllegalStateException("素材不存在")
        val target = File(checkNotNull(mediaDir), "remote-$mediaId")
        if (!target.isFile) {
            val partial = File(target.absolutePath + ".part")
            partial.parentFile!!.mkdirs()
            val url = URI("${CockpitAuthClient.resolveApiBase()}/media/$mediaId").toURL()
            api.requestWithAuth {
                withContext(Dispatchers.IO) {
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        api.applyAuthHeaders(connection)
                        val status = connection.responseCode
                        if (status !in 200..299) throw HttpException(status, "", "素材下载失败 ($status)")
                        connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
                    } finally {
                        connection.disconnect()
                    }
                }
            }
            if (!partial.renameTo(target)) throw IllegalStateException("素材保存失败")
        }
        return target
    }

    // ---- deleting ------------------------------------------------------------------------

    /** False while the server has not taken the delete yet; it stays queued. */
    suspend fun deleteCapture(captureId: String): Boolean = deleteCollection(this, captureId)

    /** After a removal, the screens forget their last capture when it was the one removed. */
    suspend fun onCaptureRemoved(app: CockpitApp) {
        val prefs = navigationPrefs("navigation") ?: return
        val last = prefs.getString("last-capture", null) ?: return
        if (captureDao.findById(last)?.status == "deleted") prefs.edit().remove("last-capture").commit()
    }

    /** Sends the queued deletes; a failed one stays queued (a final refusal is recorded) and fails the call. */
    suspend fun deleteMarkedInputs() {
        for (row in outboxDao.pending().filter { it.kind == "delete" }) {
            try {
                DeleteRemoteLauncher(api, row.captureId, "captures").invoke(checkNotNull(app).scope)
            } catch (e: DraftSyncException) {
                // delete: a final refusal is recorded on the row and the capture comes back as it was.
                if (e.statusCode in 400..499 && e.statusCode != 408 && e.statusCode != 429) replayOutbox(this, row, e)
                throw e
            }
            outboxDao.updateOutboxState(row.outboxId, "done", System.currentTimeMillis(), null)
        }
    }

    // ---- sending and syncing -------------------------------------------------------------

    suspend fun hasLocalChanges(captureId: String): Boolean =
        messageDao.loadMessages(captureId).isNotEmpty() ||
            outboxDao.listForCapture(captureId).any { it.state == "pending" || it.state == "failed" }

    /** Submission: the capture's messages up to the tap are queued as an intent, then sent. */
    suspend fun submit(captureId: String, submittedAt: Long) = IntentSubmitter(this, captureId, submittedAt).submit()

    /** Sends what is queued, in the background. */
    fun appController(app: CockpitApp) {
        app.scope.launch { restore() }
    }

    /**
     * Sends what the capture has queued: its unsent messages as one batch (media files first),
     * then its queued rows in order. The server's answers update the capture.
     */
    suspend fun upload(captureId: String) = syncLock.withLock {
        val capture = captureDao.findById(captureId) ?: return@withLock
        // "Wi-Fi only" holds the queue back off Wi-Fi; the sync job, left for Wi-Fi, sends it then.
        val network = readNetworkState(checkNotNull(api.settings.context.getSystemService(ConnectivityManager::class.java)))
        if ((api.settings.store.first() as AppSettings).wifiOnly && !network.wifi) {
            app?.let { SyncJobRunner()(it) }
            return@withLock
        }
        val unsent = messageDao.loadMessages(captureId)
        if (unsent.isNotEmpty()) {
            val row = OutboxEntity(captureId, "batch", JSONObject().put("ids", JSONArray(unsent.map { it.messageId })).toString(),
                System.currentTimeMillis(), getActiveSessionId(), 0)
            // A batch an earlier try left failed or blocked is the one sent now, not left queued beside it.
            val rowId = outboxDao.listForCapture(captureId)
                .firstOrNull { it.kind == "batch" && it.state in listOf("pending", "failed", "auth_blocked") }?.outboxId
                ?: outboxDao.insertOutbox(row)
            val summary = Ref.ObjectRef<OutboxEntity?>().apply {
                element = OutboxEntity(rowId, row.captureId, row.kind, row.payload, row.state, row.createdAt, null, null, row.ownerUserId)
            }
            try {
                val messages = JSONArray()
                for (message in unsent) messages.put(messageJson(message, uploadedMediaId(captureId, message)))
                val answer = postAuthed("/captures/$captureId/messages",
                    JSONObject().put("session_id", capture.sessionId).put("purpose", capture.purpose).put("messages", messages))
                finalizeEntries(this, captureId, ArrayList(unsent.map { it.messageId }), summary)
                applyAnswer(captureId, answer)
            } catch (error: Exception) {
                recordSendFailure(summary.element!!, error)
                throw error
            }
        }
        for (row in outboxDao.listForCapture(captureId).sortedBy { it.outboxId }) {
            if (row.kind != "intent" || (row.state != "pending" && row.state != "failed")) continue
            try {
                val answer = postAuthed("/captures/$captureId/intent", JSONObject(row.payload))
                // Marked done first, so the answer's status is not read as still confirming.
                outboxDao.updateOutboxState(row.outboxId, "done", System.currentTimeMillis(), null)
                applyAnswer(captureId, answer)
            } catch (error: Exception) {
                recordSendFailure(row, error)
                throw error
            }
        }
    }

    /**
     * A row the server did not take: without a session it waits for the next sign-in; a request
     * the server refuses (4xx) is rejected; anything else is retried later.
     */
    private suspend fun recordSendFailure(row: OutboxEntity, error: Exception) {
        if (error is FatalHttpException || (error is AuthException && error.statusCode == 401)) {
            outboxDao.markAuthBlocked(row.outboxId, System.currentTimeMillis(), getActiveSessionId())
        } else if (error !is CancellationException) {
            recordFailure(this, row, error is HttpException && error.statusCode in 400..499 && error.statusCode != 401, error)
        }
    }

    /** Fetches the server's view of a capture: its status, title and new events. */
    suspend fun syncDraft(captureId: String) {
        val answer = api.getWithAuth("/captures/$captureId")
        applyAnswer(captureId, answer)
        syncTimestamps(captureId)
    }

    /** Resumes what an earlier run left queued, once someone is signed in. */
    suspend fun restore() {
        if (api.settings.loadSession() == null) return
        for (captureId in outboxDao.pending().map { it.captureId }.distinct()) {
            runCatching { upload(captureId) }
        }
    }

    /** A confirmation stays local until the server has taken the intent. */
    suspend fun resolveConfirmState(captureId: String, status: String): String {
        val queued = outboxDao.listForCapture(captureId).any { it.kind == "intent" && it.state != "done" }
        return if (queued) "confirming" else status
    }

    private suspend fun applyAnswer(captureId: String, answer: JSONObject) {
        cache[captureId] = answer
        answer.optJSONArray("events")?.let { CaptureEventImporter(this, captureId, it).invoke() }
        if (answer.has("status")) CaptureStatusSync(this).invoke(captureId, answer)
    }

    private suspend fun postAuthed(path: String, body: JSONObject): JSONObject = JsonPostRequest(api, path, body).invoke()

    /** The server's id of a media message's file, uploading the file the first time. */
    private suspend fun uploadedMediaId(captureId: String, message: MessageEntity): String? {
        if (message.type == "text" || message.mediaId != null) return message.mediaId
        val file = File(checkNotNull(message.text))
        val resolution = (api.settings.store.first() as AppSettings).resolution
        val upload = if (message.type == "audio") file else MediaUtils.prepareUploadFile(file, message.type, resolution)
        val capturedAt = Instant.ofEpochMilli(message.capturedAt ?: System.currentTimeMillis()).toString()
        val assetId = UploadMediaTask(api, captureId, message.messageId, capturedAt, null, upload).invoke(checkNotNull(app).scope)
        messageDao.insertMessage(MessageEntity(message.messageId, message.captureId, message.seq, message.role, message.type,
            message.capturedAt, message.receivedAt, message.text, message.contentFormat, message.contentMarkdown,
            message.pendingReceipt, assetId, message.durationMs, message.mediaSource))
        return assetId
    }

    private fun messageJson(message: MessageEntity, mediaId: String?): JSONObject = JSONObject()
        .put("id", message.messageId)
        .put("seq", message.seq)
        .put("role", message.role)
        .put("type", message.type)
        .put("captured_at", message.capturedAt?.let { Instant.ofEpochMilli(it).toString() })
        .put("text", if (message.type == "text") message.text else null)
        .put("media_id", mediaId)
        .put("duration_ms", message.durationMs as Any?)

    // ---- app updates ---------------------------------------------------------------------

    suspend fun checkForUpdate(): UpdateInfo? = api.checkForUpdate().also { latestUpdate = it }

    /** Downloads the update checked last into target, checking its SHA-256. */
    suspend fun download(url: String, target: File, onProgress: (Long, Long?) -> Unit) {
        val expected = latestUpdate?.takeIf { it.downloadUrl == url }?.sha256
        api.downloadPackageWithRetry(target, expected) { done, total -> onProgress(done, total) }
    }

    // sync

    /** Sends what the capture still has to send: its unsent messages and its queued intents. */
    suspend fun retryFailedTask(captureId: String) {
        if (hasLocalChanges(captureId)) upload(captureId)
    }

    /**
     * Sends the queued batches and intents (submissions and confirmations), capture by capture,
     * and returns the ids of the captures sent for. Rows that already failed once are retried only
     * with requeueStale; a capture that fails again keeps its rows queued.
     */
    suspend fun confirmDrafts(requeueStale: Boolean): Collection<String> {
        val ids = outboxDao.pending()
            .filter { it.kind in listOf("batch", "intent") && (requeueStale || it.state == "pending") }
            .map { it.captureId }
            .distinct()
        for (id in ids) {
            try {
                upload(id)
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // upload recorded the failure on the row
            }
        }
        return ids
    }

    /** Captures the server is still organising. */
    suspend fun getStuckProcessingCaptures(): List<CaptureEntity> =
        captureDao.stuckDrafts().filter { it.status == "processing" }

    /** Queues the capture's messages as an intent with the given reason and sends it in the background. */
    fun syncDraftInBackground(captureId: String, reason: String) {
        val app = app ?: return
        app.scope.launch {
            val ids = messageDao.messages(captureId).filter { it.role == "user" }.map { it.messageId }
            if (ids.isEmpty()) return@launch
            outboxDao.insertOutbox(OutboxEntity(captureId, "intent",
                JSONObject().put("ids", JSONArray(ids)).put("reason", reason).toString(),
                System.currentTimeMillis(), getActiveSessionId(), 0))
            runCatching { upload(captureId) }
        }
    }

    /**
     * The tester confirms the organised result the server offered (its snapshot, with the
     * markdown as shown): queued as an intent, so the capture reads as confirming until the server
     * has taken it, then sent.
     */
    suspend fun submitConfirmation(captureId: String, result: JSONObject) {
        val payload = JSONObject()
            .put("reason", "confirm")
            .put("snapshot_id", result.getString("snapshot_id"))
            .put("title", result.optString("title"))
            .put("content_markdown", result.optString("content_markdown"))
        outboxDao.insertOutbox(OutboxEntity(captureId, "intent", payload.toString(), System.currentTimeMillis(),
            getActiveSessionId(), 0))
        captureDao.updateStatus(captureId, "confirming", System.currentTimeMillis())
        upload(captureId)
    }

    /**
     * Captures left open in a patrol that has ended are submitted with what they held when it
     * ended; the intents wait in the outbox until someone is signed in.
     */
    suspend fun autoSubmitLeaveRecords() {
        for (patrol in sessionDao.listSessions()) {
            val closedAt = patrol.closedAt ?: continue
            if (!needsUserInput(patrol.id)) continue
            for (capture in captureDao.observeAllBySession(patrol.id).first()) {
                if (capture.status != "needs_input" || resolveConfirmState(capture.id, capture.status) == "confirming") continue
                IntentSubmitter(this, capture.id, closedAt).submit()
            }
        }
    }

    /** The screens' signed-in user is bound to the stored session again (none after a forced sign-out). */
    fun restoreSession() {
        app?.setAuthenticated()
    }

    /** Sends the queued patrol deletes; a failed one stays queued and fails the call. */
    suspend fun syncSessions() {
        closeStaleSessions()
        for (row in outboxDao.pending().filter { it.kind == "delete_patrol" }) {
            DeleteRemoteLauncher(api, row.captureId, "sessions").invoke(checkNotNull(app).scope)
            outboxDao.updateOutboxState(row.outboxId, "done", System.currentTimeMillis(), null)
        }
    }

    /**
     * Sends and then fetches every capture still in progress. All are tried; the first failure is
     * rethrown at the end, or at once when the session is gone.
     */
    suspend fun syncAllDrafts() {
        var failure: Exception? = null
        for (capture in captureDao.stuckDrafts()) {
            try {
                retryFailedTask(capture.id)
                syncDraft(capture.id)
            } catch (error: CancellationException) {
                throw error
            } catch (error: FatalHttpException) {
                throw error
            } catch (error: Exception) {
                if (failure == null) failure = error
            }
        }
        failure?.let { throw it }
    }

    /** The capture's organised result as the server has it now (can_confirm, snapshot_id, content_markdown). */
    suspend fun fetchResult(captureId: String): JSONObject? {
        syncDraft(captureId)
        return cache[captureId]
    }

    /** Uploads a media file of the capture ahead of its batch; the batch then sends only its asset id. */
    suspend fun uploadMediaFile(file: File, captureId: String) {
        val message = messageDao.allForDraft(captureId).firstOrNull { it.text == file.absolutePath } ?: return
        uploadedMediaId(captureId, message)
    }

    /** The background job's run: patrol deletes, capture deletes, then every capture in progress. */
    suspend fun prepareSync() {
        if (api.settings.loadSession() == null) return
        syncSessions()
        deleteMarkedInputs()
        syncAllDrafts()
    }

    /** Whether the outbox still holds rows to send for the signed-in user. */
    suspend fun hasPendingUploads(): Boolean =
        api.settings.loadSession() != null && outboxDao.pending().isNotEmpty()

    // HOME
    /** Ends a patrol: it keeps its captures and is no longer the patrol in progress. */
    suspend fun closeSession(id: String) = sessionDao.closeSession(id, System.currentTimeMillis())

    /** Deletes a patrol: hidden locally at once, its delete queued for the server. */
    suspend fun deleteInspection(id: String) {
        val patrol = sessionDao.findSession(id) ?: return
        deletePatrolSync(this, id, patrol, System.currentTimeMillis())
    }

    /** Moves a patrol's timestamp (startedAt, which orders the list) to the given time. */
    suspend fun updateSessionTimestamp(id: String, timestamp: Long) {
        val patrol = sessionDao.findSession(id) ?: return
        sessionDao.updateSession(
            SessionRecord(patrol.id, timestamp, patrol.vin, patrol.project, patrol.environment, patrol.closedAt,
                patrol.title, patrol.model, patrol.testGoal, patrol.clarification, patrol.deletedAt, patrol.backgroundRevision)
        )
    }

    /** Before sign-out: the captures of the patrol in progress that have local changes are sent. */
    suspend fun syncCurrentDraft() {
        val patrol = observeActiveProject().first() ?: return
        for (capture in captureDao.observeBySession(patrol.id).first()) retryFailedTask(capture.id)
    }


    // settings

    /** Keeps the user's personal Bug-platform token in their own token file (bug-token-<user>). */
    suspend fun saveBugToken(token: String) {
        val prefs = checkNotNull(api.settings.tokenPrefs) { "请先登录" }
        prefs.edit().putString("token", token).commit()
    }

    /** Whether the signed-in user has a Bug-platform token stored. */
    fun isTokenConfigured(): Boolean = !api.settings.tokenPrefs?.getString("token", null).isNullOrBlank()

    /** Removes the drafts left with nothing in them, with their media; the number removed. */
    suspend fun clearPublishedDrafts(): Int = DraftCleaner(this).run()

    /** The bytes held by the files in the media directory. */
    suspend fun computeCacheSize(): Long =
        suspendCoroutineUninterceptedOrReturn { continuation -> CacheSizeCalculator(this, null).invoke(null, continuation) }

    /** A patrol whose delete is queued is closed here at once, at the time it was queued; returns how many were closed. */
    suspend fun closeStaleSessions(): Int {
        var closed = 0
        for (row in outboxDao.pending()) {
            if (row.kind != "delete_patrol") continue
            val patrol = sessionDao.findSession(row.captureId) ?: continue
            if (patrol.closedAt != null) continue
            sessionDao.closeSession(patrol.id, row.createdAt)
            closed++
        }
        return closed
    }

    suspend fun downloadMedia(entry: MessageEntity): File = fetchFile(entry)

    /** Sent messages the server has taken but that carry no receipt time get this sync's time; returns how many. */
    suspend fun syncTimestamps(captureId: String): Int {
        var stamped = 0
        for (message in messageDao.messages(captureId)) {
            if (message.pendingReceipt || message.receivedAt != null) continue
            // 0x80 keeps the text; the copy stays not pending.
            messageDao.insertMessage(MessageEntity.copy(message, System.currentTimeMillis(), null, 0x80))
            stamped++
        }
        return stamped
    }

    /** Whether a capture of the patrol still waits for the tester: status needs_input, or unsent text kept under input-<id>. */
    suspend fun needsUserInput(sessionId: String): Boolean {
        val prefs = navigationPrefs("navigation")
        for (capture in captureDao.observeAllBySession(sessionId).first()) {
            if (capture.status == "needs_input" && resolveConfirmState(capture.id, capture.status) != "confirming") return true
            if (!prefs?.getString("input-${capture.id}", null).isNullOrBlank()) return true
        }
        return false
    }

    suspend fun deleteRepo() = deleteMarkedInputs()

    /** The captures in progress that still have messages or rows to send. */
    suspend fun listRepos(): List<CaptureEntity> = captureDao.stuckDrafts().filter { hasLocalChanges(it.id) }

    /** Whether the capture is the patrol's background record rather than a bug. */
    suspend fun isBackgroundJob(captureId: String): Boolean = captureDao.findById(captureId)?.purpose == "background"
}

/**
 * Marks the capture deleted and queues its delete for the server (inside deleteCollection's
 * transaction), with the status and queued rows that replayOutbox brings back on a refusal.
 */
suspend fun deleteRemote(repository: DraftSyncer, captureId: String, capture: CaptureEntity) {
    val queued = repository.outboxDao.listForCapture(captureId).filter { it.state in listOf("pending", "failed", "auth_blocked") }
    val previous = JSONArray(queued.sortedBy { it.outboxId }.map { row ->
        JSONObject().put("kind", row.kind).put("payload", row.payload).put("created_at", row.createdAt)
    })
    markCaptureDeleted(repository, captureId)
    repository.outboxDao.insertOutbox(
        OutboxEntity(capture.id, "delete", JSONObject().put("previous_status", capture.status).put("previous_outbox", previous).toString(),
            System.currentTimeMillis(), repository.getActiveSessionId(), 0)
    )
}
