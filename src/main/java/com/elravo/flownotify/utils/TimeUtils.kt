/*
 * Returns midnight of the calendar's day, in the calendar's own time zone.
 */
package com.elravo.flownotify.utils

import java.util.Calendar

/**
 * calendar 所在那一天的零点（毫秒）
 */
fun zeroTimeInMillis(calendar: Calendar): Long {
    // The calendar is cloned so the caller's instance keeps its time; for example, 14:35:20.123
    // becomes 00:00:00.000 of the same date.
    val day = calendar.clone() as Calendar
    day.set(Calendar.HOUR_OF_DAY, 0)
    day.set(Calendar.MINUTE, 0)
    day.set(Calendar.SECOND, 0)
    day.set(Calendar.MILLISECOND, 0)
    return day.timeInMillis
}
