package com.dornetec.test

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.capture.CaptureViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The capture screen (job 7): its header, messages and input bar, through MainActivity and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class CaptureTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    /** Signs in and opens a new capture through the activity's view model (the home's own taps are another job's). */
    private fun openNewCapture(): CaptureViewModel {
        harness.launch()
        compose.onNodeWithText("浏览器登录").performClick()
        compose.waitForIdle()
        harness.deliver(harness.signInInBrowser("张三"))
        harness.waitForText(compose, "已登录")
        val viewModel = ViewModelProvider(harness.activity.get())[CaptureViewModel::class.java]
        viewModel.startCapture(null)
        compose.waitUntil(10_000) { viewModel.captureId.value != null }
        compose.waitForIdle()
        return viewModel
    }

    @Test
    fun aCaptureShowsItsScreen() {
        openNewCapture()
        compose.onNode(hasSetTextAction()).performTextInput("刹车异响")
        compose.waitForIdle()
        println("TEXTS " + harness.texts(compose))
    }
}
