/*
 * Holds helpers for posting notifications: one picks a usable channel on vivo devices, and the
 * other checks after a short delay whether a posted notification is really active before running a
 * callback. The vivo helper takes the channel id the caller just ensured exists, and the caller
 * builds with the id it returns. The show report matches a string extra, read by key, against
 * name.
 */
package com.elravo.flownotify

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils

object NotificationUtils {
    /**
     * 修复vivo手机，默认channel无法展示消息问题
     * @param defaultChannel 默认的通知渠道
     */

    @RequiresApi(Build.VERSION_CODES.O)
    fun fixVivoNotificationChannel(
        notificationManager: NotificationManagerCompat,
        defaultChannel: String
    ): String {
        // Devices other than vivo always get the default channel back.
        if (!RomUtils.isVivo()) {
            return defaultChannel
        }


        var channelId = defaultChannel
        val defaultNotification = notificationManager.getNotificationChannel(defaultChannel)
        // The default is replaced only when it is missing or its importance is IMPORTANCE_NONE or
        // lower, which means blocked.
        if (defaultNotification == null || defaultNotification.importance <= NotificationManagerCompat.IMPORTANCE_NONE) {
            val notificationChannels = notificationManager.notificationChannels
            // Takes the first enabled channel in the order the manager returns; if none is
            // enabled, the default id is returned even though it is blocked.
            for (notificationChannel in notificationChannels) {
                if (notificationChannel.importance > NotificationManagerCompat.IMPORTANCE_NONE) {
                    channelId = notificationChannel.id
                    break
                }
            }
        }
        return channelId
    }


    /**
     * 上报展示
     */
    fun reportRealNotificationShow(
        context: Context,
        name: String,
        key: String,
        onReport: () -> Unit
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 500 ms after the post. activeNotifications needs API 23; below that the
            // callback fires without any check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val notifications = manager?.activeNotifications
                    if (null != notifications) {
                        for (notification in notifications) {
                            val extras = notification.notification.extras
                            // A missing extra reads as an empty string, so notifications without
                            // the key do not match a non-empty name.
                            val notifyInfo = extras.getString(key, "")
                            // The break makes onReport run at most once; if nothing matches, it
                            // never runs.
                            if (notifyInfo == name) {
                                onReport()
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the callback still fires, so an error counts as a successful
                    // show.
                    onReport()
                }
            } else {
                onReport()
            }
        }, 500)
    }
}
