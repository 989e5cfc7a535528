/*
 * Stand-in for scwang's MultiWaveHeader (com.scwang.wave:MultiWaveHeader, not served by a registry here): a view
 * filled from the bottom up to its progress (0 empty, 1 full) in the theme's accent colour; start() lets it draw.
 */
package com.scwang.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class MultiWaveHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        color = value.data
        alpha = 128
    }

    private var running = false

    var progress: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    fun start() {
        running = true
        invalidate()
    }

    /**
     * This draws a flat fill, where the library draws animated waves.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!running) return
        val filled = height * progress.coerceIn(0f, 1f)
        canvas.drawRect(0f, height - filled, width.toFloat(), height.toFloat(), paint)
    }
}
