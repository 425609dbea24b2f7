package com.dornetec.test

import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.capture.CaptureViewModel
import app.capture.db.MessageEntity
import app.sync.MediaUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Media (job 8): photos and picked files in a capture, prepared, uploaded to the stand-in server and previewed. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class MediaTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()


    private val isButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    /**
     * Taps the input bar's media button (its one labelled button besides 确认 and 提交) once the
     * capture is editable, then the sheet's row (0 photo, 1 video, 2 pick: the clickable siblings of
     * the sheet's close button).
     */
    private fun openMedia(row: Int) {
        val mediaButton = isButton and hasText("", substring = true) and !hasText("确认") and !hasText("提交")
        compose.waitUntil(10_000) { compose.onAllNodes(mediaButton and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(mediaButton).performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasClickAction() and !isButton and hasAnySibling(isButton) and !hasAnySibling(hasText("提交")))[row].performClick()
        compose.waitForIdle()
    }

    private fun messages(viewModel: CaptureViewModel): List<MessageEntity> =
        runBlocking { harness.app.draftSyncer.messageDao.allForDraft(viewModel.captureId.value!!) }

    /**
     * The server holds the prepared copy of the message's file (its `-upload-` sibling, which the
     * sent batch removes, so it is prepared again here when gone).
     */
    private fun assertUploadedPrepared(message: MessageEntity) {
        val prepared = MediaUtils.prepareUploadFile(File(message.text!!), message.type, "1080P")
        assertArrayEquals(prepared.readBytes(), harness.server.mediaBytes(message.mediaId))
    }

    /** The server's capture holds the message, with its media id, and its file was uploaded once. */
    private fun assertSent(message: MessageEntity) {
        assertEquals(message.mediaId, harness.serverMediaEvent(compose, message.captureId, message.type).getString("media_id"))
        assertEquals(1, harness.server.requests().count { it.startsWith("POST /v1/media") })
    }

    @Test
    fun aPhotoTakenOnThePatrolBackgroundPageIsUploadedSentAndPreviewed() {
        val viewModel = harness.openPatrolBackground(compose)
        openMedia(0)
        harness.playCamera(takes = true)
        compose.waitUntil(10_000) { messages(viewModel).any { it.type == "image" && it.mediaId != null } }
        val message = messages(viewModel).single { it.type == "image" }
        assertUploadedPrepared(message)
        assertSent(message)
        compose.waitForIdle()
        // The thumbnail in the message row opens the full-screen preview.
        val thumbnail = hasClickAction() and isEnabled() and hasAnyAncestor(hasClickAction())
        compose.waitUntil(10_000) { compose.onAllNodes(thumbnail).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(thumbnail).performClick()
        compose.waitForIdle()
        compose.onNode(isDialog()).assertExists()
    }

    @Test
    fun aPickedFileIsImportedAndUploaded() {
        val viewModel = harness.openNewCapture(compose)
        openMedia(2)
        val file = File(harness.app.cacheDir, "picked.jpg").apply { outputStream().use { harness.photo(it) } }
        harness.playPicker(listOf(file))
        compose.waitUntil(10_000) { messages(viewModel).any { it.type == "image" && it.mediaId != null } }
        val message = messages(viewModel).single()
        assertEquals("import", message.mediaSource)
        assertUploadedPrepared(message)
        assertSent(message)
    }

    @Test
    fun aPhotoTakenWhileTheAppWasGoneIsImportedOnStart() {
        val viewModel = harness.openNewCapture(compose)
        openMedia(0)
        // The camera writes its photo, but the app is gone by then: the next start replays pending-media.
        @Suppress("DEPRECATION") val output = harness.startedIntent().getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        harness.app.contentResolver.openOutputStream(output)!!.use(harness::photo)
        harness.activity.pause().stop().destroy()
        harness.launch()
        compose.waitUntil(10_000) { messages(viewModel).any { it.mediaId != null } }
        assertUploadedPrepared(messages(viewModel).single())
    }

    @Test
    fun aCancelledCameraLeavesNothing() {
        val viewModel = harness.openNewCapture(compose)
        openMedia(0)
        harness.playCamera(takes = false)
        compose.waitForIdle()
        assertEquals(emptyList<MessageEntity>(), messages(viewModel))
        assertEquals(emptyList<String>(), viewModel.getMediaDir().list().orEmpty().toList())
        assertEquals(emptyMap<String, Any?>(), viewModel.prefsFor("pending-media").all)
    }
}
