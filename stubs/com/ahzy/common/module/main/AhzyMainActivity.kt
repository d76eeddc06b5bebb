// Stand-in for the maker's main activity base (not served): sets the data-bound activity_main
// layout (o()), then calls r(); t() gives the subclass's view model.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {
    private lateinit var binding: ViewDataBinding

    fun o(): ViewDataBinding = binding

    abstract fun r(bundle: Bundle?)

    abstract fun t(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        r(savedInstanceState)
    }
}
