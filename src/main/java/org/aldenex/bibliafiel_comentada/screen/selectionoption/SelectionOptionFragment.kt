/*
 * Abstract fragment for the options shown over a text selection: a color list plus favorite and
 * close buttons, with each subclass supplying the view model. On every resume it asks the view
 * model for the most-used colors, and the observers feed the options and the chosen color into the
 * adapter. A favorite tap pulls the chapter id and selection from the host's callback and hands
 * them to the view model. Once a saved favorite arrives, the value is sent as a result and the
 * close listener runs.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption

import android.view.LayoutInflater
import android.view.View
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.databinding.FragmentSelectionOptionBinding
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.creator.highlight.HighlightColorAdapter

abstract class SelectionOptionFragment : BaseFragment<FragmentSelectionOptionBinding>() {

    var onCloseListener: (() -> Unit)? = null
    var onFavoriteClickCallback: (() -> Pair<Long?, BibleTextSelection?>)? = null

    val colorAdapter = HighlightColorAdapter(isShowCheck = false)

    override val bindingInflater: (LayoutInflater) -> FragmentSelectionOptionBinding
        get() = FragmentSelectionOptionBinding::inflate

    abstract override val viewModel: SelectionOptionViewModel

    open fun fetchInitialData() {
        viewModel.fetchMostUsedColors()
    }

    override fun initObservers() {
        viewModel.message.observe(this) { showMessage(it) }

        viewModel.colorOptions.observe(this) { colorAdapter.setData(it) }

        viewModel.colorSelected.observe(this) { colorAdapter.checkItem(it) }

        viewModel.verseFavoriteSaved.observe(this) {
            sendResult(9975, it)
            onCloseListener?.invoke()
        }
    }

    override fun initView() {
        with(mBinding) {
            rvColor.setHasFixedSize(true)
            rvColor.adapter = colorAdapter

            // This is read only when initView runs, so the host must set the callback before then
            // for the button to appear.
            btnFavorite.visibility = if (onFavoriteClickCallback != null) View.VISIBLE else View.GONE
            btnFavorite.setOnClickListener { createOrRemoveFavorite() }

            imgExpand.setOnClickListener { onCloseListener?.invoke() }
        }
    }

    override fun onDestroyView() {
        colorAdapter.clearData()
        super.onDestroyView()
    }

    /**
     * Fetching here rather than once means the colors are reloaded every time the fragment returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchInitialData()
    }

    /** Fecha as opções, como o botão de fechar */
    fun closeOptions() {
        onCloseListener?.invoke()
    }

    /** Desmarca a cor escolhida na lista */
    fun clearSelection() {
        colorAdapter.isShowCheck = false
        colorAdapter.notifyDataSetChanged()
    }

    private fun createOrRemoveFavorite() {
        val callbackData = onFavoriteClickCallback?.invoke()
        viewModel.createOrRemoveVerseFavorite(callbackData?.first, callbackData?.second)
    }

}
