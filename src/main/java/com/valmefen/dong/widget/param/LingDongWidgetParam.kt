package com.valmefen.dong.widget.param

import com.valmefen.dong.R
import com.valmefen.dong.widget.helper.LingDongWidgetProviderHelper

class LingDongWidgetParam {

    /**
     * 外部插件样式顺序配置
     */
    var outsideWidgetOrder : MutableList<String> = mutableListOf(LingDongWidgetProviderHelper.STYLE_SEVEN,
        LingDongWidgetProviderHelper.STYLE_THREE, LingDongWidgetProviderHelper.STYLE_NINE, LingDongWidgetProviderHelper.STYLE_FOUR,
        LingDongWidgetProviderHelper.STYLE_EIGHT, LingDongWidgetProviderHelper.STYLE_FIVE, LingDongWidgetProviderHelper.STYLE_TEN,
        LingDongWidgetProviderHelper.STYLE_SIX);

    /**
     * 内部插件样式顺序配置
     */
    var insideWidgetOrder : MutableList<String> = mutableListOf(LingDongWidgetProviderHelper.STYLE_ONE,
        LingDongWidgetProviderHelper.STYLE_TWO);

    /**
     * 插件 一 背景图片
     */
    var widgetOneImg = R.mipmap.img_widget_style_one

    /**
     * 插件 二 背景图片
     */
    var widgetTwoImg = R.mipmap.img_widget_style_two

    /**
     * 插件 三 背景图片
     */
    var widgetThreeImg = R.mipmap.img_common_widget_style_three

    /**
     * 插件 四 背景图片
     */
    var widgetFourImg = R.mipmap.img_common_widget_style_four

    /**
     * 插件 五 背景图片
     */
    var widgetFiveImg = R.mipmap.img_common_widget_style_five

    /**
     * 插件 六 背景图片
     */
    var widgetSixImg = R.mipmap.img_common_widget_style_six

    /**
     * 插件 七 背景图片
     */
    var widgetSevenImg = R.mipmap.img_common_widget_style_seven

    /**
     * 插件 八 背景图片
     */
    var widgetEightImg = R.mipmap.img_common_widget_style_eight

    /**
     * 插件 九 背景图片
     */
    var widgetNineImg = R.mipmap.img_common_widget_style_nine

    /**
     * 插件 十 背景图片
     */
    var widgetTenImg = R.mipmap.img_common_widget_style_ten

    /**
     * 充电插件 背景图片
     */
    var widgetChargeImg = R.mipmap.img_widget_style_charge

    /**
     * 计步插件 第一张 背景图片
     */
    var widgetStepOneImg = R.mipmap.img_widget_style_step_one

    /**
     * 计步插件 第二张 背景图片
     */
    var widgetStepTwoImg = R.mipmap.img_widget_style_step_two

    /**
     * 首页更换插件样式按钮传递参数
     */
    var changeWidget = LingDongWidgetProviderHelper.STYLE_ONE
}
