/*
 * Holds ten widget style names as const strings. Their values are inlined where they are used, so
 * a changed value reaches callers only after those callers are recompiled.
 */
package com.valmefen.dong.widget.helper

/**
 * 插件样式
 */
object LingDongWidgetProviderHelper {
    const val STYLE_ONE = "style_one"
    const val STYLE_TWO = "style_two"
    const val STYLE_THREE = "style_three"
    const val STYLE_FOUR = "style_four"
    const val STYLE_FIVE = "style_five"
    const val STYLE_SIX = "style_six"
    const val STYLE_SEVEN = "style_seven"
    const val STYLE_EIGHT = "style_eight"
    const val STYLE_NINE = "style_nine"
    const val STYLE_TEN = "style_ten"
}
