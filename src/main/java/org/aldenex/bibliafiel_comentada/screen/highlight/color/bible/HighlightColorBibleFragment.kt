package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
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

/**
 * Screen to show the Highlight Colors list data.
 *
 * This Fragment is an implementation of [BaseFragment].
 *
 * @see BaseFragment
 * @see R.layout.fragment_highlight_color
 *
 */
class HighlightColorBibleFragment : BaseFragment<FragmentHighlightColorBinding>() {

    /**
     * Method that holding all observers of screen.
     */
    override fun initObservers() {
        // Observe the current loading state.
        viewModel.loading.observe(this, Observer { isLoading -> changeLoading(isLoading) })

        // Observe the current message.
        viewModel.message.observe(this, Observer { message -> showMessage(message) })

        // Check the current item.
        if (isSpotlight()) {
            // Observe list of Highlight items in view.
            viewModel.highlightColorsSpotlight.observe(this, Observer { highlightColors -> setInList(highlightColors) })
        } else {
            // Observe list of Highlight items in view.
            viewModel.highlightColorsUnderline.observe(this, Observer { highlightColors -> setInList(highlightColors) })
        }
    }

    /**
     * Method to execute the view initialization logic before start any listener.
     *
     * For example, [RecyclerView] adapters.
     */
    override fun initView() {
        // Set Highlight Adapter in RecyclerView.
        mBinding.rvColor.adapter = mAdapter

        // Set page view configuration.
        mBinding.pvColor.apply {
            icon(R.drawable.ic_highlight)
            hideTryAgain()
            text(
                if (isSpotlight()) R.string.no_highlights else R.string.no_underlines
            )
            hide()
        }
    }

    /** Property to get BaseModule from BaseFragment. */
    override val module: Module = highlightColorBibleModule

    /** Property to get HighlightBibleViewModel from Koin Scope. */
    override val viewModel: HighlightColorBibleViewModel by viewModel()

    /**
     * Method to get binding class of current Fragment.
     *
     * @return The FragmentHighlightColorBinding Class from current Fragment.
     *
     * @see FragmentHighlightColorBinding
     */
    override val bindingInflater: (LayoutInflater) -> FragmentHighlightColorBinding
        get() = FragmentHighlightColorBinding::inflate

    /** Method to create an instance of [HighlightColorBibleAdapter] using lazy. */
    private val mAdapter: HighlightColorBibleAdapter by lazy {
        HighlightColorBibleAdapter { _, _, highlightColorBible ->
            return@HighlightColorBibleAdapter showHighlightColorFilter(highlightColorBible.highlightColor)
        }
    }

    /**
     * Method to show the loading state of the view.
     *
     * @param isLoading If the loading will be shown or hidden.
     *
     * @see playOrCancelAnimation
     */
    private fun changeLoading(isLoading: Boolean) {
        // Change visibility of loading.
        mBinding.vwAlphaColor.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Play animation in loading.
        mBinding.lavColor.playOrCancelAnimation(isLoading)
    }

    /**
     * Method to check if screen is showing Highlight of type Spotlight.
     *
     * @return If current screen is showing Highlight of type Spotlight.
     *
     */
    // Type 1 is the spotlight type.
    private fun isSpotlight(): Boolean = arguments?.getInt(ARG_HIGHLIGHT_TYPE) == 1

    /**
     * Method to set the Highlight list in view.
     *
     * @param highlightColorBibles The Highlight list in view.
     *
     * @see setData
     */
    private fun setInList(highlightColorBibles: List<HighlightColorRelation>) {
        // Change the data in AdapterView.
        mAdapter.setData(highlightColorBibles)

        // Change page view visibility.
        mBinding.pvColor.visibility = if (highlightColorBibles.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Method used to redirect to Highlight Filter screen.
     *
     * @param highlightColor The Highlight Color to be used to get Highlights from Database.
     *
     * @see navigate
     */
    private fun showHighlightColorFilter(highlightColor: HighlightColor?) {
        val highlightType = arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1

        navigate(
            HighlightFragmentDirections.actionHighlightFragmentToHighlightFilterFragment(
                highlightType,
                0,
                null,
                highlightColor,
                null
            )
        )

        afterNavigate()
    }

    /**
     * Method to create a new instance of Fragment.
     *
     * @param highlightType The Type of Highlight to be loaded.
     * @return The new instance of Fragment with all data created.
     *
     * @see Bundle
     * @see BaseFragment.arguments
     */
    companion object {
        /**
         * Key to get the argument to highlightType.
         *
         * @see newInstance
         */
        private const val ARG_HIGHLIGHT_TYPE = "highlightType"

        fun newInstance(highlightType: Int?): HighlightColorBibleFragment =
            HighlightColorBibleFragment().apply {
                arguments = bundleOf(
                    ARG_HIGHLIGHT_TYPE to highlightType
                )
            }
    }
}
