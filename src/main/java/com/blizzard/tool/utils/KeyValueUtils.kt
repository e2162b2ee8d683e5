/*
 * Stores long values in the app's private SharedPreferences file "key_value", reached through
 * utilcode's Utils.getApp, so Utils.init must have run first.
 */
package com.blizzard.tool.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * 本地键值存储
 */
object KeyValueUtils {

    internal fun preferences(): SharedPreferences =
        Utils.getApp().getSharedPreferences("key_value", Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long = 0L): Long = preferences().getLong(key, defaultValue)

    fun setLong(key: String, value: Long) {
        // apply updates the in-memory value at once and writes to disk later, so an immediate
        // getLong already sees it.
        preferences().edit().putLong(key, value).apply()
    }
}
