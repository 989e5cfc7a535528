package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer

/**
 * Class to save timer selected.
 *
 * @param time - time help to create timer
 * @param timeInMilliseconds - time in milliseconds
 */
data class TimerSelected(val time: String, val timeInMilliseconds: Long? = null, var selected: Boolean = false)
