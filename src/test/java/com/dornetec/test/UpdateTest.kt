package com.dornetec.test

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dornetec.test.data.UpdateDownloadService
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** App update (job 13): the check on start, the download with its SHA-256 check, the install or the permission hint. */
@RunWith(AndroidJUnit4::class)
class UpdateTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    private fun publish(code: Int, name: String): Pair<File, ByteArray> {
        val bytes = Random.nextBytes(300_000)
        val file = File.createTempFile("app-", ".apk").apply { writeBytes(bytes) }
        harness.server.publishPackage(file, code, name)
        return file to bytes
    }

    private fun startSignedIn() {
        harness.launch()
        harness.signIn(compose)
    }

    /** Taps the confirm button (the last) of the dialog that shows text. */
    private fun confirmDialog(text: String) =
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog() and hasAnyDescendant(hasText(text))))[1].performClick()

    /** On the settings tab, taps 检查更新 once no snackbar (a live region) lies over the list's foot. */
    private fun checkForUpdates() {
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(15_000) { compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("检查更新").performScrollTo().performClick()
    }

    @Test
    fun aNewerPackageIsDownloadedCheckedAndInstalled() {
        val (_, bytes) = publish(27, "1.0.3")
        // An earlier download was cut off halfway: it resumes from there (Range).
        val apk = File(harness.app.filesDir, "updates/app-27.apk")
        apk.parentFile!!.mkdirs()
        File("${apk.path}.part").writeBytes(bytes.copyOf(bytes.size / 2))
        startSignedIn()
        harness.waitForText(compose, "发现新版本 1.0.3")
        confirmDialog("发现新版本 1.0.3")
        // Downloaded under the foreground service, then installing needs the permission first.
        harness.waitForText(compose, "允许安装应用？")
        assertArrayEquals(bytes, apk.readBytes())
        assertEquals(UpdateDownloadService::class.java.name, shadowOf(harness.app).nextStartedService.component!!.className)
        val progress = shadowOf(harness.app.getSystemService(NotificationManager::class.java)).getNotification(43)
        assertEquals("update_download", progress.channelId)
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        confirmDialog("允许安装应用？")
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, harness.startedIntent().action)

        // Allowed in the system settings, the user checks again: the stored package is installed.
        shadowOf(harness.app.packageManager).setCanRequestPackageInstalls(true)
        checkForUpdates()
        val install = harness.startedIntent()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertArrayEquals(bytes, harness.app.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }

    @Test
    fun aCorruptPackageIsRefused() {
        val (file, _) = publish(27, "1.0.3")
        file.writeBytes(Random.nextBytes(300_000))
        startSignedIn()
        harness.waitForText(compose, "发现新版本 1.0.3")
        confirmDialog("发现新版本 1.0.3")
        // Every try fails the SHA-256 check; after the retries the app's message shows.
        compose.waitUntil(90_000) { harness.texts(compose).contains("安装包校验失败，请重试") }
        assertFalse(File(harness.app.filesDir, "updates/app-27.apk").exists())
        assertNull(shadowOf(harness.app).nextStartedActivity)
    }

    @Test
    fun theInstalledVersionIsNoUpdate() {
        publish(26, "1.0.2")
        startSignedIn()
        checkForUpdates()
        harness.waitForText(compose, "已是最新版本")
        assertFalse(harness.texts(compose).any { it.startsWith("发现新版本") })
    }
}
