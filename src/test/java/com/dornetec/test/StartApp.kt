package com.dornetec.test

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The start: MainActivity under Robolectric, through the app's own CockpitApp, against the
 * stand-in server. It prints the screen's texts and saves a screenshot. The system property
 * start.steps runs the host's part of the sign-in jobs first, in order: browser=<name>,
 * dingtalk=<account>, refresh (the access token expires, the user comes back), session-ended
 * (the session is revoked elsewhere, the user comes back) and logout; then the user's own steps:
 * tap=<text> (or content description), type=<text> (into the text field), confirm (the open
 * dialog's confirm button), add (the patrol card's +), write (opens the text input), send,
 * hold=<ms> (the hold-to-talk card, with the microphone's part), back,
 * restart (the app is started again) and server-stopped.
 * tap=#<n> taps the n-th control that takes a click in the top window (for labels kept escaped).
 * The host's part of the media job: camera (the camera app takes a photo, or writes the given
 * file; camera=cancel: the user cancels it) and picker=<file>;<file> (the user picks these files
 * in the system picker; without files, a new photo).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi", shadows = [Microphone::class])
class StartApp {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    /** The one node that matches, once it is on the screen. */
    private fun shown(matcher: SemanticsMatcher) = compose.onNode(matcher).also {
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun start() {
        // update: a newer package of the app on the server, as its maker would publish it.
        System.getProperty("start.package")?.let { harness.server.publishPackage(File(it), 27, "1.0.3") }
        var activity = harness.launch()
        compose.waitForIdle()
        for (step in System.getProperty("start.steps").orEmpty().split(',').filter { it.isNotBlank() }) {
            val (name, value) = (step.split('=', limit = 2) + "").let { it[0] to it[1] }
            when (name) {
                "browser" -> harness.signIn(compose, value.ifEmpty { "测试员" })
                "dingtalk" -> {
                    System.setProperty("dingtalk.account", value.ifEmpty { "钉钉用户" })
                    compose.onNodeWithText("钉钉登录").performClick()
                    harness.deliver(harness.dingTalkAnswer())
                    harness.waitForText(compose, "已登录")
                }
                "refresh" -> {
                    harness.server.expireAccessTokens()
                    harness.returnToApp()
                    compose.waitUntil(10_000) { harness.server.refreshCount() > 0 }
                    println("The server refreshed the session ${harness.server.refreshCount()} time(s)")
                }
                "session-ended" -> {
                    harness.endSessionOnServer()
                    harness.returnToApp()
                    harness.waitForText(compose, "浏览器登录")
                }
                "logout" -> {
                    compose.onNodeWithText("设置").performClick()
                    compose.onNodeWithText("退出登录").performClick()
                    harness.confirmDialog(compose)
                    harness.waitForText(compose, "浏览器登录")
                }
                "tap" -> if (value.startsWith("#")) tapControl(value.drop(1).toInt()) else {
                    val node = hasText(value) or hasContentDescription(value)
                    compose.waitUntil(10_000) { compose.onAllNodes(node, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                    (compose.onAllNodesWithContentDescription(value).fetchSemanticsNodes().singleOrNull()
                        ?.let { compose.onNodeWithContentDescription(value) } ?: compose.onNodeWithText(value, useUnmergedTree = true)).performClick()
                }
                // The user's taps on buttons that show only an icon: the patrol card's + (a new
                // capture), the hold-to-talk card (which opens the text input) and the send button.
                "add" -> harness.addCapture(compose)
                "write" -> shown(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).let { harness.openTextInput(compose) }
                "send" -> shown(hasSetTextAction()).let {
                    compose.waitUntil(10_000) { runCatching { harness.sendButton(compose).assertIsEnabled() }.isSuccess }
                    adding(1) { harness.sendButton(compose).performClick() }
                }
                "confirm" -> harness.confirmDialog(compose)
                "server-stopped" -> harness.server.stop()
                "camera" -> adding(if (value == "cancel") 0 else 1) {
                    harness.playCamera(value != "cancel", value.takeIf { it.isNotEmpty() && it != "cancel" }?.let(::File))
                }
                "picker" -> value.split(';').filter { it.isNotBlank() }.map(::File)
                    .ifEmpty { listOf(File(harness.app.cacheDir, "photo.jpg").apply { outputStream().use(harness::photo) }) }
                    .let { files -> adding(files.size) { harness.playPicker(files) } }
                "type" -> shown(hasSetTextAction()).performTextInput(value)
                "hold" -> {
                    // The user holds the hold-to-talk card (its labels are hidden: found by its long
                    // click in a live region) for <ms>, speaking into the microphone it allowed, and lets go.
                    val card = shown(
                        SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and
                            SemanticsMatcher.keyIsDefined(SemanticsProperties.LiveRegion),
                    )
                    shadowOf(harness.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
                    Microphone.recorded = null
                    compose.waitUntil(10_000) {
                        card.performTouchInput { down(center); advanceEventTime(600); moveBy(Offset(0f, 1f)) }
                        (1..20).any { compose.mainClock.advanceTimeBy(50); Microphone.recorded != null }
                            .also { if (!it) card.performTouchInput { up() } }
                    }
                    compose.mainClock.advanceTimeBy(value.toLongOrNull() ?: 3_000)
                    card.performTouchInput { up() }
                    compose.mainClock.advanceTimeBy(1_500)
                }
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "restart" -> {
                    harness.activity.pause().stop().destroy()
                    activity = harness.launch()
                }
                // update: the user allows this app to install packages in the system settings.
                "allow-install" -> shadowOf(harness.app.packageManager).setCanRequestPackageInstalls(true)
                else -> error("unknown step $step")
            }
            settle()
            println("After $step: " + harness.texts(compose))
        }
        compose.waitForIdle()
        // update: what the app asked Android to open (e.g. the package installer).
        generateSequence { shadowOf(harness.app).nextStartedActivity }.forEach { println("Started: ${it.action} ${it.data} ${it.type.orEmpty()}") }
        println("Texts on the screen:")
        harness.texts(compose).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /**
     * Runs the main looper until the screen's texts have stayed the same for a second (ten at
     * most), so that what the app does in the background shows before the next step.
     */
    private fun settle() {
        var last = emptyList<String>()
        var same = 0
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            val now = harness.texts(compose)
            if (now != last) { last = now; same = 0 } else if (++same == 20) return
            Thread.sleep(50)
        }
    }

    /** Plays the host's part, then waits until the open capture holds the count of messages it adds. */
    private fun adding(count: Int, part: () -> Unit) {
        val items = harness.viewModel.captureItems
        val before = items.value.size
        part()
        // The import reaches the list through the main looper, which the wait runs.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); items.value.size >= before + count }
    }

    /** Taps the n-th control that takes a click (1-based, in the order the screen lists them) of the top window. */
    private fun tapControl(n: Int) {
        fun controls(node: SemanticsNode): List<SemanticsNode> =
            listOf(node).filter { SemanticsActions.OnClick in it.config } + node.children.flatMap(::controls)
        val top = compose.onAllNodes(isRoot()).fetchSemanticsNodes().last()
        controls(top)[n - 1].config[SemanticsActions.OnClick].action!!.invoke()
    }
}
