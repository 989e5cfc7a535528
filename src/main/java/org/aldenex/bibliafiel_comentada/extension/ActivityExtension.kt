/*
 * Reads the default display's pixel height for an activity, giving 0 when the activity is null.
 */
package org.aldenex.bibliafiel_comentada.extension

import android.app.Activity
import android.util.DisplayMetrics

fun Activity?.getScreenHeight(): Int =
    this?.let {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels
    } ?: 0
