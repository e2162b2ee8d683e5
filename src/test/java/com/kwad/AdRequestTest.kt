/*
 * Checks two request builders and a WebView interceptor under Robolectric: the URL each request
 * uses, the exact JSON body it carries, and which URLs the interceptor answers itself.
 */
package com.kwad

import android.webkit.WebView
import com.kwad.components.ad.a.a_2
import com.kwad.components.ad.a.b
import com.kwad.sdk.h_2
import com.sigmob.sdk.mraid2.WebResourceInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.kwad.components.core.request.model.a_2 as RequestModel

@RunWith(RobolectricTestRunner::class)
class AdRequestTest {

    // The first commit's body keys are hidden strings: all stand under "", the last value put winning.

    @Test
    fun listRequestBuildsItsBaseBodyAndKeepsTheLastValue() {
        // The body must serialise to exactly one field holding the two list items in the order
        // given.
        val request = b("x", listOf("p", "q"))
        assertEquals(h_2.Rv(), request.url)
        assertEquals("""{"":["p","q"]}""", request.body.toString())
    }

    @Test
    fun adRequestCarriesTheModelAndTheTimestamp() {
        val before = System.currentTimeMillis()
        // before and the later clock read bracket the call, so the stored timestamp must fall
        // between them.
        val request = a_2(RequestModel(7L, 1))
        assertEquals(h_2.Ru(), request.url)
        // The first constructor argument ends up as impInfo.posId.
        assertEquals(7L, request.body.getJSONObject("impInfo").getLong("posId"))
        assertTrue(request.body.getLong("") in before..System.currentTimeMillis())
    }

    @Test
    fun mraidScriptIsAnsweredAndOtherUrlsLoadNormally() {
        val interceptor = WebResourceInterceptor()
        val webView = WebView(RuntimeEnvironment.getApplication())
        // A mraid.js path is answered even with a query string appended.
        val response = interceptor.shouldInterceptRequest(webView, "http://localhost/ad/mraid.js?v=2")
        assertNotNull(response)
        assertEquals(-1, response.data.read()) // its built-in body is a hidden string
        // null tells the WebView to load the URL itself.
        assertNull(interceptor.shouldInterceptRequest(webView, "http://localhost/ad/index.html"))
    }
}
