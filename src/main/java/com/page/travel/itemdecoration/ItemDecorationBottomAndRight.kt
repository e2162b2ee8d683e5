/*
 * Sets cell offsets from each view's adapter position, assuming every item spans one column and
 * rows fill from position 0.
 */
package com.page.travel.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分隔：每格下方留 bottom，除最后一列外右侧留 right
 */
class ItemDecorationBottomAndRight(
    private val bottom: Int,
    private val right: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.bottom = bottom
        // With spanCount 3, positions 2, 5 and 8 give (position + 1) % 3 == 0 and get no right
        // gap. A removed view's NO_POSITION (-1) also gets 0. A spanCount of 0 throws
        // ArithmeticException.
        outRect.right = if ((position + 1) % spanCount == 0) 0 else right
    }
}
