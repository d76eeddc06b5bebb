// Stand-in for the maker's logger (not served): writes to the Android log.
package n8

import android.util.Log

class a_2 {
    object a {
        @JvmStatic
        fun b(message: String) {
            Log.d("huifu", message)
        }
    }
}
