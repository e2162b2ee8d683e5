/*
 * Turns a RecyclerView into a three-column numeric keypad built from dialogNumber. Each tap edits
 * a private buffer, and the whole current text is passed to the caller's callback.
 */
package com.page.travel.base.ext

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.page.travel.adapter.NumberAdapter
import com.page.travel.itemdecoration.ItemDecorationBottomAndRight
import unnamed.DensityUtils

/**
 * The grid fills row by row, so the last row holds the decimal point, zero and the delete key.
 */
val dialogNumber = listOf("1","2","3","4","5","6","7","8","9",".","0","删除")

fun RecyclerView.setNumberAdapter(itemClick: (String) -> Unit) {
    val buffer = StringBuffer()
    layoutManager = GridLayoutManager(context, 3,RecyclerView.VERTICAL,false)
    addItemDecoration(ItemDecorationBottomAndRight(DensityUtils.dpToPx(1), DensityUtils.dpToPx(1), 3))
    val numberAdapter = NumberAdapter().apply { adapter= this }
    numberAdapter.setNewInstance(dialogNumber.toMutableList())
    numberAdapter.setOnItemClickListener { _, _, position ->
        val isDelete = TextUtils.equals(dialogNumber[position],"删除")
        if (isDelete) {
            if(buffer.isNotEmpty()) buffer.deleteCharAt(buffer.length-1)
        }else{
            // Appends only while the text is shorter than 10 characters, and never adds a second
            // decimal point; with "12.5", a tap on "." is ignored.
            if (buffer.toString().length < 10 && !(dialogNumber[position] == "." && buffer.contains("."))) {
                buffer.append(dialogNumber[position])
            }
            val tip = buffer.toString()
            // at most two digits after the decimal point
            if (tip.contains(".") && tip.split(".")[1].length > 2) {
                // Removes the third decimal digit that was just added, so "1.25" followed by "7"
                // stays "1.25".
                buffer.replace(tip.length -1,tip.length,"")
            }
        }
        val result = buffer.toString()
        itemClick(result)
    }
}
