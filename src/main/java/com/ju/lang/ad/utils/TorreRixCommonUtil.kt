/*
 * Builds a new JSON header on each call with the platform, Android release, model, brand and the
 * app's package name.
 */
package com.ju.lang.ad.utils

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import org.json.JSONObject

object TorreRixCommonUtil {

    /**
     * 公共请求头
     */
    fun getRequestHeader(): JSONObject = JSONObject()
        .put("platform", "android")
        .put("sysVersion", Build.VERSION.RELEASE)
        .put("phoneModel", Build.MODEL)
        .put("brand", Build.BRAND)
        .put("packageName", AppUtils.getAppPackageName())
}
