// Stand-in for the maker's tab adapter base (not served): builds tab indicators from a title and
// an icon, marks the selected tab, and hands tab changes on to the listener in g.
package q

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

open class b(
    @JvmField val a: StableFragmentTabHost,
    @JvmField val b: FragmentManager,
    private val activity: FragmentActivity,
) {
    /** The tab selected at start. */
    @JvmField var d = 0
    @JvmField var g: TabHost.OnTabChangeListener? = null
    @JvmField val f = TabHost.OnTabChangeListener { tabId ->
        for (i in 0 until a.tabWidget.tabCount) a(i, i == a.currentTab)
        g?.onTabChanged(tabId)
    }

    fun b(titleId: Int?, iconId: Int?): View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        if (iconId != null) addView(ImageView(activity).apply { setImageResource(iconId) },
            LinearLayout.LayoutParams(dp(24), dp(24)))
        if (titleId != null) addView(TextView(activity).apply {
            setText(titleId)
            gravity = Gravity.CENTER
        })
        a(this, false)
    }

    fun a(index: Int, selected: Boolean) = a(a.tabWidget.getChildTabViewAt(index) as LinearLayout, selected)

    private fun a(tab: LinearLayout, selected: Boolean) {
        for (i in 0 until tab.childCount) {
            when (val child = tab.getChildAt(i)) {
                is TextView -> child.setTextColor(if (selected) SELECTED else NORMAL)
                is ImageView -> child.alpha = if (selected) 1f else 0.4f
            }
        }
    }

    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()

    private companion object {
        val SELECTED = Color.parseColor("#1E88E5")
        val NORMAL = Color.parseColor("#888888")
    }
}
