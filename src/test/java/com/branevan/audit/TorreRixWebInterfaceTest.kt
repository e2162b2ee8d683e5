/*
 * Drives the audit page's JavaScript bridge under Robolectric. It starts TorreRixAuditActivity
 * with an asset URL, takes the bridge registered on its WebView, and calls its methods directly.
 * It checks the header JSON, the hand-off of each page action to PageHandler's listener in order,
 * and the saving of Base64 images to MediaStore with one toast per attempt.
 */
package com.branevan.audit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import com.branevan.audit.api.PageActionListener
import com.branevan.audit.api.PageHandler
import com.torrerix.audit.TorreRixAuditActivity
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TorreRixWebInterfaceTest {

    private val calls = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(TorreRixAuditActivity::class.java,
        Intent().putExtra(TorreRixAuditActivity.EXTRA_URL, "file:///android_asset/audit.html")).setup().get()
    /**
     * The WebView is the content frame's only child, because the activity passes it to
     * setContentView.
     */
    private val webView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    private val bridge = shadowOf(webView).getJavascriptInterface(TorreRixAuditActivity.JS_NAME) as TorreRixWebInterface

    init {
        // PageHandler is global, so each test instance sets its own recording listener before
        // calling the bridge.
        PageHandler.pageActionListener = object : PageActionListener {
            override val versionName = "2.3.0"
            override fun launchFeedbackPage() { calls += "feedback" }
            override fun launchPrivacyPolicy() { calls += "privacy" }
            override fun launchUserProtocol() { calls += "protocol" }
            override fun logout() { calls += "logout" }
        }
    }

    @Test
    fun pageReachesTheHeaderAndEveryHandOff() {
        assertEquals("file:///android_asset/audit.html", shadowOf(webView).lastLoadedUrl)
        val header = JSONObject(bridge.getPheadString(null))
        assertEquals("android", header.getString("platform"))
        assertEquals(activity.packageName, header.getString("packageName"))
        assertEquals("2.3.0", header.getString("")) // the version name's key is hidden

        bridge.userFeedback(JSONObject())
        bridge.openPrivacyPage(JSONObject())
        bridge.openUserAgreement(JSONObject())
        bridge.deactivatingAccount(JSONObject())
        assertEquals(listOf("feedback", "privacy", "protocol", "logout"), calls)
    }

    /**
     * Sends the string as the only field of the JSON argument.
     */
    private fun download(base64: String) = bridge.downloadImageInPhotoByBase64(JSONObject().put("", base64))

    @Test
    fun base64ImageIsSavedToTheGalleryAndToasted() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The list is read once and checked after each download, so it reflects inserts made
        // later.
        val inserts = shadowOf(activity.contentResolver).insertStatements

        download("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        assertEquals(1, inserts.size)
        assertEquals("image/png", inserts[0].contentValues.getAsString("mime_type"))
        assertEquals(1, ShadowToast.shownToastCount())

        // Valid Base64 that is not an image and text that is not Base64 both fail before any
        // insert. Each still shows a toast, taking the count from 1 to 3.
        download(Base64.encodeToString("plain text".toByteArray(), Base64.NO_WRAP))
        download("not base64!")
        assertEquals(1, inserts.size)
        assertEquals(3, ShadowToast.shownToastCount())
    }
}
