/*
 * Checks the launcher's plan list and what tapping one of its rows starts. The list is found as
 * the first child of fragment_container. JUnit builds a fresh instance, and so a fresh activity,
 * for each test.
 */
package com.torrerix.page_travel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.fragment.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    private val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
    private val activity = controller.get()
    private val list = planList(activity)

    /**
     * Looked up again after recreate, because the recreated activity has its own view tree while
     * the list field still points into the old one.
     */
    private fun planList(activity: TestActivity) =
        activity.findViewById<android.view.ViewGroup>(R.id.fragment_container).getChildAt(0) as RecyclerView

    @Test
    fun launcherShowsThePlansFromTheDataFile() {
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("黄山日出  2026-05-03", (list.getChildAt(1) as TextView).text.toString())

        // turning the device recreates the launcher; closing it tears the fragment down
        controller.recreate()
        assertEquals(3, planList(controller.get()).adapter!!.itemCount)
        // Runs the rest of the lifecycle on the recreated activity, so the test also fails if
        // tearing it down throws.
        controller.pause().stop().destroy()
    }

    @Test
    fun tappingAPlanOpensTheCalendarWithIt() {
        list.getChildAt(1).performClick()

        // Robolectric records startActivity instead of starting anything. This gives null if the
        // click started nothing, which then fails on the next line.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, started.component!!.className)
        // every extra stands under the one hidden key, so the last one put (endColor) is what it holds
        val fragment = activity.supportFragmentManager.fragments[0] as PlanFragment
        assertEquals(setOf(""), started.extras!!.keySet())
        assertEquals(fragment.endColor, started.getStringExtra(""))
    }
}
