/*
 * Holds travel configuration: a Config wrapping optional start and end colour strings, all
 * nullable and mutable.
 */
package com.page.travel.data

/**
 * 旅行配置
 */
class TravelData {

    data class Config(var backgroundColor: BackgroundColor? = null)

    data class BackgroundColor(var startColor: String? = null, var endColor: String? = null)
}
