/*
 * Holds one app-wide TravelData.Config and builds a left-to-right gradient from its background
 * start and end colors. Any missing or blank color becomes white, and with no config set the
 * gradient is plain white.
 */
package com.page.travel.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.page.travel.data.TravelData

object BackgroundUtils {
   private var config: TravelData.Config? = null

   fun getConfig(): TravelData.Config? = config

   fun setConfig(config: TravelData.Config) {
      this.config = config
   }

   fun getBackgroundDrawable(): GradientDrawable {
      return config?.let {
         GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(it.backgroundColor?.startColor.orEmpty().ifBlank { "#FFFFFF" }),
               Color.parseColor(it.backgroundColor?.endColor.orEmpty().ifBlank { "#FFFFFF" }))
         )
      }?: GradientDrawable(
         GradientDrawable.Orientation.LEFT_RIGHT,
         intArrayOf(Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF"))
      )
   }
}
