// Stand-in for the wheel view library (not served): only the one layout that no screen shows uses
// it, so it is a plain view.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Draws nothing, unlike the library's scrolling wheel.
 */
class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs)
