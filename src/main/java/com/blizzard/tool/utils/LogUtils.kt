/*
 * Forwards a message to Logcat at debug level under the given tag.
 */
package com.blizzard.tool.utils

import android.util.Log

object LogUtils {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
