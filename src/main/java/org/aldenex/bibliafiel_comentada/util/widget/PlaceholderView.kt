package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import org.aldenex.bibliafiel_comentada.databinding.PlaceholderViewBinding

/**
 * Estado vazio ou de erro de uma lista: ícone, mensagem e botão "tentar novamente".
 * Os métodos devolvem a própria vista para serem encadeados: `text(msg).icon(res).hideTryAgain().show()`.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = PlaceholderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** A mensagem: um recurso de texto, um texto ou um erro */
    fun text(message: Any?): PlaceholderView = apply {
        mBinding.txtFailed.text = when (message) {
            null -> ""
            is Int -> context.getString(message)
            is Throwable -> message.message.orEmpty()
            else -> message.toString()
        }
    }

    fun icon(@DrawableRes iconRes: Int): PlaceholderView = apply {
        mBinding.imgFailed.setImageResource(iconRes)
    }

    fun hideTryAgain(): PlaceholderView = apply {
        mBinding.btnTryAgain.isVisible = false
    }

    /** Mostra o botão "tentar novamente", que executa [onClick] */
    fun setOnClickTryAgain(onClick: () -> Unit): PlaceholderView = apply {
        mBinding.btnTryAgain.isVisible = true
        mBinding.btnTryAgain.setOnClickListener { onClick() }
    }

    fun show(): PlaceholderView = apply { isVisible = true }

    fun hide(): PlaceholderView = apply { isVisible = false }
}
