/*
 * A WebView client that serves some resource requests itself. For each URL, shouldInterceptRequest
 * asks BaseWebViewClient.shouldIntercept whether to step in; if so, it returns a response built
 * from a decoded constant body, otherwise the request follows the superclass's handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringDecoder;

public class WebResourceInterceptor extends BaseWebViewClient {
    private static final String mimeType = StringDecoder.huren("");
    private static final String charsetName = StringDecoder.huren("");
    private static final String responseBody =
            StringDecoder.huren("");

    private WebResourceResponse createResponse() {
        // A fresh stream is built on each call, so every response reads the body from its start;
        // getBytes uses the platform default charset.
        final ByteArrayInputStream stream = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringDecoder.huren(""), StringDecoder.huren(""), stream);
    }

    // Matching requests are answered with the built-in response body instead of being loaded.
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        // Only a true result skips the normal load.
        if (BaseWebViewClient.shouldIntercept(url))
            return createResponse();
        else
            return super.shouldInterceptRequest(webView, url);
    }
}
