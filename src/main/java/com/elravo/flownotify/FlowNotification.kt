/*
 * Decides whether to post one high-priority floating notification and posts it, gated by a chain
 * of interceptors. init must run first: it fills the chain once with the default interceptors, and
 * show refuses to do anything until then. Each showFlowNotify variant picks a RemoteViews and
 * calls show. show prepares the chain, then waits 1 s on the main looper, checks the channel
 * conditions and the chain, and only then builds and posts the notification. A persisted show
 * count is bumped at prepare time and drives the round-robin style choice; onShow fires only when
 * reportRealNotificationShow calls back.
 */
package com.elravo.flownotify

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.RomUtils
import com.blizzard.tool.utils.KeyValueUtils
import com.blizzard.tool.utils.LogUtils
import com.blizzard.tool.utils.channel.ActivityChannelUtil
import com.elravo.flownotify.interceptor.BackgroundInterceptor
import com.elravo.flownotify.interceptor.CountInterceptor
import com.elravo.flownotify.interceptor.IInterceptor
import com.elravo.flownotify.interceptor.InterceptorChain
import com.elravo.flownotify.interceptor.IntervalInterceptor
import com.elravo.flownotify.interceptor.NewUserInterceptor
import com.elravo.flownotify.interceptor.RomInterceptor
import com.elravo.flownotify.interceptor.TimeInterceptor
import com.elravo.flownotify.interceptor.WakeInterceptor
import com.elravo.flownotify.utils.NewUserStateManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

/**
 * 悬浮通知
 */
object FlowNotification {
    const val TAG = "toolflow"             // 悬浮通知log标记

    /**
     * A fixed id, so posting again while an earlier floating notification is still present
     * replaces it rather than adding a second one.
     */
    private const val FLOW_NOTIFICATION_ID = 40    // 悬浮通知 id
    private const val FLOW_CHANNEL_ID = "flow"              // 悬浮通知 channel

    // 悬浮通知 展示数量
    private const val KEY_FLOW_NOTIFY_SHOW_COUNT = "KEY_FLOW_NOTIFY_SHOW_COUNT"
    /**
     * Extras key; handleShow stores "悬浮通知" under it, and reportRealNotificationShow looks for that
     * exact key and value pair among active notifications.
     */
    private const val FLOW_NOTIFICATION_SHOW_PARAM = "notification_name"
    private const val FLOW_GROUP_ID = "group_flow"
    private const val FLOW_GROUP_NAME = "group_flow"

    /**
     * On O and above this is reassigned by every handleChannel call and may become another
     * channel's id on vivo; below O it stays FLOW_CHANNEL_ID.
     */
    private var channelId = FLOW_CHANNEL_ID

    /**
     * 责任链
     */
    private val interceptorChain = InterceptorChain()

    /**
     * Volatile so that the flag set in init is visible to show when show is called from another
     * thread.
     */
    @Volatile
    private var isInitIntercept = false // 是否初始化责任链完成

    @JvmStatic
    fun addInterceptor(interceptor: IInterceptor) {
        interceptorChain.addInterceptor(interceptor)
    }

    @JvmStatic
    fun addInterceptors(interceptors: List<IInterceptor>) {
        interceptorChain.addInterceptors(interceptors)
    }

    private fun addNotifyShowCount() {
        // The count is stored through KeyValueUtils, so it carries on across launches and keeps
        // the round-robin index moving.
        KeyValueUtils.setLong(KEY_FLOW_NOTIFY_SHOW_COUNT, getNotifyShowCount() + 1)
    }

    /**
     * 清除 所有责任链
     */
    @JvmStatic
    fun clearInterceptors() {
        interceptorChain.clear()
    }

