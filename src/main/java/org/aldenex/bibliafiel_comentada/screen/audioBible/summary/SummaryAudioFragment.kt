/*
 * Shows a three-page picker (book, chapter, verse) whose pages are selected through a radio group,
 * and hands the finished pick back to the previous screen. Shortly after creation the view model
 * is asked for the last summary, and each value it posts rebuilds the pages and wires a listener
 * into each one. Choosing a book stores it, loads that book's chapters and then moves to the
 * chapter tab. Choosing a chapter does the same for verses. Choosing a verse saves a Summary, the
 * history entry and the last chapter, sets a result and leaves. The pages are reached by fixed
 * index in mFragments, so the listeners depend on initPager having filled it in book, chapter,
 * verse order.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.FragmentObserver
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarNoElevationBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSummaryBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book.SummaryAudioBookFragment
import org.aldenex.bibliafiel_comentada.screen.summary.chapter.SummaryChapterFragment
import org.aldenex.bibliafiel_comentada.screen.summary.verse.SummaryVerseFragment
import org.aldenex.bibliafiel_comentada.util.dialogs.setupInfoNewAudios

class SummaryAudioFragment : BaseFragment<FragmentSummaryBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentSummaryBinding
        get() = FragmentSummaryBinding::inflate

    override val module: Module = summaryModule

    override val viewModel: SummaryAudioViewModel by viewModel()

    /**
     * Holds the pages in pager order: 0 is book, 1 is chapter and 2 is verse. initPager clears and
     * refills it each time lastSummary posts a value.
     */
    private val mFragments = arrayListOf<Fragment>()

    private val mArguments: SummaryAudioFragmentArgs by navArgs()

    /**
     * Maps each radio button to a pager position. An id not listed here leaves the page unchanged.
     */
    private val onCheckedChange = RadioGroup.OnCheckedChangeListener { _, buttonView: Int ->
        when (buttonView) {
            R.id.radSummaryBook -> {
                mBinding.pagerSummary.setCurrentItem(0, true)
            }
            R.id.radSummaryChapter -> {
                mBinding.pagerSummary.setCurrentItem(1, true)
            }
            R.id.radSummaryVerse -> {
                mBinding.pagerSummary.setCurrentItem(2, true)
            }
        }
    }

    private val onBookSelected = object : SummaryAudioBookFragment.OnBookSelectedListener {
        override fun onBookSelected(book: Book) {
            viewModel.setBook(book)

            (mFragments[1] as? SummaryChapterFragment)?.fetchChapters(book.id)

            // Moves on to the chapter tab after a short pause
            lifecycleScope.launchWhenResumed {

                // After CHANGE_PAGE_DELAY (200 ms), checking the radio button fires
                // onCheckedChange, which moves the pager to position 1. This keeps the radio group
                // and the pager in step. launchWhenResumed holds this step while the fragment is
                // not resumed.
                delay(CHANGE_PAGE_DELAY)
                mBinding.radSummaryChapter.isChecked = true

            }
        }
    }

    private val onChapterSelected = object : SummaryChapterFragment.OnChapterSelectedListener {
        override fun onChapterSelected(chapter: Chapter) {
            viewModel.setChapter(chapter)

            (mFragments[2] as? SummaryVerseFragment)?.fetchVerses(chapter.id)

            lifecycleScope.launchWhenResumed(
                SummaryAudioFragmentOnChapterSelectedOnChapterSelectedClosure1x1(this@SummaryAudioFragment)
            )
        }

        // Stores the chapter and reloads verses like onChapterSelected, but without the tab
        // switch.
        override fun onChaptersChanged(chapter: Chapter) {
            viewModel.setChapter(chapter)

            (mFragments[2] as? SummaryVerseFragment)?.fetchVerses(chapter.id)
        }

    }

    private val onVerseAudioSelected = object : SummaryVerseFragment.OnVerseSelectedListener {
        override fun onVerseSelected(verse: Verse) {
            // Takes the book and chapter from the view model as they are. The verse comes from the
            // page.
            val summary = Summary(
                viewModel.getBook(), viewModel.getChapter(), verse
            )

            viewModel.saveSummary(summary)
            viewModel.saveHistoric(verse.id)
            // Falls back to 0L when no chapter has been stored.
            viewModel.saveLastChapterViewed(viewModel.getChapter()?.id ?: 0L)

            // The result is set before popBackStack, so it is in place when this screen is left.
            setResult(2001, summary)
            popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the delayed fetch in onCreate, before any view exists. The observers in
        // initObservers receive the result.
        fetchIniData()
    }

    override fun initView() = with(mBinding) {

        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .displayHome(true)
            .title(R.string.clear)
            .config()

        initRadio()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. While it is
        // active it replaces the default back action: it pops up to onBoardingFragment and sets
        // result 9961.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    popUpTo(R.id.onBoardingFragment)

                    setResult(9961)
                }

            })

        // Runs after initRadio, so the listener fires and the pager shows the book page first.
        radSummaryBook.isChecked = true
    }

    override fun initObservers() {
        with(viewModel) {
            message.observe(this@SummaryAudioFragment) { showMessage(it) }

            reference.observe(this@SummaryAudioFragment, FragmentObserver { reference ->
                showReference(reference)
            })

            lastSummary.observe(this@SummaryAudioFragment, FragmentObserver { summary ->
                initPager(summary)
            })

            // The dialog appears only when the flag is false. The read state is saved only if the
            // dialog callback reports true.
            showInfoNewsAudios.observe(this@SummaryAudioFragment, FragmentObserver { read ->
                if (!read)
                    setupInfoNewAudios {
                        if(it) viewModel.saveReadInfoNewsAudios()
                    }
            })
        }
    }

    private fun fetchIniData() {
        lifecycleScope.launch {

            // Waits 500 ms before fetching. lifecycleScope cancels this if the fragment is
            // destroyed first.
            delay(500L)
            viewModel.fetchSummary()

        }
    }

    /**
     * Binds the included toolbar layout again on every access rather than caching it.
     */
    private val toolbarBinding: AppbarAndToolbarNoElevationBinding
        get() = with(mBinding) {
            AppbarAndToolbarNoElevationBinding.bind(mBinding.includeToolbar.root)
        }

    private fun initPager(summary: Summary) {

        mFragments.clear()

        // The book id may be null when the summary has no book. The modeOffline argument from
        // navigation is passed through to the book page.
        SummaryAudioBookFragment.newInstance(summary.book?.id, mArguments.modeOffline).apply {
            onBookSelectedListener = onBookSelected

            mFragments.add(this)
        }

        SummaryChapterFragment.newInstance(summary.book?.id, summary.chapter?.id).apply {
            onChapterSelectedListener = onChapterSelected

            mFragments.add(this)
        }

        SummaryVerseFragment.newInstance(summary.chapter?.id).apply {
            onVerseSelectedListener = onVerseAudioSelected

            mFragments.add(this)
        }

        with(mBinding.pagerSummary) {

            // With the limit equal to the page count (3), every page stays alive. The chapter and
            // verse pages can then receive fetch calls before they are shown.
            offscreenPageLimit = mFragments.size

            // A new adapter is created on each rebuild, over the newly refilled list.
            adapter = SummaryAudioPagerAdapter(childFragmentManager, mFragments)

            adapter?.notifyDataSetChanged()

        }
    }

    private fun initRadio() = mBinding.rdgSummary.setOnCheckedChangeListener(onCheckedChange)

    private fun showReference(reference: String) = with(mBinding) {
        btnSummaryReference.text = reference
    }

    private fun showHistoric() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The historic item consumes the event. Any other item goes to the superclass.
        when (item.itemId) {
            R.id.item_historic -> {
                showHistoric()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    companion object {
        /**
         * Pause in milliseconds before switching from the book tab to the chapter tab.
         */
        private const val CHANGE_PAGE_DELAY = 200L
    }

}
