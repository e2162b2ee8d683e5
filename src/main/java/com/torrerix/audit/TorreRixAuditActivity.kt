/*
 * Shows a WebView with JavaScript enabled, exposes a TorreRixWebInterface to the page as JS_NAME,
 * and loads the URL from EXTRA_URL. While it is alive, the activity stays registered with
 * TorreRixAuditSdk, so TorreRixAuditImageUtil can request permissions through it.
 */
package com.torrerix.audit

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.branevan.audit.TorreRixWebInterface

/**
 * 审核页：加载启动时传入的地址
 */
class TorreRixAuditActivity : Activity() {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the page loads, so calls coming from the page already find this
        // activity.
        TorreRixAuditSdk.instance.setActivity(this)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(TorreRixWebInterface(), JS_NAME)
        setContentView(webView)
        // Without the extra, nothing is loaded and the WebView stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // The registration is cleared only if it still points here, so a newer audit activity
        // created before this one is destroyed keeps its own.
        if (TorreRixAuditSdk.instance.getActivity() === this) {
            TorreRixAuditSdk.instance.setActivity(null)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The page's scripts reach the bridge by JS_NAME, so renaming it cuts them off.
         */
        const val EXTRA_URL = "url"
        const val JS_NAME = "audit"
    }
}