    private fun createNotificationChannel(notificationManager: NotificationManagerCompat) {
        // NotificationChannel and NotificationChannelGroup exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    FLOW_GROUP_ID,
                    FLOW_GROUP_NAME
                )
            )

            val channel =
                NotificationChannel(FLOW_CHANNEL_ID, "悬浮通知", NotificationManagerCompat.IMPORTANCE_HIGH)
            channel.group = FLOW_GROUP_ID
            channel.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            // On O and above, sound and vibration come from the channel, not the builder, and are
            // fixed once the channel exists; handleShow only creates the channel when it is
            // missing, so changing these values does not affect a channel that already exists.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 默认通知样式
     */
    private fun getDefaultRemoteView(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_default_flow_notify)
    }

    /**
     * 获取 悬浮通知 展示数量
     */
    private fun getNotifyShowCount(): Long {
        return KeyValueUtils.getLong(KEY_FLOW_NOTIFY_SHOW_COUNT, 0)
    }

    /**
     * 准备初始化 悬浮通知需要的通道
     */
    private fun handleChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // The channel is created only when absent, so any changes the user made to an existing
        // channel are kept.
        if (null == notificationManager.getNotificationChannel(FLOW_CHANNEL_ID)) {
            createNotificationChannel(notificationManager)
        }

        // On vivo this may return a different enabled channel when "flow" is missing or blocked;
        // elsewhere it returns "flow" unchanged.
        channelId = NotificationUtils.fixVivoNotificationChannel(
            notificationManager,
            FLOW_CHANNEL_ID
        )
    }

    private fun handleShow(
        application: Application,
        remoteViews: RemoteViews,
        icon: Int,
        pendingIntent: PendingIntent?,
        listener: Listener?
    ) {
        // Must run before the builder below, because the builder reads channelId.
        handleChannel(application)

        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioManager.STREAM_NOTIFICATION)
            .setExtras(Bundle().apply {
                putString(FLOW_NOTIFICATION_SHOW_PARAM, "悬浮通知")
            })
            .setGroup(FLOW_GROUP_ID)
            .setShowWhen(false)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Custom content view on O and above; the deprecated setContent below O.
            builder.setCustomContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }

        // Marked as a group summary on every ROM except Xiaomi.
        if (!RomUtils.isXiaomi()) {
            builder.setGroupSummary(true)
        }

        // Runs before notify, so the show count and the prepare callbacks happen even if the
        // notification never becomes active.
        onPrepareShow(listener)

        NotificationManagerCompat.from(application)
            .notify(FLOW_NOTIFICATION_ID, builder.build())

        // "悬浮通知" here must match the extra put under FLOW_NOTIFICATION_SHOW_PARAM above; otherwise
        // onShow is never called on API 23 and above.
        NotificationUtils.reportRealNotificationShow(
            application,
            "悬浮通知",
            FLOW_NOTIFICATION_SHOW_PARAM
        ) {
            onShow(listener)
        }
    }

    /**
     * 初始化 悬浮通知
     */
    @JvmStatic
    fun init(application: Application) {
        NewUserStateManager.recordUserFirstOpenAppTime()

        // The isInitIntercept flag makes the chain setup run once per process; any later init call
        // only records the first-open time.
        initInterceptor(application)
    }

    private fun initInterceptor(application: Application) {
        if (!isInitIntercept) {
            LogUtils.d(TAG, "初始化")
            isInitIntercept = true

            // Clearing here drops interceptors added through addInterceptor before init, so custom
            // interceptors must be added after init to survive.
            interceptorChain.clear()

            addDefaultInterceptor(application)
        }
    }

    private fun addDefaultInterceptor(application: Application) {
        // The defaults are appended in this order, and custom interceptors added later go after
        // them.
        interceptorChain.addInterceptor(WakeInterceptor(application))
        interceptorChain.addInterceptor(RomInterceptor())
        interceptorChain.addInterceptor(BackgroundInterceptor())
        interceptorChain.addInterceptor(IntervalInterceptor())
        interceptorChain.addInterceptor(CountInterceptor())
        interceptorChain.addInterceptor(NewUserInterceptor())
        interceptorChain.addInterceptor(TimeInterceptor())
    }

    private fun onPrepareShow(listener: Listener?) {
        LogUtils.d(TAG, "准备展示")

        // The push_type is sent empty for both tracked states.
        trackEvent("悬浮通知准备展示", "")
        listener?.onPrepareShow()
        interceptorChain.onPrepareShow()
        addNotifyShowCount()
    }

    internal fun onShow(listener: Listener?) {// 实际展示了
        LogUtils.d(TAG, "展示成功")
        trackEvent("悬浮通知展示", "")
        listener?.onShow()
        interceptorChain.onShow()
    }

    private fun show(application: Application, remoteViews: RemoteViews, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        if (!isInitIntercept) {
            LogUtils.d(TAG, "未初始化悬浮通知SDK")
            return
        }

        // The chain is prepared right away, but intercept() is only consulted after the 1 s delay
        // below.
        interceptorChain.initIntercept()// 初始化拦截器

        // Each call posts its own delayed check, so several calls in quick succession can each
        // reach handleShow.
        Handler(Looper.getMainLooper()).postDelayed({// 延迟 1s 后再判断是否展示
            // Proceeds only when isNatureUser() is false and getActivityChannel() is non-empty; in
            // any other case nothing is shown and no callback fires.
            if (!ActivityChannelUtil.isNatureUser() && !TextUtils.isEmpty(ActivityChannelUtil.getActivityChannel())) {
                // A true result from intercept() blocks the notification.
                if (!interceptorChain.intercept()) {
                    handleShow(application, remoteViews, icon, pendingIntent, listener)
                }
            }

        }, 1000)
    }

    /**
     * 以默认样式展示悬浮通知
     */
    @JvmStatic
    fun showFlowNotify(application: Application, icon: Int, pendingIntent: PendingIntent?, listener: Listener?) {
        show(application, getDefaultRemoteView(application), icon, pendingIntent, listener)
    }

    private fun trackEvent(pushState: String, pushType: String) {
        try {
            SensorsDataAPI.sharedInstance().track("Timed_push", JSONObject().apply {
                put("push_state", pushState)
                put("push_type", pushType)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 以指定样式展示悬浮通知
     */
    @JvmStatic
    fun showFlowNotify(
        application: Application,
        icon: Int,
        remoteViews: RemoteViews,
        pendingIntent: PendingIntent?,
        listener: Listener?
    ) {
        show(application, remoteViews, icon, pendingIntent, listener)
    }


    /**
     * 按展示次数轮流选择样式展示悬浮通知
     *
     * @param remoteViewList 多个样式轮循
     */
    @JvmStatic
    fun showFlowNotify(
        application: Application,
        remoteViewList: List<RemoteViews>,
        icon: Int, pendingIntent: PendingIntent?, listener: Listener?
    ) {
        // Round robin on the persisted count, for example count 5 with 3 styles gives index 2. The
        // list must not be empty, because a size of 0 makes the modulus throw. The next style is
        // picked only after the previous show reached onPrepareShow and incremented the count.
        val index = (getNotifyShowCount() % remoteViewList.size).toInt()
        LogUtils.d(TAG, "悬浮通知样式选择，index = $index")
        show(application, remoteViewList[index], icon, pendingIntent, listener)
    }

    /**
     * onPrepareShow is called just before the notification is posted, and onShow after
     * reportRealNotificationShow confirms it or cannot check.
     */
    interface Listener {
        /**
         * 准备展示
         */
        fun onPrepareShow()

        /**
         * 展示
         */
        fun onShow()
    }
}
