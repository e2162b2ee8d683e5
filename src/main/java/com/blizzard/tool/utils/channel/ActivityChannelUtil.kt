/*
 * Keeps the attribution channel as a string in the shared key_value preferences.
 */
package com.blizzard.tool.utils.channel

import com.blizzard.tool.utils.KeyValueUtils

/**
 * 用户的归因渠道
 */
object ActivityChannelUtil {

    private const val KEY_ACTIVITY_CHANNEL = "key_activity_channel"

    /**
     * A missing key or a stored null both read as "", so the user counts as natural until a
     * non-empty channel is set.
     */
    fun getActivityChannel(): String = KeyValueUtils.preferences().getString(KEY_ACTIVITY_CHANNEL, "") ?: ""

    fun setActivityChannel(channel: String) {
        KeyValueUtils.preferences().edit().putString(KEY_ACTIVITY_CHANNEL, channel).apply()
    }

    /**
     * 自然量用户：没有归因渠道
     */
    fun isNatureUser(): Boolean = getActivityChannel().isEmpty()
}
