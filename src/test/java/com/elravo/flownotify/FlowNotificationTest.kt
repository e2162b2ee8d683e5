/*
 * Checks when FlowNotification posts notification 40 on channel "flow". passingState builds a
 * state in which every rule passes; shows changes one thing, calls showFlowNotify and reports
 * whether a notification was posted. The tests then collect the names of cases with the wrong
 * outcome. The rules read the brand, the background count, key_value times and counters, the
 * channel and the local hour.
 */
package com.elravo.flownotify

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.text.format.DateUtils
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import com.blizzard.tool.utils.KeyValueUtils
import com.blizzard.tool.utils.channel.ActivityChannelUtil
import com.torrerix.component.activity.CalendarActivity
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class FlowNotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)
    private val zone = TimeZone.getDefault()
    private val events = mutableListOf<String>()
    private val listener = object : FlowNotification.Listener {
        override fun onPrepareShow() { events += "prepare" }
        override fun onShow() { events += "show" }
    }
    private val now = System.currentTimeMillis()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** A zone in which it is now the given hour, so that the test passes at any time of day. */
    private fun zoneAtHour(hour: Int): TimeZone {
        // Gives a whole-hour offset from UTC in the range -12 to 11. For example, hour 3 at 20:xx
        // UTC gives floorMod(3 - 20 + 12, 24) - 12 = 7, and 20 + 7 = 27, which is 03:00 the next
        // day.
        val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        return TimeZone.getTimeZone(ZoneOffset.ofHours(offset))
    }

    /** Every rule passes: vivo, in the background, no recent show, first open yesterday, a channel, daytime. */
    private fun passingState(brand: String = "vivo", hour: Int = 12) {
        ShadowBuild.setBrand(brand)
        ShadowBuild.setManufacturer(brand)
        // Sets RomUtils' private static bean to null, so the brand set above is read again instead
        // of one kept from an earlier case.
        RomUtils::class.java.getDeclaredField("bean").apply { isAccessible = true }.set(null, null)
        TimeZone.setDefault(zoneAtHour(hour))
        // commit writes synchronously, so no value from an earlier case remains.
        app.getSharedPreferences("key_value", 0).edit().clear().commit()
        // the object is initialised once per JVM; set it up again for this test's application
        FlowNotification::class.java.getDeclaredField("isInitIntercept").apply { isAccessible = true }.set(null, false)
        FlowNotification.init(app)
        // init has just stored the first open as now, which the "first open today" case shows is
        // blocked, so it is moved back a day. The channel keeps the user from being natural.
        KeyValueUtils.setLong("toolfow_key_user_first_open_app_time", now - DateUtils.DAY_IN_MILLIS)
        ActivityChannelUtil.setActivityChannel("store")
        // Clears what the previous case left, so posted and events reflect this call only.
        manager.cancelAll()
        events.clear()
    }

    private fun posted(): Notification? {
        // Runs main-looper tasks due within 1.5 s, so a post delayed that long is seen when id 40
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return shadowOf(manager).getNotification(40)
    }

    private fun shows(brand: String = "vivo", hour: Int = 12, before: () -> Unit = {}, during: () -> Unit = {}): Boolean {
        passingState(brand, hour)
        before()
        FlowNotification.showFlowNotify(app, android.R.drawable.sym_def_app_icon, null, listener)
        during()
        // Also requires the listener to have been called exactly when a notification was posted.
        return (posted() != null).also { assertEquals(it, events.isNotEmpty()) }
    }

    @Test
    fun showsTheDefaultNotificationWhenEveryRulePasses() {
        // the app's start initialised it: the first open is recorded
        assertTrue(KeyValueUtils.getLong("toolfow_key_user_first_open_app_time") > 0)
        passingState()
        FlowNotification.showFlowNotify(app, android.R.drawable.sym_def_app_icon, null, listener)
        val notification = posted()!!

        assertEquals("flow", notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("flow").importance)
        assertEquals(R.layout.layout_default_flow_notify, notification.contentView.layoutId)
        assertEquals(listOf("prepare", "show"), events)
        assertEquals(1L, KeyValueUtils.getLong("KEY_FLOW_NOTIFY_SHOW_COUNT"))
    }

    @Test
    fun eachRuleBlocksOnItsOwn() {
        // One controller serves the foreground case. setup makes the background count 1 during
        // that case, and pause().stop() brings it back to 0 for the cases after it.
        val foreground = Robolectric.buildActivity(CalendarActivity::class.java)
        // mapOf runs the cases in order, each starting from passingState, and maps each name to
        // whether it posted.
        val blocked = mapOf(
            "MAIN launch" to shows(during = {
                Robolectric.buildActivity(CalendarActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
            }),
            "not vivo" to shows(brand = "samsung"),
            "foreground" to shows(before = { foreground.setup() }).also { foreground.pause().stop() },
            "29 minutes after a show" to shows(before = {
                KeyValueUtils.setLong("KEY_FLOW_NOTIFY_LAST_SHOW_TIMESTAMP", now - 29 * DateUtils.MINUTE_IN_MILLIS)
            }),
            "5 shows today" to shows(before = {
                KeyValueUtils.setLong("key_last_show_flow_notify_timestamp", now)
                KeyValueUtils.setLong("key_show_flow_notify_day_count", 5)
            }),
            "first open today" to shows(before = { KeyValueUtils.setLong("toolfow_key_user_first_open_app_time", now) }),
            "first open unrecorded" to shows(before = { KeyValueUtils.setLong("toolfow_key_user_first_open_app_time", 0) }),
            "03:00" to shows(hour = 3),
            "nature user" to shows(before = { ActivityChannelUtil.setActivityChannel("") }),
        )
        // Names the cases that posted anyway, so a failure shows which rule stopped blocking.
        assertEquals(emptyList<String>(), blocked.filterValues { it }.keys.toList())

        // These cases sit just past each limit. 31 against 29 minutes puts the minimum gap between
        // those values. 4 against 5 shows today puts the daily cap at 5. Shows dated yesterday no
        // longer count, and 23:00 is allowed where 03:00 is not.
        val passes = mapOf(
            "31 minutes after a show" to shows(before = {
                KeyValueUtils.setLong("KEY_FLOW_NOTIFY_LAST_SHOW_TIMESTAMP", now - 31 * DateUtils.MINUTE_IN_MILLIS)
            }),
            "5 shows yesterday" to shows(before = {
                KeyValueUtils.setLong("key_last_show_flow_notify_timestamp", now - DateUtils.DAY_IN_MILLIS)
                KeyValueUtils.setLong("key_show_flow_notify_day_count", 5)
            }),
            "4 shows today" to shows(before = {
                KeyValueUtils.setLong("key_last_show_flow_notify_timestamp", now)
                KeyValueUtils.setLong("key_show_flow_notify_day_count", 4)
            }),
            "23:00" to shows(hour = 23),
        )
        assertEquals(emptyList<String>(), passes.filterValues { !it }.keys.toList())
    }

    @Test
    fun rotatingStylePicksTheViewByShowCount() {
        passingState()
        // With a count of 4 and three views, the expected view is index 1, the default layout,
        // since 4 mod 3 = 1.
        KeyValueUtils.setLong("KEY_FLOW_NOTIFY_SHOW_COUNT", 4)
        val views = listOf(android.R.layout.simple_list_item_1, R.layout.layout_default_flow_notify,
            android.R.layout.simple_list_item_2).map { RemoteViews(app.packageName, it) }

        FlowNotification.showFlowNotify(app, views, android.R.drawable.sym_def_app_icon, null, listener)

        assertNotNull(posted())
        assertEquals(R.layout.layout_default_flow_notify, shadowOf(manager).getNotification(40).contentView.layoutId)
    }
}
