/*
 * Runs as a foreground service, started through startService, that shows one ongoing,
 * low-importance notification on its own channel; tapping the notification opens the app's launch
 * activity.
 */
package com.dorlavo.star.room.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.lannolio.lite.R
import com.mivenix.lib.core.KSAAppBasicConfig

/**
 * Keeps the app in the foreground while the user speaks on a mic, with an ongoing notification
 * that reopens the app. MainActivityExtDelegate stops it.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After startForegroundService on Android O and later, the service must call
        // startForeground soon or the system stops the app. START_NOT_STICKY means the system does
        // not restart the service if it kills it.
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_NOT_STICKY
    }

    private fun buildNotification(): Notification {
        // Android O and later requires a channel before a notification can be posted; creating a
        // channel that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // When the package has no launch activity this is null, and the notification then has no
        // tap action.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val content = launch?.let {
            // FLAG_IMMUTABLE is required on newer Android versions; FLAG_UPDATE_CURRENT replaces
            // the extras of an existing PendingIntent.
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_notify_small)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(content)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "room_voice"
        /**
         * startForeground does not accept 0, and a fixed id means repeated starts update one
         * notification instead of adding more.
         */
        private const val NOTIFICATION_ID = 1001

        /**
         * Does nothing before the app is set up.
         */
        @JvmStatic
        fun startService() {
            val app = KSAAppBasicConfig.app ?: return
            val intent = Intent(app, NotificationService::class.java)
            // Before Android O, startForegroundService does not exist, so the plain start is used;
            // onStartCommand promotes the service either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.startForegroundService(intent)
            } else {
                app.startService(intent)
            }
        }
    }
}
