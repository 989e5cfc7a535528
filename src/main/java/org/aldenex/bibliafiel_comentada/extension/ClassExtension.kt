/*
 * Maps numeric icon types to drawables and resumes cancellable continuations, catching exceptions
 * the resume throws.
 */
package org.aldenex.bibliafiel_comentada.extension

import kotlinx.coroutines.CancellableContinuation
import org.aldenex.bibliafiel_comentada.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Values outside 1 to 5, including 0 and negatives, get the note icon.
 */
fun Int.drawableFromIconType(): Int = when (this) {
    1 -> R.drawable.ic_hands_pray
    2 -> R.drawable.ic_heart
    3 -> R.drawable.ic_fire
    4 -> R.drawable.ic_cross
    5 -> R.drawable.ic_cross_bible
    else -> R.drawable.ic_note
}

fun <T> CancellableContinuation<T>.tryResume(value: T) {
    try {
        resume(value)
    } catch (e: Exception) {
        e.printStackTrace()
        // If resuming throws, the continuation is cancelled with that exception instead.
        cancel(e)
    }
}

fun <T> CancellableContinuation<T>.tryResumeWithException(exception: Exception) {
    try {
        resumeWithException(exception)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * toInt keeps only the low 32 bits, so 4294967297 maps the same as 1.
 */
fun Long.drawableFromIconType(): Int = this.toInt().drawableFromIconType()
