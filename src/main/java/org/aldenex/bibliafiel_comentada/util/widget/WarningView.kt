/*
 * Shows a temporary warning bar. showWarning sets the background, text and optional icon, makes
 * the view visible and schedules mHideRunnable to hide it after the duration. Showing, hiding and
 * detaching each cancel the pending runnable first, so only the latest warning's timer can hide
 * the bar.
 */
package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import org.aldenex.bibliafiel_comentada.databinding.WarningViewBinding

/** Barra de aviso temporária: mostra uma mensagem com um ícone opcional e se esconde após um tempo */
class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = WarningViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val mHideRunnable = Runnable { isVisible = false }

    /** Mostra [message] sobre [background] por [duration] milissegundos */
    fun showWarning(
        @StringRes message: Int,
        background: Drawable?,
        @DrawableRes startIconRes: Int? = null,
        duration: Long = DEFAULT_DURATION
    ) {
        mBinding.clWarningRoot.background = background
        mBinding.txtWarning.setText(message)
        // The icon is hidden when none is given, so an icon from a previous warning does not stay
        // on screen.
        mBinding.ivWarningIcon.isVisible = startIconRes != null
        startIconRes?.let(mBinding.ivWarningIcon::setImageResource)
        isVisible = true
        // Cancels the earlier timer so each new warning gets its full duration: a second warning
        // shown 2 s into a 3 s one stays 3 s instead of 1 s.
        removeCallbacks(mHideRunnable)
        postDelayed(mHideRunnable, duration)
    }

    /** Esconde o aviso agora */
    fun hideWarning() {
        removeCallbacks(mHideRunnable)
        isVisible = false
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide so it does not run on a detached view.
        removeCallbacks(mHideRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_DURATION = 3000L
    }
}
