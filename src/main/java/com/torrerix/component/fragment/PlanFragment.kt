/*
 * Shows the plans parsed from the raw resource plan_list as a vertical list. onCreate takes
 * optional colours and a background from the arguments and fills planList. onCreateView then wraps
 * planList in a PlanAdapter whose clicks go to a PlanItemClickListener holding this fragment.
 */
package com.torrerix.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.bean.Plan
import kotlin.jvm.internal.Ref

/**
 * 计划列表
 */
class PlanFragment : Fragment() {

    var planList: List<Plan> = emptyList()
    var bg: String = ""
    var startColor: String = "#FFFFFF"
    var endColor: String = "#FFFFFF"

    /**
     * registerForActivityResult must run before the fragment is started, hence the field
     * initialiser; the empty callback drops every result.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bg = it.getString("bg", bg)
            startColor = it.getString("startColor", startColor)
            endColor = it.getString("endColor", endColor)
        }
        // Every Plan parameter has a default, so Kotlin gives Plan a no-argument constructor that
        // Gson uses, and a JSON object missing title or date keeps "". An empty resource makes
        // fromJson return null, and toList then throws.
        planList = resources.openRawResource(R.raw.plan_list).bufferedReader().use {
            Gson().fromJson(it, Array<Plan>::class.java).toList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = PlanAdapter(planList)
        adapter.onItemClickListener = PlanItemClickListener(Ref.ObjectRef(), this)
        // planList is filled by this point because onCreate always runs before onCreateView.
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
