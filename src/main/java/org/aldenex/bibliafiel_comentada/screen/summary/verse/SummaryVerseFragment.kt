/*
 * Shows the verse grid for one chapter. After creation it waits briefly, then asks the view model
 * for the verses of the chapter whose id newInstance put in the arguments. The verses observer
 * hands the list to the adapter and highlights the first cell. A tap forwards the verse to the
 * listener and moves the highlight. fetchVerses can also be called from outside to load another
 * chapter into the same grid.
 */
package org.aldenex.bibliafiel_comentada.screen.summary.verse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.databinding.FragmentSummaryVerseBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage

class SummaryVerseFragment : BaseFragment<FragmentSummaryVerseBinding>() {

    interface OnVerseSelectedListener {

        fun onVerseSelected(verse: Verse)
    }

    override val bindingInflater: (inflater: LayoutInflater) -> FragmentSummaryVerseBinding = FragmentSummaryVerseBinding::inflate

    override val module: Module = summaryVerseModule

    override val viewModel: SummaryVerseViewModel by viewModel()

    private var mOnVerseSelectedListener: OnVerseSelectedListener? = null

    var onVerseSelectedListener: OnVerseSelectedListener? = null
        set(value) {
            mOnVerseSelectedListener = value
            field = value
        }

    private val mAdapter: SummaryVerseAdapter by lazy {
        // The listener is notified first, then the tapped cell becomes the highlighted one.
        SummaryVerseAdapter { _, position, verse ->
            mOnVerseSelectedListener?.onVerseSelected(verse)

            mAdapter.checkItem(position)
        }
    }

    override fun initObservers() {
        with(viewModel) {
            message observe { message ->
                showMessage(message)
            }

            loading observe { isLoading ->
                changeLoading(isLoading)
            }

            verses observe { verses ->
                setDataInList(verses)
            }
        }
    }

    override fun initView() {
        with(mBinding.rvSummaryVerse) {
            layoutManager = GridLayoutManager(this@SummaryVerseFragment.context, 5)
            adapter = mAdapter
            // With no item animator, the two notifyItemChanged calls in checkItem swap the
            // highlight without the default change animation.
            itemAnimator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the verses of the selected chapter after a short delay
        lifecycleScope.launchWhenCreated {
            delay(500)

            // When newInstance got a null id, the key is missing and getLong falls back to chapter
            // 1; null reaches the view model only when arguments itself is null.
            fetchVerses(arguments?.getLong(ARG_SELECTED_CHAPTER_ID, 1))
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        // The callback's flag shows or hides the dimming overlay and starts or stops the loading
        // animation together.
        showLoaderWithMinStartOffset(isLoading) { showLoader ->
            mBinding.vwAlpha.visibility = if (showLoader) View.VISIBLE else View.GONE
            mBinding.lavLoad.playOrCancelAnimation(showLoader)
        }
    }

    private fun setDataInList(verses: List<Verse>) {
        mAdapter.setData(verses)
        // Each new list resets the highlight to its first verse, so a previous chapter's selection
        // is not carried over.
        mAdapter.checkItem(0)
    }

    fun fetchVerses(chapterId: Long?) {
        viewModel.fetchVersesByChapterId(chapterId)
    }

    companion object {
        fun newInstance(selectedChapterId: Long?): SummaryVerseFragment {
            return SummaryVerseFragment().apply {
                val args = Bundle()
                // A null id leaves the key out, so the fallback in onViewCreated applies.
                selectedChapterId?.let {
                    args.putLong(ARG_SELECTED_CHAPTER_ID, it)
                }
                arguments = args
            }
        }

        private const val ARG_SELECTED_CHAPTER_ID = "selectedChapterId"
    }
}
