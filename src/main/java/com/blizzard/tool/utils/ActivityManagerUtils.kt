/*
 * Counts activities between onStart and onStop through lifecycle callbacks, and isBackground is
 * true while that count is zero or less. init must run before any activity starts. Otherwise that
 * activity is never counted, and its later stop drives the count below zero.
 */
package com.blizzard.tool.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录应用的页面是否在前台
 */
object ActivityManagerUtils : Application.ActivityLifecycleCallbacks {

    /**
     * When A opens B, B starts before A stops, so the count goes 1, 2, 1 and never reads as
     * background during the switch.
     */
    private var startedCount = 0

    fun init(application: Application) {
        startedCount = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 应用是否在后台：没有一个页面在前台
     */
    fun isBackground(): Boolean = startedCount <= 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
