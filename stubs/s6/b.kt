// Stand-in for the maker's unit helper (not served): dp to pixels.
package s6

import android.content.Context

object b {
    @JvmStatic
    fun a(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
