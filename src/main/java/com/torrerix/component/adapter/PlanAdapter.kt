/*
 * Lists Plan items as TextViews built in code and reports taps through OnItemClickListener with
 * the item's adapter position; while the listener is null, taps do nothing.
 */
package com.torrerix.component.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.bean.Plan
import unnamed.DensityUtils

class PlanAdapter(private val plans: List<Plan>) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        val padding = DensityUtils.dpToPx(16)
        textView.setPadding(padding, padding, padding, padding)
        textView.textSize = 18f
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        // Joins title and date with two spaces, for example "Lake walk  Day 2".
        holder.textView.text = "${plan.title}  ${plan.date}"
        holder.textView.setOnClickListener {
            // The position is read at tap time rather than the bound one, so a holder moved since
            // binding reports where it is now. During removal this can be NO_POSITION (-1).
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = plans.size

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
