/*
 * Inflates ActivityTestBinding and places a PlanFragment in fragment_container.
 */
package com.torrerix.page_travel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.fragment.PlanFragment
import com.torrerix.page_travel.databinding.ActivityTestBinding

/**
 * 启动页：展示计划列表
 */
class TestActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the FragmentManager restores the earlier PlanFragment itself, and
        // replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PlanFragment())
                .commit()
        }
    }
}
