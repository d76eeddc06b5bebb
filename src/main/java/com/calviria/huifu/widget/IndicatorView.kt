/*
 * Draws 17 spokes at the angles held in angles. The caller turns them with updateLine, which
 * redraws. Earlier spokes are drawn more opaque than later ones.
 */
package com.calviria.huifu.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/** The scan's spinning indicator: short spokes around the centre, each at its own angle. */
class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** The angle of each spoke, in degrees. */
    val angles = FloatArray(LINES) { it * 360f / LINES }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1E88E5.toInt()
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * index must be in 0 until LINES.
     */
    fun updateLine(index: Int, angle: Float) {
        angles[index] = angle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The centre is at (r, r), so in a non-square view the wheel sits in the top-left square.
        val r = minOf(width, height) / 2f
        paint.strokeWidth = r / 8
        angles.forEachIndexed { i, angle ->
            val rad = Math.toRadians(angle.toDouble())
            // Alpha falls from 255 for spoke 0 to 67 for spoke 16, since 3200 / 17 rounds down to
            // 188.
            paint.alpha = 255 - i * 200 / LINES
            canvas.drawLine(
                r + (r * 0.5f * cos(rad)).toFloat(), r + (r * 0.5f * sin(rad)).toFloat(),
                r + (r * 0.9f * cos(rad)).toFloat(), r + (r * 0.9f * sin(rad)).toFloat(), paint,
            )
        }
    }

    companion object {
        const val LINES = 17
    }
}
