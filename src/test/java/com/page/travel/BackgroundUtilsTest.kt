/*
 * Checks that BackgroundUtils turns the configured start and end colour strings into a two-colour
 * gradient, with each colour falling back to white on its own when missing or blank.
 */
package com.page.travel

import android.graphics.Color
import com.page.travel.data.TravelData
import com.page.travel.util.BackgroundUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundUtilsTest {

    private fun colors() = BackgroundUtils.getBackgroundDrawable().colors

    @Test
    fun gradientTakesTheConfigColours() {
        BackgroundUtils.setConfig(TravelData.Config(TravelData.BackgroundColor("#FF0000", "#0000FF")))
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), colors())
    }

    @Test
    fun blankColoursOrNoConfigGiveWhite() {
        // Clears the stored config by reflection; the config lives on the object across tests, so
        // this test starts from no config whatever ran before.
        BackgroundUtils::class.java.getDeclaredField("config").apply { isAccessible = true }.set(BackgroundUtils, null)
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), colors())
        // Blank and empty strings count as missing.
        BackgroundUtils.setConfig(TravelData.Config(TravelData.BackgroundColor(" ", "")))
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), colors())
        BackgroundUtils.setConfig(TravelData.Config(TravelData.BackgroundColor("#FF0000", null)))
        assertArrayEquals(intArrayOf(Color.RED, Color.WHITE), colors())
        BackgroundUtils.setConfig(TravelData.Config(null))
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), colors())
    }
}
