/*
 * Debounces clicks: onClick is final and forwards to onSingleClick only when at least 600 ms of
 * elapsed realtime have passed since the last accepted click.
 */
package org.aldenex.bibliafiel_comentada.util

import android.os.SystemClock
import android.view.View

/** Ignora os cliques repetidos que chegam antes de [MIN_CLICK_INTERVAL] */
abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(button: View)

    final override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Rejected clicks do not move the timer: clicks at t, t+500 and t+700 deliver only t and
        // t+700.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(view)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
