// Stand-in for the maker's tab host (not served): a FragmentTabHost that keeps each tab's fragment
// and shows or hides it, with the fields that MainActivity fills in when it adds the tabs.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs),
    TabHost.OnTabChangeListener {

    /** The tabs, in the order they were added. */
    @JvmField val n = ArrayList<c>()
    @JvmField var p: Context? = null
    @JvmField var q: FragmentManager? = null
    private var containerId = 0
    private var listener: OnTabChangeListener? = null
    /** Attached to its window: fragments can be shown. */
    @JvmField var u = false
    /** All tabs added. */
    @JvmField var v = false

    fun b(context: Context, manager: FragmentManager, containerId: Int) {
        setup()
        p = context
        q = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        u = true
        show(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        u = false
    }

    override fun onTabChanged(tabId: String?) {
        if (u) show(tabId)
        listener?.onTabChanged(tabId)
    }

    private fun show(tag: String?) {
        val manager = q ?: return
        val transaction = manager.beginTransaction()
        for (info in n) {
            val fragment = info.d
            if (info.tag == tag) {
                if (fragment == null) {
                    info.d = manager.fragmentFactory.instantiate(p!!.classLoader, info.clss.name)
                    transaction.add(containerId, info.d!!, info.tag)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    /** Gives each tab an empty content view; the fragments live in the container instead. */
    class a(private val context: Context?) : TabContentFactory {
        override fun createTabContent(tag: String?) = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    class c(@JvmField val tag: String, @JvmField val clss: Class<*>) {
        @JvmField var d: Fragment? = null
    }
}
