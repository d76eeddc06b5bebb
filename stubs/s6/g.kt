// Stand-in for the maker's status bar helper (not served): f() lays the content under a
// transparent status bar, e() gives it dark icons on the light pages.
package s6

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object g {
    @JvmStatic
    fun f(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun e(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = true
    }
}
