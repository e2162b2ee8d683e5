// Stand-in for the ad SDK's base WebView client (the ad SDK is not rebuilt).
package com.sigmob.sdk.base;

import android.net.Uri;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    private static final String MRAID_JS = "mraid.js";

    /**
     * Whether the URL asks for the MRAID script, which the ad answers itself.
     */
    public static boolean shouldIntercept(String url) {
        if (url == null) {
            return false;
        }
        String last = Uri.parse(url).getLastPathSegment();
        return last != null && last.equalsIgnoreCase(MRAID_JS);
    }
}
