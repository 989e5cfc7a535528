/*
 * Plays a view animation resource on a view and ties the view's visibility to it. hideView keeps
 * the view visible while the exit animation runs and sets it GONE only in the end callback.
 * showView makes the view VISIBLE first so the entry animation can be seen. Both go through
 * animate, which loads the resource, applies the optional duration and delay, and forwards the end
 * event to the caller's callback.
 */
package org.aldenex.bibliafiel_comentada.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

object AnimationUtil {

    /** Anima a saída da vista e a esconde no fim */
    fun hideView(
        view: View, @AnimRes animRes: Int, duration: Long?, delayMillis: Long?, onAnimationEnd: (() -> Unit)?
    ): Animation = animate(view, animRes, duration, delayMillis) {
        view.visibility = View.GONE
        onAnimationEnd?.invoke()
    }

    /** Mostra a vista e anima a sua entrada */
    fun showView(
        view: View, @AnimRes animRes: Int, duration: Long?, delayMillis: Long?, onAnimationEnd: (() -> Unit)?
    ): Animation {
        // This must happen before the animation starts, because a GONE view is not drawn during
        // the entry.
        view.visibility = View.VISIBLE
        return animate(view, animRes, duration, delayMillis) { onAnimationEnd?.invoke() }
    }

    private fun animate(view: View, animRes: Int, duration: Long?, delayMillis: Long?, onEnd: () -> Unit): Animation =
        AnimationUtils.loadAnimation(view.context, animRes).apply {
            // A null duration keeps the duration declared in the animation resource.
            duration?.let { this.duration = it }
            // A null delay starts the animation at once; the offset is in milliseconds.
            startOffset = delayMillis ?: 0
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationRepeat(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) = onEnd()
            })
            // The returned Animation is the one already started on this view.
            view.startAnimation(this)
        }
}
