package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import org.aldenex.bibliafiel_comentada.R

/** Item da barra de navegação de baixo ([NavigationView]); selecionado, fica na cor de destaque */
class NavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /** Marca do item: [TAG_HIDDEN] o esconde, [TAG_VISIBLE] o mostra */
    var tagEnum: Int = TAG_VISIBLE
        set(value) {
            field = value
            isVisible = value != TAG_HIDDEN
        }

    /**
     * Quando verdadeiro, tocar no item não o seleciona: só avisa o ouvinte da [NavigationView],
     * que decide o que fazer (por exemplo, oferecer a assinatura)
     */
    var isDefaultClickFlowBlocked: Boolean = false

    init {
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.navigation_item_padding)
        setPadding(padding, padding, padding, padding)
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val value = TypedValue()
        context.theme.resolveAttribute(if (selected) R.attr.colorAccent else R.attr.colorIcon, value, true)
        setTextColor(value.data)
    }

    companion object {
        const val TAG_HIDDEN = 3
        const val TAG_VISIBLE = 4
    }
}
