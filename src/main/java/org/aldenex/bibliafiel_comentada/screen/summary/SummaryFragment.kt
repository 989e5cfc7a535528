/*
 * Lets the user pick a book, then a chapter, then a verse, on three pager pages, and hands the
 * finished choice back to the previous screen. onCreate asks the view model for the last summary
 * after a short wait. Each emission of that summary rebuilds the pager. A radio group moves
 * between pages. Each page's listener stores its pick in the view model, tells the next page to
 * load its data and checks the next radio button. Picking a verse saves the summary and history,
 * returns it as a navigation result and leaves.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarNoElevationBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSummaryBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.summary.book.SummaryBookFragment
import org.aldenex.bibliafiel_comentada.screen.summary.chapter.SummaryChapterFragment
import org.aldenex.bibliafiel_comentada.screen.summary.verse.SummaryVerseFragment

class SummaryFragment : BaseFragment<FragmentSummaryBinding>() {

    override val module: Module = summaryModule

    override val viewModel: SummaryViewModel by viewModel()

    /**
     * Kept in book, chapter, verse order, because the listeners below reach the chapter and verse
     * pages by index 1 and 2.
     */
    private val mFragments = ArrayList<Fragment>()

    /**
     * Binds again on every access rather than caching one binding.
     */
    private val toolbarBinding
        get() = AppbarAndToolbarNoElevationBinding.bind(mBinding.includeToolbar.root)

    override val bindingInflater: (LayoutInflater) -> FragmentSummaryBinding = FragmentSummaryBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    private fun fetchIniData() {
        lifecycleScope.launch {
            delay(500)
            viewModel.fetchSummary()
        }
    }

    private fun initPager(summary: Summary) {
        // Cleared first so a later summary emission replaces the three pages and indices 1 and 2
        // point at the new instances instead of stale ones.
        mFragments.clear()
        // A summary with no book or chapter passes null ids to the page factories.
        mFragments.add(SummaryBookFragment.newInstance(summary.book?.id)
            .apply { onBookSelectedListener = onBookSelected }
        )

        mFragments.add(SummaryChapterFragment.newInstance(summary.book?.id, summary.chapter?.id)
            .apply { onChapterSelectedListener = onChapterSelected }
        )

        mFragments.add(SummaryVerseFragment.newInstance(summary.chapter?.id)
            .apply { onVerseSelectedListener = onVerseSelected }
        )

        // Equal to the page count so every page stays alive, since the listeners call
        // fetchChapters and fetchVerses on pages that may not be on screen.
        mBinding.pagerSummary.offscreenPageLimit = mFragments.size
        mBinding.pagerSummary.adapter = SummaryPagerAdapter(childFragmentManager, mFragments)
        mBinding.pagerSummary.adapter?.notifyDataSetChanged()
    }

    private fun initRadio() {
        mBinding.rdgSummary.setOnCheckedChangeListener(onCheckedChange)
    }

    private fun showHistoric() {
        val dir = SummaryFragmentDirections.actionSummaryFragmentToHistoricFragment()
        navigate(dir)
    }

    private fun showReference(reference: String) {
        mBinding.btnSummaryReference.text = reference
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.getReference().observe(this) { reference -> showReference(reference) }
        // Every emission rebuilds the whole pager with fresh page fragments.
        viewModel.getLastSummary().observe(this) { summary -> initPager(summary) }
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .displayHome(true)
            .title(R.string.clear)
            .config()

        initRadio()

        // Set after initRadio registers its listener, so the change can move the pager to the book
        // page.
        mBinding.radSummaryBook.isChecked = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_summary, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_historic -> {
                showHistoric()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Switches the pager page to match the checked radio button
    private val onCheckedChange = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // Page positions match the order pages are added in initPager.
            R.id.radSummaryBook -> mBinding.pagerSummary.setCurrentItem(0, true)
            R.id.radSummaryChapter -> mBinding.pagerSummary.setCurrentItem(1, true)
            R.id.radSummaryVerse -> mBinding.pagerSummary.setCurrentItem(2, true)
        }
    }

    private val onBookSelected = object : SummaryBookFragment.OnBookSelectedListener {

        override fun onBookSelected(book: Book) {
            // The safe cast means a page at index 1 of another type is skipped without error.
            viewModel.setBook(book)
            (mFragments[1] as? SummaryChapterFragment)?.fetchChapters(book.id)

            // The coroutine runs only while resumed, and checking the radio button changes the
            // page through onCheckedChange, here after 200 ms.
            lifecycleScope.launchWhenResumed {
                delay(CHANGE_PAGE_DELAY)
                mBinding.radSummaryChapter.isChecked = true
            }
        }
    }

    private val onChapterSelected = object : SummaryChapterFragment.OnChapterSelectedListener {

        override fun onChapterSelected(chapter: Chapter) {
            viewModel.setChapter(chapter)
            (mFragments[2] as? SummaryVerseFragment)?.fetchVerses(chapter.id)

            lifecycleScope.launchWhenResumed {
                delay(CHANGE_PAGE_DELAY)
                mBinding.radSummaryVerse.isChecked = true
            }
        }

        // Same update as a selection but without advancing the page, so the verse list follows the
        // chapter while the user stays on the chapter tab.
        override fun onChaptersChanged(chapter: Chapter) {
            viewModel.setChapter(chapter)
            (mFragments[2] as? SummaryVerseFragment)?.fetchVerses(chapter.id)
        }
    }

    private val onVerseSelected = object : SummaryVerseFragment.OnVerseSelectedListener {

        override fun onVerseSelected(verse: Verse) {
            // Book and chapter come from the view model, where the earlier listeners stored them;
            // if none was set there, those parts are whatever the view model returns.
            val summary = Summary(viewModel.getBook(), viewModel.getChapter(), verse)
            viewModel.saveSummary(summary)
            viewModel.saveHistoric(verse.id)
            // The result is set before popBackStack so the previous destination can read the
            // summary when it comes back.
            setNavigationResult(9986, summary)
            popBackStack()
        }
    }

    companion object {
        /**
         * Milliseconds to wait before advancing to the next tab after a selection.
         */
        private const val CHANGE_PAGE_DELAY = 200L
    }
}
