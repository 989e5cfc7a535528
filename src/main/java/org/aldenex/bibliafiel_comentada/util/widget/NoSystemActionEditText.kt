package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/**
 * Campo de texto sem a barra de ações do sistema (copiar, recortar, colar) ao selecionar:
 * a tela mostra a sua própria barra a partir de [OnSelectionChangedListener].
 */
class NoSystemActionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Observa as mudanças da seleção */
    interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }

    private var mSelectionListener: OnSelectionChangedListener? = null

    init {
        val noActionMode = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) = Unit
        }
        customSelectionActionModeCallback = noActionMode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) customInsertionActionModeCallback = noActionMode
    }

    fun setSelectionListener(listener: OnSelectionChangedListener?) {
        mSelectionListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Pode ser chamado pelo construtor da superclasse, antes do campo existir
        mSelectionListener?.onSelectionChanged(selStart, selEnd)
    }
}
