/*
 * Launches TestActivity through Robolectric's full setup and prints the text of every TextView
 * under its window's decor view, depth first in child order. It then draws the decor into a bitmap
 * and writes it as PNG; native graphics mode is what makes that draw produce real pixels.
 */
package com.torrerix.page_travel

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric (README: "Start the app"): the launcher activity from the
 * manifest, its texts printed and its screen saved to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val decor = Robolectric.buildActivity(TestActivity::class.java).setup().get().window.decorView
        texts(decor).forEach(::println)
        // Takes its size from the laid-out decor; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
