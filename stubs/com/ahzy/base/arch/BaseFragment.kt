// Stand-in for the maker's base fragment (not served): inflates the data binding that the
// subclass names as a type argument, hands back presses to onBackPressed and launches coroutines.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mViewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // FragmentHomeBinding -> R.layout.fragment_home
        val name = bindingClass().simpleName.removeSuffix("Binding")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val layoutId = resources.getIdentifier(name, "layout", requireContext().packageName)
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewBinding.root
    }

    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (true) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }?.let { return it }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
    }

    /** Back presses of the host activity come here first; true consumes them. */
    open fun onBackPressed(): Boolean = false

    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)
}
