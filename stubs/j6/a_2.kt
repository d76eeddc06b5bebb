// Stand-in for the maker's padding helper (not served): the popup list's vertical padding, 8 dp.
package j6

import android.view.View

object a_2 {
    @JvmStatic
    fun a(view: View): Int = (8 * view.resources.displayMetrics.density).toInt()
}
