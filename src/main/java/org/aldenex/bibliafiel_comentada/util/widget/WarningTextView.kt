/*
 * Queues warning messages, each with a display time and an optional background, and shows them one
 * at a time. showWarning appends to the queue and starts showing only when the view is idle.
 * showFirstWarning shows the first entry, then hides it after its duration. When the hide
 * finishes, it removes that entry and calls itself again, until an empty queue marks the view
 * idle.
 */
package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textview.MaterialTextView
import kotlin.Triple
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.extension.hideWithAnimation
import org.aldenex.bibliafiel_comentada.extension.showWithAnimation

class WarningTextView : MaterialTextView {

    /**
     * Index 0 is the warning on screen; it stays in the list until its hide animation finishes.
     */
    private var mMessagesAndDurationsAndBackground = mutableListOf<Triple<String, Long, Drawable?>>()

    companion object {
        const val DEFAULT_DURATION = 3000L
    }

    /**
     * False while a chain of warnings is running, so a new showWarning call does not start a
     * second chain.
     */
    private var mIsIdle = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
    }

    private fun showFirstWarning() {
        if (mMessagesAndDurationsAndBackground.isEmpty()) {
            mIsIdle = true
            return
        }
        mIsIdle = false
        val (message, duration, _) = mMessagesAndDurationsAndBackground[0]

        setBackground(mMessagesAndDurationsAndBackground[0].third)
        this.setText(message)
        showWithAnimation(R.anim.scale_vertical_open)

        // Once hidden, drop the shown warning and show the next queued one
        hideWithAnimation(
            R.anim.scale_vertical_close,
            delayMillis = duration
        ) {
            // Removing before recursing moves the next entry to index 0; with two queued, the
            // second opens as soon as the first closes.
            mMessagesAndDurationsAndBackground.removeAt(0)
            showFirstWarning()
        }
    }

    fun showWarning(
        message: String,
        backgroundDrawable: Drawable?,
        duration: Long = DEFAULT_DURATION
    ) {
        mMessagesAndDurationsAndBackground.add(Triple(message, duration, backgroundDrawable))
        // When busy, the new entry waits at the end of the queue for the running chain.
        if (mIsIdle) showFirstWarning()
    }

    fun showWarning(
        @StringRes message: Int,
        backgroundDrawable: Drawable?,
        duration: Long = DEFAULT_DURATION
    ) {
        val message = context.getString(message)
        showWarning(message, backgroundDrawable, duration)
    }
}
