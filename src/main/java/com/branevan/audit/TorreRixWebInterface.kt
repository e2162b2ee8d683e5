/*
 * Exposes methods to a WebView page's JavaScript through @JavascriptInterface. Requests for
 * feedback, the privacy policy, the user agreement and account deactivation are passed to
 * PageHandler.pageActionListener, and nothing happens when that listener is null. The class also
 * returns the request headers with the app version added, and saves a Base64 image from the page
 * to the photo album, showing the result in a toast.
 */
package com.branevan.audit

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.ju.lang.ad.utils.TorreRixCommonUtil
import com.torrerix.audit.TorreRixAuditSdk
import com.torrerix.audit.utils.TorreRixAuditImageUtil
import com.branevan.audit.api.PageHandler
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * webView JS交互功能
 */
class TorreRixWebInterface {
    /**
     * 获取请求头
     */
    @JavascriptInterface
    fun getPheadString(jsonObject: JSONObject?): String {
        // Adds the listener's version name to the common request header object under a decoded
        // key, then returns the whole object as one JSON string.
        return TorreRixCommonUtil.getRequestHeader().put(StringDecoder.decode(""), PageHandler.pageActionListener?.versionName)
            .toString()
    }

    /**
     * 用户反馈
     */
    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject) {
        PageHandler.pageActionListener?.launchFeedbackPage()
    }

    /**
     * 打开隐私政策页面
     */
    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject) {
        PageHandler.pageActionListener?.launchPrivacyPolicy()
    }

    /**
     * 打开用户协议
     */
    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject) {
        PageHandler.pageActionListener?.launchUserProtocol()
    }

    /**
     * 账号注销
     */
    @JavascriptInterface
    fun deactivatingAccount(jsonObject: JSONObject) {
        PageHandler.pageActionListener?.logout()
    }

    /**
     * 下载Base64图片到相册
     */
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        // Returns early, with no decoding, saving or toast, when the save-image permission check
        // returns false.
        if(!TorreRixAuditImageUtil.requestSaveImagePermission()) return
        val base64Image = jsonObject.getString(StringDecoder.decode(""))
        val bitmap = TorreRixAuditImageUtil.base64ToBitmap(base64Image)
        val activity = TorreRixAuditSdk.instance.getActivity()
        // The toast text depends only on whether saveBitmap reports success, and the toast is
        // shown only when an activity is available.
        val toastString = StringDecoder.decode(if (TorreRixAuditImageUtil.saveBitmap(activity, bitmap)) "" else "")
        if (activity != null) {
            Toast.makeText(activity, toastString, Toast.LENGTH_LONG).show()
        }
    }
}
