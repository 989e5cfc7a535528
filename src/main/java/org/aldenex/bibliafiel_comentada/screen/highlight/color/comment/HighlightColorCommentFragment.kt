/*
 * Shows highlight colors in a list and, when a color is tapped, opens the highlight filter screen
 * for that color. The highlightType argument decides which view model list is observed: 1 selects
 * the spotlight colors, and any other value selects the underline colors. View model loading state
 * toggles an overlay and an animation, and an empty list shows the placeholder view.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightColorBinding
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragmentDirections

class HighlightColorCommentFragment : BaseFragment<FragmentHighlightColorBinding>() {

    override val module: Module = highlightColorCommentModule

    override val viewModel by viewModel<HighlightColorCommentViewModel>()

    private val mAdapter by lazy {
        // The first two click arguments are ignored, so only the tapped item's color is used.
        HighlightColorCommentAdapter { _, _, item ->
            showHighlightColorFilter(item.highlightColor)
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightColorBinding
        get() = FragmentHighlightColorBinding::inflate

    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlphaColor.isVisible = loading
        mBinding.lavColor.playOrCancelAnimation(loading)
    }

    /**
     * A null or absent argument reads as 0 here, so it falls to the underline list.
     */
    private fun isSpotlight() = arguments?.getInt(ARG_HIGHLIGHT_TYPE) == 1

    private fun setInList(list: List<HighlightColorRelation>) {
        mAdapter.setData(list)
        // The placeholder is shown only for an empty list and hidden again once data arrives.
        mBinding.pvColor.isVisible = list.isEmpty()
    }

    internal fun showHighlightColorFilter(color: HighlightColor) {

        // The fallback 1 applies only when arguments is null; an absent key inside existing
        // arguments reads as 0.
        val type = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1

            val direction = HighlightFragmentDirections.actionHighlightFragmentToHighlightFilterFragment(
                type,
                1,
                null,
                color,
                null
            )
            navigate(direction)

        afterNavigate()
    }



    override fun initObservers() {
        viewModel.loading.observe(this) { changeLoading(it) }
        viewModel.message.observe(this) { showMessage(it) }

        // The list is chosen once, when observers are set up, so only one of the two lists is ever
        // observed.
        if (isSpotlight()) {
            viewModel.highlightColorsSpotlight.observe(this) { setInList(it) }
        } else {
            viewModel.highlightColorsUnderline.observe(this) { setInList(it) }
        }
    }


    override fun initView() {
        mBinding.rvColor.adapter = mAdapter
        // The placeholder starts hidden and is revealed only by setInList.
        mBinding.pvColor.icon(R.drawable.ic_highlight).hideTryAgain().text(R.string.no_highlights).hide()
    }

    companion object {
        private const val ARG_HIGHLIGHT_TYPE = "highlightType"

        fun newInstance(highlightType: Int?) = HighlightColorCommentFragment().apply {
            arguments = bundleOf(ARG_HIGHLIGHT_TYPE to highlightType)
        }
    }
}
