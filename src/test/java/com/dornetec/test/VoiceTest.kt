/*
 * Exercises the voice messages through MainActivity under Robolectric, with the Microphone shadow,
 * whose recorded field shows that recording began. Each test sets the RECORD_AUDIO permission,
 * opens a screen through the harness, then presses the hold-to-talk card with hold(). The results
 * are read from the screen's content descriptions, the server's capture events and the view
 * model's list of capture items.
 */
package com.dornetec.test

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Voice messages (job 9): hold to record, slide up to cancel, tap to play and pause; through MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [Microphone::class], qualifiers = "w393dp-h851dp-xxhdpi")
class VoiceTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()


    /** The hold-to-talk card: the live region offering a long click (its labels are not plain text). */
    private val recordButton get() = compose.onNode(
        SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion),
    )

    /** Holds the card past the hold delay, until the app answers (started says when). */
    private fun hold(started: () -> Boolean = { Microphone.recorded != null }) {
        // Cleared so that a file from an earlier hold does not count as the app's answer to this
        // one.
        Microphone.recorded = null
        // Each try presses for 600 ms of event time and moves by one pixel. It then steps the main
        // clock 20 times by 50 ms (one second in all), checking started after each step.
        compose.waitUntil(10_000) {
            // A press that lands while the screen still settles is let go and tried again.
            recordButton.performTouchInput { down(center); advanceEventTime(600); moveBy(Offset(0f, 1f)) }
            (1..20).any { compose.mainClock.advanceTimeBy(50); started() }
                .also { if (!it) recordButton.performTouchInput { up() } }
        }
    }

    @Test
    fun aRecordingHeldOnThePatrolBackgroundPageIsSentAndPlaysAndPauses() {
        shadowOf(harness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The returned view model gives the captureId that the server check below reads.
        val viewModel = harness.openPatrolBackground(compose)
        hold()
        harness.waitForText(compose, "正在录音")
        recordButton.performTouchInput { up() }
        compose.mainClock.advanceTimeBy(1_500)
        val bubble = hasContentDescription("语音，4秒，", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(bubble).fetchSemanticsNodes().isNotEmpty() }
        // The server must have received an audio event for this capture, with a positive
        // duration_ms.
        assertTrue(harness.serverMediaEvent(compose, viewModel.captureId.value!!, "audio").getLong("duration_ms") > 0)
        compose.onNode(bubble).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("正在播放", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(bubble).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("语音，4秒，点击播放")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aSlideUpCancelsTheRecording() {
        shadowOf(harness.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val viewModel = harness.openNewCapture(compose)
        hold()
        harness.waitForText(compose, "正在录音")
        // Kept before the slide, because the file's removal is what shows the cancel worked.
        val file = checkNotNull(Microphone.recorded)
        // Moving 600 px up before letting go is the slide-up gesture that cancels the recording.
        recordButton.performTouchInput { moveBy(Offset(0f, -600f)); up() }
        compose.mainClock.advanceTimeBy(1_500)
        compose.waitForIdle()
        assertTrue("the recording was kept", !file.exists())
        assertEquals(emptyList<String>(), viewModel.captureItems.value.map { it.type })
    }

    @Test
    fun aDeniedMicrophoneIsReported() {
        shadowOf(harness.app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        harness.openNewCapture(compose)
        // With the permission denied nothing records, so the press counts as answered once the
        // activity has asked for the permission.
        hold { shadowOf(harness.activity.get()).lastRequestedPermission != null }
        recordButton.performTouchInput { up() }
        val request = shadowOf(harness.activity.get()).lastRequestedPermission
        // The test answers the request itself with a denial, reusing the recorded request code and
        // permissions.
        harness.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        harness.waitForText(compose, "未获得麦克风权限")
    }
}

