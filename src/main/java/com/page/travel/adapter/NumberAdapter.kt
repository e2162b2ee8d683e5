/*
 * Binds each String item to tv_number in an item_number row, so the order of the labels sets the
 * order of the keys.
 */
package com.page.travel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.R

/**
 * 数字键盘
 */
class NumberAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_number) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_number, item)
    }
}
