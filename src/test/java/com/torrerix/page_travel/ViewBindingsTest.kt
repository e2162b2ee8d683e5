/*
 * Inflates each generated view binding and checks that its root is the expected view type. It also
 * checks that every bound field is the very view that findViewById returns from that root. The
 * second test binds hand-built layouts that lack required views, to see which view the error
 * names.
 */
package com.torrerix.page_travel

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.torrerix.component.databinding.TabJsonBinding
import com.torrerix.component.databinding.Widget1JsonBinding
import com.torrerix.component.databinding.Widget2JsonBinding
import com.torrerix.component.databinding.Widget3JsonBinding
import com.torrerix.component.view.JsonBannerView
import com.torrerix.page_travel.databinding.ActivityTestBinding
import com.torrerix.page_travel.databinding.ItemPicBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayoutAndBindsItsViews() {
        assertTrue(TabJsonBinding.inflate(inflater).root is ScrollView)
        assertTrue(Widget2JsonBinding.inflate(inflater).root is JsonBannerView)
        Widget1JsonBinding.inflate(inflater).let { assertSame(it.root.findViewById(R.id.tv_title), it.tvTitle) }
        Widget3JsonBinding.inflate(inflater).let {
            assertSame(it.root.findViewById(R.id.iv_avatar), it.ivAvatar)
            assertSame(it.root.findViewById(R.id.tv_title), it.tvTitle)
        }
        // Inflating with a parent and attachToParent true must add the layout as the parent's only
        // child. The binding's root stays the inflated layout, not the parent.
        val parent = FrameLayout(context)
        ActivityTestBinding.inflate(inflater, parent, true).let {
            assertSame(it.root, parent.getChildAt(0))
            assertSame(it.root.findViewById(R.id.fragment_container), it.fragmentContainer)
        }
        ItemPicBinding.inflate(inflater).let { assertSame(it.root.findViewById(R.id.image_item_pic), it.imageItemPic) }
    }

    @Test
    fun bindingReportsTheFirstMissingViewByName() {
        // An empty layout has neither view, yet the error names only the avatar, so the avatar is
        // checked before the title. The message is the full resource name in package:id/entry
        // form.
        val noAvatar = assertThrows(NullPointerException::class.java) { Widget3JsonBinding.bind(RelativeLayout(context)) }
        assertEquals("com.torrerix.page_travel:id/iv_avatar", noAvatar.message)

        // Supplying just the avatar moves the failure on to the title.
        val avatarOnly = RelativeLayout(context).apply { addView(ImageView(context).apply { id = R.id.iv_avatar }) }
        val noTitle = assertThrows(NullPointerException::class.java) { Widget3JsonBinding.bind(avatarOnly) }
        assertEquals("com.torrerix.page_travel:id/tv_title", noTitle.message)
    }
}
