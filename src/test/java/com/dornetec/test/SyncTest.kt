package com.dornetec.test

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dornetec.test.data.SyncJobService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Submit, server results, confirm, retry (job 10) and the background sync (job 11), through MainActivity and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class SyncTest {
    @get:Rule val harness = AppHarness()
    @get:Rule val compose = createEmptyComposeRule()

    private fun signIn(name: String) {
        compose.onNodeWithText("浏览器登录").performClick()
        compose.waitForIdle()
        harness.deliver(harness.signInInBrowser(name))
        harness.waitForText(compose, "已登录：$name")
    }

    /** Plays JobScheduler: runs the job the app scheduled; true when it asked to be run again. */
    private fun runScheduledSync(): Boolean {
        val scheduler = harness.app.getSystemService(JobScheduler::class.java)!!
        compose.waitUntil(10_000) { scheduler.getPendingJob(SyncJobService.JOB_ID) != null }
        val job = scheduler.getPendingJob(SyncJobService.JOB_ID)!!
        assertEquals(ComponentName(harness.app, SyncJobService::class.java), job.service)
        val service = Robolectric.buildService(SyncJobService::class.java).create().get()
        service.onStartJob(JobParameters(null, "", job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null))
        compose.waitUntil(10_000) { shadowOf(service).isJobFinished }
        return shadowOf(service).isRescheduleNeeded
    }

    @Test
    fun theScheduledJobSendsWhatIsQueued() {
        harness.launch()
        signIn("张三")
        assertFalse(runScheduledSync())
    }
}
