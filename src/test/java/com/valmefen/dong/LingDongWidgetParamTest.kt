/*
 * Checks the defaults of a freshly built LingDongWidgetParam: the eight outside styles and the two
 * inside styles in their exact order, the style chosen for change, and the thirteen image fields.
 */
package com.valmefen.dong

import com.valmefen.dong.widget.helper.LingDongWidgetProviderHelper as Helper
import com.valmefen.dong.widget.param.LingDongWidgetParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LingDongWidgetParamTest {

    @Test
    fun defaultsHoldTheStyleOrdersAndAnImagePerStyle() {
        val param = LingDongWidgetParam()
        assertEquals(listOf(Helper.STYLE_SEVEN, Helper.STYLE_THREE, Helper.STYLE_NINE, Helper.STYLE_FOUR,
            Helper.STYLE_EIGHT, Helper.STYLE_FIVE, Helper.STYLE_TEN, Helper.STYLE_SIX), param.outsideWidgetOrder)
        assertEquals(listOf(Helper.STYLE_ONE, Helper.STYLE_TWO), param.insideWidgetOrder)
        assertEquals(Helper.STYLE_ONE, param.changeWidget)
        val images = with(param) {
            listOf(widgetOneImg, widgetTwoImg, widgetThreeImg, widgetFourImg, widgetFiveImg, widgetSixImg, widgetSevenImg,
                widgetEightImg, widgetNineImg, widgetTenImg, widgetChargeImg, widgetStepOneImg, widgetStepTwoImg)
        }
        // Thirteen distinct values means no two image fields share a resource id.
        assertEquals(13, images.toSet().size)
        // Each id must resolve to a drawable in the app's resources; an unknown id makes
        // getDrawable throw rather than return null.
        images.forEach { assertNotNull(RuntimeEnvironment.getApplication().getDrawable(it)) }
    }
}
