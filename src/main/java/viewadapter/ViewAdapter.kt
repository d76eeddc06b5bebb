/*
 * Static helpers that let layouts round a view's corners and keep a text on one line.
 */
package viewadapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

object ViewAdapter {
    /** Rounds the view's corners by [radius] dp; a negative radius makes it round. */
    @JvmStatic
    fun setRadius(radius: Float, view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Worked out on each outline request, so it follows the view's size: a radius of 8
                // at density 2 gives 16 pixels.
                val r = if (radius < 0) minOf(v.width, v.height) / 2f else radius * v.resources.displayMetrics.density
                outline.setRoundRect(0, 0, v.width, v.height, r)
            }
        }
        // Without this, the outline only shapes the shadow.
        view.clipToOutline = true
    }

    /** Shrinks the text to one line; a negative [maxWidth] keeps the view's own width. */
    @JvmStatic
    fun adjustTextView(maxWidth: Float, textView: TextView) {
        textView.maxLines = 1
        // Converts dp to pixels: 100 at density 3 gives 300.
        if (maxWidth >= 0) textView.maxWidth = (maxWidth * textView.resources.displayMetrics.density).toInt()
    }
}
