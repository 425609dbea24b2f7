// Foreground service that keeps the process in the foreground while the app's own coroutine
// downloads an update (app/capture/CaptureViewModel.kt, app/capture/UpdateDownloadJob.kt). It does
// no download work itself; the progress notification (id 43) is updated by the caller.
package com.dornetec.test.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ServiceCompat
import app.sync.MediaUtils

class UpdateDownloadService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    // The view model only sets `finished` when its download ends, so the service watches it.
    private val watch = object : Runnable {
        override fun run() {
            if (!stopIfRequested()) handler.postDelayed(this, WATCH_INTERVAL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForegroundService obliges the service to call startForeground at once.
        ensureChannel(this)
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            MediaUtils.buildProgressNotification(this, null, null),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
        running = true
        handler.removeCallbacks(watch)
        if (!stopIfRequested()) handler.postDelayed(watch, WATCH_INTERVAL_MS)
        return START_NOT_STICKY
    }

    /** Stops the service when a stop was requested before it ran, or the download is over. */
    private fun stopIfRequested(): Boolean {
        if (stopRequested) {
            // Consumed, so a later start is not stopped by this request.
            stopRequested = false
            stopSelf()
            return true
        }
        if (finished) {
            stopSelf()
            return true
        }
        return false
    }

    override fun onDestroy() {
        handler.removeCallbacks(watch)
        running = false
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "update_download"
        const val NOTIFICATION_ID = 43
        private const val WATCH_INTERVAL_MS = 500L

        /** True from onStartCommand until onDestroy. */
        @JvmField @Volatile var running = false

        /** Set by MediaUtils.stopUpdateDownloadService when the service was not running yet. */
        @JvmField @Volatile var stopRequested = false

        /** Set by the view model: false before a download starts, true once it has ended. */
        @JvmField @Volatile var finished = false

        /** Called when a download ends (success, failure or cancellation): stops the service. */
        @JvmStatic
        fun dispatch(context: Context) {
            MediaUtils.stopUpdateDownloadService(context)
        }

        private fun ensureChannel(context: Context) {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "更新下载", NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
    }
}
