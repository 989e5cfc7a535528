package org.aldenex.bibliafiel_comentada.util.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import org.aldenex.bibliafiel_comentada.databinding.FragmentHomeNavigationBinding

/**
 * Barra de navegação de baixo da tela inicial, feita de [NavigationItemView].
 * Tocar num item o seleciona e chama o [OnNavigationItemSelectedListener]; um item com
 * [NavigationItemView.isDefaultClickFlowBlocked] só chama o ouvinte.
 */
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Observa o toque num item */
    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(navItem: NavigationItemView)
    }

    private val mBinding = FragmentHomeNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    private val mItems = with(mBinding) {
        listOf(bible, audioBible, products, bread, audio, community, forYou, images, performance, plan)
    }

    private var mListener: OnNavigationItemSelectedListener? = null

    private var mSelectedItemId = View.NO_ID

    /** Id do item selecionado; mudá-lo equivale a tocar no item */
    var selectedItemId: Int
        get() = mSelectedItemId
        set(value) {
            findItem(value)?.let(::onItemClick)
        }

    init {
        mItems.forEach { item -> item.setOnClickListener { onItemClick(item) } }
    }

    fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        mListener = listener
    }

    fun findItem(@IdRes id: Int): NavigationItemView? = mItems.firstOrNull { it.id == id }

    private fun onItemClick(item: NavigationItemView) {
        if (!item.isDefaultClickFlowBlocked) {
            mSelectedItemId = item.id
            mItems.forEach { it.isSelected = it === item }
            scrollToItem(item)
        }
        mListener?.onNavigationItemSelected(item)
    }

    /** Rola a barra até o item, que pode estar fora da tela */
    private fun scrollToItem(item: NavigationItemView) {
        val scroll = mBinding.root
        val target = (item.left - (scroll.width - item.width) / 2).coerceAtLeast(0)
        if (target == scroll.scrollX) return
        ValueAnimator.ofInt(scroll.scrollX, target).apply {
            addUpdateListener { applyAnimationUpdate(scroll, it) }
            start()
        }
    }

    companion object {
        /** Aplica o valor animado como a rolagem horizontal de [view] */
        @JvmStatic
        fun applyAnimationUpdate(view: View, valueAnimator: ValueAnimator) {
            view.scrollTo(valueAnimator.animatedValue as Int, view.scrollY)
        }
    }
}
