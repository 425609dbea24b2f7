// Foreground service that keeps the process in the foreground while the app's own coroutine
// prepares and uploads media (app/sync/UploadStarter.kt). It does no upload work itself.
package com.dornetec.test.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ServiceCompat

class UploadForegroundService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    // A stop request can land between the caller's `running` check and its write of
    // `stopRequested`, so the flag is also watched while the service runs.
    private val watch = object : Runnable {
        override fun run() {
            if (!stopIfRequested()) handler.postDelayed(this, WATCH_INTERVAL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForegroundService obliges the service to call startForeground at once.
        val manager = getSystemService(NotificationManager::class.java)
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "素材上传", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("正在上传素材")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(0, 0, true)
            .build()
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
        running = true
        handler.removeCallbacks(watch)
        if (!stopIfRequested()) handler.postDelayed(watch, WATCH_INTERVAL_MS)
        return START_NOT_STICKY
    }

    /** Stops the service when MediaUtils.stopUploadService asked for it before it ran. */
    private fun stopIfRequested(): Boolean {
        if (!stopRequested) return false
        // Consumed, so a later start is not stopped by this request.
        stopRequested = false
        stopSelf()
        return true
    }

    override fun onDestroy() {
        handler.removeCallbacks(watch)
        running = false
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "media_upload"
        const val NOTIFICATION_ID = 44
        private const val WATCH_INTERVAL_MS = 500L

        /** True from onStartCommand until onDestroy. */
        @JvmField @Volatile var running = false

        /** Set by MediaUtils.stopUploadService when the service was not running yet. */
        @JvmField @Volatile var stopRequested = false
    }
}
