/*
 * Drives the settings tab through MainActivity against the harness's server. The first test picks
 * a resolution and turns on Wi-Fi-only, then relaunches to see both kept. It then runs the
 * connection check before and after the server stops, saves a token and clears the media cache.
 * The second test turns Wi-Fi-only on and fakes a cellular, then a Wi-Fi, network through
 * Robolectric's ConnectivityManager shadow, checking that a sent message waits for the scheduled
 * sync job.
 */
package com.dornetec.test

import android.text.format.Formatter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import com.dornetec.test.data.SyncJobService
import android.net.NetworkCapabilities
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Settings and the network rule (jobs 14, 16) through MainActivity's settings tab, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule val harness = AppHarness()
    /**
     * An empty compose rule starts no activity, so each test calls harness.launch before it looks
     * for nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** A tap through the node's click action: the snackbar may cover a row scrolled to the bottom. */
    private fun SemanticsNodeInteraction.tap() = performScrollTo().performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Reads the stored value straight from the settings DataStore; it is null until the switch is
     * first written, so a check for true also waits out that case.
     */
    private fun wifiOnly() = runBlocking { SettingsDataStoreHolder.getSettingsDataStore(harness.app).data.first()[MediaUtils.wifiOnlyKey] }

    @Test
    fun settingsAreKeptTheCheckRunsTheTokenIsSavedAndTheCacheCleared() {
        harness.launch()
        harness.signIn(compose)
        // A 2048-byte file, with its directory made first, gives the cache row a known size to
        // show.
        File(harness.app.draftSyncer.mediaDir, "clip.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048))
        compose.onNodeWithText("设置").performClick()
        // The resolution row shows its value; its dialog offers the three.
        compose.onNodeWithText("1080P").performClick()
        compose.onNodeWithText("720P").performClick()
        compose.onNodeWithContentDescription("仅 Wi-Fi 上传").tap()
        // Waits for the stored value rather than the switch, so the relaunch below reads what was
        // saved.
        compose.waitUntil(10_000) { wifiOnly() == true }
        harness.activity.pause().stop().destroy()
        harness.launch()
        compose.onNodeWithText("设置").performClick()
        harness.waitForText(compose, "720P")
        compose.onNodeWithContentDescription("仅 Wi-Fi 上传").performScrollTo().assertIsOn()

        // The connection check is the row above the resolution row.
        val rows = compose.onAllNodes(hasClickAction())
        // Index of the first clickable node whose text includes 720P, minus one: if the resolution
        // row is node 4, the check is node 3. With no match, indexOfFirst gives -1 and the lookup
        // at -2 fails.
        val check = rows.fetchSemanticsNodes().indexOfFirst { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "720P" }
        } - 1
        rows[check].tap()
        harness.waitForText(compose, "连接成功")
        // With the server stopped, the same row must show the connection's own error text.
        harness.server.stop()
        rows[check].tap()
        harness.waitForText(compose, "Connection refused")

        // An empty token is refused; a typed one is saved. The help page opens from the row's icon.
        compose.onNodeWithText("Bug 平台 Token").tap()
        harness.confirmDialog(compose)
        // Confirming an empty field leaves no token stored.
        assertFalse(harness.app.draftSyncer.isTokenConfigured())
        compose.onNode(hasSetTextAction()).performTextInput("Bearer abc")
        harness.confirmDialog(compose)
        harness.waitForText(compose, "已配置 · 以该账号身份发布")
        // The typed text is stored as is, Bearer prefix included.
        assertEquals("Bearer abc", harness.app.credentialStore.tokenPrefs!!.getString("token", null))
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Bug 平台 Token"))).tap()
        compose.onNodeWithContentDescription("Token 提取示例：网络请求、标头、Authorization 位置").assertExists()
        compose.onNodeWithContentDescription("关闭 Token 帮助").performClick()

        // The expected size text uses the platform's short file-size format for 2048 bytes.
        val size = Formatter.formatShortFileSize(harness.app, 2048)
        harness.waitForText(compose, size)
        compose.onNodeWithText("清理已发布缓存").tap()
        harness.confirmDialog(compose)
        harness.waitForText(compose, "已清理")
        // The same size is still expected after clearing.
        harness.waitForText(compose, size)
    }

    /** Job 16: with "Wi-Fi only" on, a message sent off Wi-Fi waits; the sync job the app leaves for Wi-Fi sends it. */
    @Test
    fun wifiOnlyHoldsAMessageBackUntilTheSyncJobRunsOnWifi() {
        harness.launch()
        harness.signIn(compose)
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithContentDescription("仅 Wi-Fi 上传").tap()
        compose.waitUntil(10_000) { wifiOnly() == true }
        // Cellular is set only after Wi-Fi-only is stored, so the send below happens off Wi-Fi
        // with the rule on.
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        compose.onNodeWithText("采集").performClick()
        harness.openNewPatrol(compose)
        val id = harness.viewModel.captureId.value!!
        harness.sendText(compose, "VIN LFV2A21K 待核对")
        harness.waitForText(compose, "等待 Wi-Fi，背景已保存在本机")
        // Nothing has reached the server yet: the capture is unknown there.
        assertNull(harness.server.capture(id))
        val job = harness.app.getSystemService(JobScheduler::class.java)!!.getPendingJob(SyncJobService.JOB_ID)
        // The waiting send is left to a scheduled job that needs an unmetered network.
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job?.networkType)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // The harness runs the pending job itself once Wi-Fi is set.
        harness.runScheduledSync(compose)
        harness.serverEvent(compose, id) { it.optString("text") == "VIN LFV2A21K 待核对" }
        harness.waitForText(compose, "继续拍照或说话，可追加或纠正背景")
    }

    /**
     * Gives the active network one transport plus the internet capability, so the two calls differ
     * only by transport.
     */
    private fun network(transport: Int) {
        val manager = harness.app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }
}
