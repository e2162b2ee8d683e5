/*
 * A lazily created, process-wide singleton that weakly holds the audit activity, which registers
 * itself in onCreate and clears itself in onDestroy.
 */
package com.torrerix.audit

import android.app.Activity
import java.lang.ref.WeakReference

class TorreRixAuditSdk private constructor() {

    /**
     * The reference is weak so the activity can still be garbage collected, after which
     * getActivity returns null.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * 展示审核页的页面
     */
    fun getActivity(): Activity? = activityRef?.get()

    internal fun setActivity(activity: Activity?) {
        activityRef = activity?.let { WeakReference(it) }
    }

    companion object {
        val instance: TorreRixAuditSdk by lazy { TorreRixAuditSdk() }
    }
}
