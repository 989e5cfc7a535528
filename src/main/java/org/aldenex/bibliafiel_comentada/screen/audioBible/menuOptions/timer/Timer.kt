/*
 * Counts down millisInFuture, ignoring every tick, and invokes the callback once when the
 * countdown finishes.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer

import android.os.CountDownTimer

class Timer(
    private val millisInFuture: Long,
    private val interval: Long,
    private val callback: () -> Unit
) : CountDownTimer(millisInFuture, interval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        callback.invoke()
    }
}
