// The background sync job: JobScheduler runs it (scheduled by SYNC_DISPATCHER) once a network is there;
// it sends what the outbox holds and fetches the captures in progress (app/sync/RunSyncJob.kt).
package com.dornetec.test.data

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.sync.MediaUtils
import app.sync.SettingsDataStoreHolder
import app.sync.runSyncJob
import com.dornetec.test.CockpitApp
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SyncJobService : JobService() {
    private val running = ConcurrentHashMap<Int, Job>()

    override fun onStartJob(params: JobParameters): Boolean {
        // runSyncJob calls jobFinished itself, so the work goes on after this returns.
        val job = (application as CockpitApp).scope.launch { runSyncJob(params) }
        running[params.jobId] = job
        job.invokeOnCompletion { running.remove(params.jobId, job) }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Stopped by the system (e.g. the network went away): cancelled, and run again later.
        running.remove(params.jobId)?.cancel()
        return true
    }

    companion object {
        const val JOB_ID = 7301

        /** The one dispatcher every sync run goes through (SyncJobRunner). */
        val SYNC_DISPATCHER = SyncDispatcher()
    }

    class SyncDispatcher {
        /**
         * Schedules a sync run for when a network is available (Wi-Fi under "Wi-Fi only"); a run
         * already scheduled is replaced.
         */
        suspend fun dispatch(context: Context) {
            val wifiOnly = SettingsDataStoreHolder.getSettingsDataStore(context).data.first()[MediaUtils.wifiOnlyKey] ?: false
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, SyncJobService::class.java))
                .setRequiredNetworkType(if (wifiOnly) JobInfo.NETWORK_TYPE_UNMETERED else JobInfo.NETWORK_TYPE_ANY)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
