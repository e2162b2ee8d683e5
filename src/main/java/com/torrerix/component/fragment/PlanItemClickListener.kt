/*
 * Opens CalendarActivity when a plan item is clicked, passing the chosen plan as JSON with its
 * position and the fragment's bg and color values. The built Intent is stored in the shared Ref,
 * so the code holding that Ref sees it afterward.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringDecoder

class PlanItemClickListener(
    private val intentRef: Ref.ObjectRef<Intent?>,
    private val fragment: PlanFragment
) : PlanAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        intentRef.element = Intent(fragment.requireContext(), CalendarActivity::class.java)
        // position must be a valid index into planList, or this throws.
        intentRef.element!!.putExtra(StringDecoder.huren(""), Gson().toJson(fragment.planList[position]))
        intentRef.element!!.putExtra(StringDecoder.huren(""), position)
        intentRef.element!!.putExtra(StringDecoder.huren(""), fragment.bg)
        intentRef.element!!.putExtra(StringDecoder.huren(""), fragment.startColor)
        intentRef.element!!.putExtra(StringDecoder.huren(""), fragment.endColor)
        // The fragment's launcher starts the activity.
        fragment.launcher.launch(intentRef.element!!)
    }
}
