package com.dornetec.test

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.OutputStream
import android.net.Uri
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.capture.CaptureViewModel
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import com.dornetec.test.data.SyncJobService
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import standin.CockpitServer

/**
 * The host's part, for the start and the tests: the keystore stand-in, the stand-in server with
 * the app's server setting pointed at it, MainActivity launched as Android launches it, and the
 * programs the app hands off to (the browser, DingTalk) played with real requests.
 */
class AppHarness : ExternalResource() {
    lateinit var server: CockpitServer
    lateinit var activity: ActivityController<MainActivity>
    val app: CockpitApp get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // Android makes one Application per process; Robolectric makes one per test, but
        // AndroidViewModelFactory keeps the first in a static, which would hand the view model a
        // stale application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        // FileProvider keeps its roots per authority in a static, likewise: from the first
        // application's files directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AndroidKeyStoreProvider.install()
        server = CockpitServer().start()
        runBlocking {
            // The store is one per process (as on Android), so one test's settings would reach the next.
            SettingsDataStoreHolder.getSettingsDataStore(app).edit {
                it.clear()
                it[MediaUtils.serverBaseUrlKey] = server.baseUrl()
            }
        }
    }

    override fun after() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        server.stop()
    }

    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity.get()
    }

    /** Plays the user coming back to the app: the activity is stopped, then started again. */
    fun returnToApp() {
        activity.pause().stop().restart().start().resume()
    }

    /** The session ends elsewhere: its refresh token is revoked on the server and its access token expires. */
    fun endSessionOnServer() {
        val session = checkNotNull(app.credentialStore.loadSession())
        val logout = URI("${server.baseUrl()}/v1/auth/logout").toURL().openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        logout.doOutput = true
        logout.outputStream.use { it.write(JSONObject().put("refresh_token", session.refreshToken).toString().toByteArray()) }
        check(logout.responseCode == 204) { "logout: ${logout.responseCode}" }
        server.expireAccessTokens()
    }

    /** Plays Android: hands the running activity an intent that another program sent it. */
    fun deliver(intent: Intent) {
        activity.newIntent(intent)
    }

    /** Waits, running the main looper, for the next activity the app asks Android to start. */
    fun startedIntent(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        error("the app started nothing")
    }

    /** Plays the browser: opens the page the app opened, signs in there as name, follows the redirect back. */
    fun signInInBrowser(name: String): Intent {
        val page = startedIntent().data.toString()
        val shown = URI(page).toURL().openConnection() as HttpURLConnection
        check(shown.responseCode == 200) { "sign-in page: ${shown.responseCode}" }
        val form = (Uri.parse(page).queryParameterNames.map { it to Uri.parse(page).getQueryParameter(it)!! } + ("name" to name))
            .joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        val post = URI(page.substringBefore('?')).toURL().openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        check(post.responseCode == 302) { "sign-in form: ${post.responseCode}" }
        return Intent(Intent.ACTION_VIEW, Uri.parse(post.getHeaderField("Location")))
    }

    /** The user signs in through the browser as name, back in the app once 已登录 shows. */
    fun signIn(compose: ComposeTestRule, name: String = "张三") {
        compose.onNodeWithText("浏览器登录").performClick()
        compose.waitForIdle()
        deliver(signInInBrowser(name))
        waitForText(compose, "已登录：$name")
        // The launch's restore opens the last capture first.
        waitForNavigation(compose)
    }

    /** The running activity's view model, the one its screens use. */
    val viewModel: CaptureViewModel get() = ViewModelProvider(activity.get())[CaptureViewModel::class.java]

    /** Waits, running the main looper, until nothing holds navigating: a patrol or capture asked for meanwhile is not made. */
    fun waitForNavigation(compose: ComposeTestRule) =
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !viewModel.navigating.value }

    /** Signs in and opens a new capture through the activity's view model. */
    fun openNewCapture(compose: ComposeTestRule): CaptureViewModel {
        launch()
        signIn(compose)
        viewModel.startCapture(null)
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); viewModel.captureId.value != null }
        compose.waitForIdle()
        return viewModel
    }

    /** Signs in and opens a new patrol's background page (openNewPatrol). */
    fun openPatrolBackground(compose: ComposeTestRule): CaptureViewModel {
        launch()
        signIn(compose)
        openNewPatrol(compose)
        return viewModel
    }

    /** Waits, running the main looper, until the server's capture holds an event that matches; returns it. */
    fun serverEvent(compose: ComposeTestRule, captureId: String, matches: (JSONObject) -> Boolean): JSONObject {
        var found: JSONObject? = null
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val events = server.capture(captureId)?.optJSONArray("events")
            found = events?.let { (0 until it.length()).map(it::getJSONObject).firstOrNull(matches) }
            found != null
        }
        return found!!
    }

    /**
     * Waits until the server's capture holds a media event of this type with its media id and no
     * message waits on the device any more; returns the event.
     */
    fun serverMediaEvent(compose: ComposeTestRule, captureId: String, type: String): JSONObject =
        serverEvent(compose, captureId) { it.optString("type") == type && !it.isNull("media_id") }.also {
            compose.waitUntil(10_000) { runBlocking { app.draftSyncer.messageDao.allForDraft(captureId) }.none { m -> m.pendingReceipt } }
        }

    /** Plays JobScheduler: runs the sync job the app left; true when it asked to be run again. */
    fun runScheduledSync(compose: ComposeTestRule): Boolean {
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        compose.waitUntil(10_000) { scheduler.getPendingJob(SyncJobService.JOB_ID) != null }
        val job = scheduler.getPendingJob(SyncJobService.JOB_ID)!!
        check(job.service == ComponentName(app, SyncJobService::class.java))
        val service = Robolectric.buildService(SyncJobService::class.java).create().get()
        service.onStartJob(JobParameters(null, "", job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null))
        compose.waitUntil(10_000) { shadowOf(service).isJobFinished }
        return shadowOf(service).isRescheduleNeeded
    }

    /** Waits for DingTalk's answer: the intent the DingTalk app sends back to this app. */
    fun dingTalkAnswer(): Intent = startedIntent().also { check(it.hasExtra("authCode")) { "DingTalk: ${it.extras}" } }

    /** Every text on the screen, top to bottom. */
    fun texts(compose: ComposeTestRule): List<String> =
        compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node ->
                // A text field carries its text as EditableText, with Text only for its label.
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }

    /** The capture page's send button: the clickable node right of the text field, on its line. */
    fun sendButton(compose: ComposeTestRule): SemanticsNodeInteraction {
        val line = compose.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInRoot
        val button = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { it.boundsInRoot.left >= line.right && it.boundsInRoot.center.y in line.top..line.bottom }
        return compose.onNode(SemanticsMatcher("send") { it.id == button.id })
    }

    /** 新建巡检, once it shows; returns when the new patrol's background page shows. */
    fun openNewPatrol(compose: ComposeTestRule) {
        waitForText(compose, "新建巡检")
        compose.onNodeWithText("新建巡检", useUnmergedTree = true).performClick()
        waitForText(compose, "出发前，和啄木鸟说说这次巡检")
    }

    /** A new patrol (openNewPatrol), then back to the list (采集), where its card shows. */
    fun newPatrol(compose: ComposeTestRule) {
        openNewPatrol(compose)
        compose.onNodeWithText("采集").performClick()
        waitForText(compose, "共 0 条 · 未提交 0 条")
    }

    /**
     * Launches and signs in, starts a patrol, then a capture from its card (the +), and waits for
     * that capture's page; returns the capture's id.
     */
    fun startPatrolCapture(compose: ComposeTestRule): String {
        launch()
        signIn(compose)
        newPatrol(compose)
        addCapture(compose)
        return app.draftSyncer.navigationPrefs("navigation")!!.getString("capture", null)!!
    }

    /** The patrol card's + (a new capture), once the card shows; returns when the capture page has replaced the home. */
    fun addCapture(compose: ComposeTestRule) {
        val plus = hasClickAction() and hasAnySibling(hasText("继续巡检"))
        compose.waitUntil(10_000) { compose.onAllNodes(plus).fetchSemanticsNodes().isNotEmpty() }
        // The patrol shows just before its start lets go of navigating.
        waitForNavigation(compose)
        compose.onNode(plus).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("继续巡检").fetchSemanticsNodes().isEmpty() }
    }

    /**
     * On the home, after sign-in: starts a patrol, a new capture in it (the card's +), opens its text
     * input (the hold-to-talk card's tap), types text and sends it; returns the capture's id.
     */
    fun sendInNewCapture(compose: ComposeTestRule, text: String): String {
        newPatrol(compose)
        addCapture(compose)
        val card = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)
        compose.waitUntil(10_000) { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        sendText(compose, text)
        return checkNotNull(viewModel.captureId.value)
    }

    /** Opens the text input (openTextInput), types text and sends it. */
    fun sendText(compose: ComposeTestRule, text: String) {
        openTextInput(compose)
        compose.onNode(hasSetTextAction()).performTextInput(text)
        sendButton(compose).performClick()
    }

    /** Taps the hold-to-talk card until the text input shows (a tap while the capture loads is lost). */
    fun openTextInput(compose: ComposeTestRule) = compose.waitUntil(10_000) {
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForText(compose: ComposeTestRule, text: String) {
        // What the app's background work posts to the main looper shows once the looper runs. A
        // notice may wait behind another's four seconds of the test clock, which moves a frame a try.
        runCatching { compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); texts(compose).any { it.contains(text) } } }
            .onFailure { throw AssertionError("no \"$text\" on the screen: ${texts(compose)}", it) }
    }

    // media
    /**
     * Plays the camera app the app opened: it writes a photo (file's bytes, or a new JPEG) to the
     * Uri the app handed it and answers OK; with takes = false the user cancels it.
     */
    fun playCamera(takes: Boolean, file: File? = null) {
        val request = startedIntent()
        check(request.action == MediaStore.ACTION_IMAGE_CAPTURE || request.action == MediaStore.ACTION_VIDEO_CAPTURE) { "camera: $request" }
        if (takes) {
            @Suppress("DEPRECATION") val output = checkNotNull(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
            app.contentResolver.openOutputStream(output)!!.use { out -> file?.inputStream()?.use { it.copyTo(out) } ?: photo(out) }
        }
        shadowOf(activity.get()).receiveResult(request, if (takes) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /** Plays the system photo picker the app opened: the user picks these files (none: cancels). */
    fun playPicker(files: List<File>) {
        val request = startedIntent()
        check(request.action == MediaStore.ACTION_PICK_IMAGES || request.action == Intent.ACTION_OPEN_DOCUMENT) { "picker: $request" }
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        val uris = files.map { PickedFiles.uri(it) }
        val answer = Intent().apply {
            if (uris.isNotEmpty()) clipData = ClipData.newRawUri(null, uris[0]).also { clip -> uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) } }
        }
        shadowOf(activity.get()).receiveResult(request, if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
    }

    /** A new 640x480 JPEG photo, written to out. */
    fun photo(out: OutputStream) {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.rgb(40, 120, 200)); drawCircle(320f, 240f, 120f, Paint().apply { color = Color.YELLOW }) }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    }

    /** The media provider behind the photo picker: it serves the picked files by their path. */
    class PickedFiles : ContentProvider() {
        companion object {
            const val AUTHORITY = "media.picker"
            fun uri(file: File): Uri = Uri.parse("content://$AUTHORITY${file.absolutePath}")
        }
        override fun onCreate() = true
        override fun getType(uri: Uri) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.path!!).extension.lowercase())
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    // settings
    /** Taps the open dialog's confirm button: the last of its buttons (after the dismiss button). */
    fun confirmDialog(compose: ComposeTestRule) {
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
        compose.waitForIdle()
    }
}

// voice
/**
 * The microphone (for the start and the tests): Robolectric's recorder, which also puts what it
 * records, 3.2 s of audio, into the recorder's file, as the media retriever and player read it.
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    @Implementation
    override fun start() {
        super.start()
        recorded = File(outputPath).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(outputPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "3200")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(outputPath), ShadowMediaPlayer.MediaInfo(3200, 0))
    }

    companion object {
        var recorded: File? = null
    }
}
