/*
 * Drives the keypad that setNumberAdapter puts on a RecyclerView and records every text the
 * callback reports. It checks the input rules: one decimal point, at most two decimals, at most
 * ten characters, and delete stopping at empty.
 */
package com.page.travel

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.page.travel.base.ext.dialogNumber
import com.page.travel.base.ext.setNumberAdapter
import com.torrerix.component.activity.CalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumberPadTest {

    private val typed = mutableListOf<String>()
    private val pad = Robolectric.buildActivity(CalendarActivity::class.java).setup().get().let { activity ->
        RecyclerView(activity).also {
            activity.setContentView(it)
            it.setNumberAdapter { number -> typed += number }
            // Idles the main looper so the RecyclerView lays out and its view holders exist before
            // any tap.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tap(vararg keys: String) = keys.forEach {
        // Finds a key by its label's index in dialogNumber; a label that is absent gives -1, and
        // the !! then fails.
        pad.findViewHolderForAdapterPosition(dialogNumber.indexOf(it))!!.itemView.performClick()
    }

    @Test
    fun keysBuildANumberWithAtMostTwoDecimals() {
        assertEquals("删除", (pad.findViewHolderForAdapterPosition(11)!!.itemView as android.widget.TextView).text)
        tap("1", "2", ".", "3", ".", "4", "5")
        // A refused key still calls back with the current text, so the second "." and the third
        // decimal "5" leave "12.3" and "12.34".
        assertEquals(listOf("1", "12", "12.", "12.3", "12.3", "12.34", "12.34"), typed)
    }

    @Test
    fun deleteRemovesTheLastCharacterAndStopsAtEmpty() {
        tap("7", ".", "删除", "删除", "删除")
        assertEquals(listOf("7", "7.", "7", "", ""), typed)
    }

    @Test
    fun anEleventhCharacterIsRefused() {
        repeat(11) { tap("9") }
        assertEquals("9".repeat(10), typed.last())
    }
}
