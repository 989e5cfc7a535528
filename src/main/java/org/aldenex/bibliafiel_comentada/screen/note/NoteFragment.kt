/*
 * Builds a notes screen where a two-option radio switch (Bible text or comments) drives a two-page
 * pager, and a row of icons filters both pages. When the view model publishes noteIcons,
 * initRecycler selects "see all" and calls initOrChangePages. The first such call creates both
 * pages and the pager, and later calls only hand the new icon to the existing pages. Each page
 * reports its result count through a listener, and the count label shows whichever count belongs
 * to the checked tab. Picking the comments tab asks the view model for a subscription check, which
 * either shows comments or sets a result and falls back to the Bible tab.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarNoElevationBinding
import org.aldenex.bibliafiel_comentada.databinding.AppbarToolbarAndTabRadioBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentNoteBinding
import org.aldenex.bibliafiel_comentada.databinding.TabRadioBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.screen.note.bible.NoteBibleFragment
import org.aldenex.bibliafiel_comentada.screen.note.comment.NoteCommentFragment
import org.aldenex.bibliafiel_comentada.screen.readingplan.ReadingPlanPagerAdapter

class NoteFragment : BaseFragment<FragmentNoteBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentNoteBinding
            get() = FragmentNoteBinding::inflate

    /**
     * These getters call bind on the included views on every access instead of caching a binding.
     */
    private val toolbarAndTabBinding: AppbarToolbarAndTabRadioBinding
            get() = AppbarToolbarAndTabRadioBinding.bind(mBinding.includeToolbar.root)
    private val tabRadioBinding: TabRadioBinding
            get() = TabRadioBinding.bind(toolbarAndTabBinding.includeTabRadio.root)
    private val appbarAndToolbarNoElevationBinding: AppbarAndToolbarNoElevationBinding
            get() = AppbarAndToolbarNoElevationBinding.bind(toolbarAndTabBinding.includeToolbar.root)

    override val module: Module = noteModule
    override val viewModel: NoteViewModel by viewModel()

    private lateinit var selectedIcon: NoteIcon
    /**
     * Counts are cached so that switching tabs can show a page's count without waiting for a new
     * search.
     */
    private var commentPageItemCount: Int = 0
    private var biblePageItemCount: Int = 0

    private lateinit var bibleFragment: NoteBibleFragment
    private lateinit var commentFragment: NoteCommentFragment

    /**
     * The right option does not move the pager itself; the page changes only once the view model
     * emits showComment.
     */
    private val onCheckedChange = RadioGroup.OnCheckedChangeListener { _, radioId ->
        if (radioId == R.id.radLeft){ showBibleNotes() }
        else if (radioId == R.id.radRight){ viewModel.checkIsSubscribed() }
    }

    /**
     * A count arriving while the comments tab is checked is stored but not shown; showBibleNotes
     * displays it later.
     */
    private val onSearchBibleComplete = object : NoteCommentFragment.Listener {
        override fun onSearchCompleted(quantity: Int) {
            biblePageItemCount = quantity
            if (tabRadioBinding.radioGroup.getCheckedRadioButtonId() == R.id.radLeft) {
                mBinding.tvNoteCount.setText(getString(R.string.note_count, biblePageItemCount))
            }
        }
    }

    private val onSearchCommentComplete = object : NoteCommentFragment.Listener {
        override fun onSearchCompleted(quantity: Int) {
            commentPageItemCount = quantity
            if (tabRadioBinding.radioGroup.getCheckedRadioButtonId() == R.id.radRight) {
                mBinding.tvNoteCount.setText(getString(R.string.note_count, commentPageItemCount))
            }
        }
    }

    private fun initOrChangePages() {
        // The fragments are set together, so both being unset means this is the first call; after
        // that the selected icon is only passed on.
        if(this::bibleFragment.isInitialized.not() && this::commentFragment.isInitialized.not()) {
            bibleFragment = NoteBibleFragment.newInstance(selectedIcon).also {
                it.listener = onSearchBibleComplete
            }
            commentFragment = NoteCommentFragment.newInstance(selectedIcon).also {
                it.listener = onSearchCommentComplete
            }
            initPager()
        }
        else {
            bibleFragment.setSelectedIconArgument(selectedIcon)
            commentFragment.setSelectedIconArgument(selectedIcon)
        }
    }

    private fun initPager() {
        val pages = ArrayList<Fragment>(2)
        pages.add(0, bibleFragment)
        pages.add(1, commentFragment)
        // With the limit equal to the page count, the off-screen page is kept rather than
        // destroyed.
        mBinding.pagerNotes.setOffscreenPageLimit(pages.size)
        mBinding.pagerNotes.setAdapter(ReadingPlanPagerAdapter(childFragmentManager, pages))
        // The first page shown follows the radio state: left gives page 0, anything else page 1.
        mBinding.pagerNotes.setCurrentItem(if(tabRadioBinding.radioGroup.getCheckedRadioButtonId() == R.id.radLeft) 0 else 1)
    }

    override fun initObservers() {
        viewModel.apply {
            showComment.observe(this@NoteFragment) {
                showCommentNotes()
            }
            warnNotSubscribed.observe(this@NoteFragment) {
                // Checking the left option fires onCheckedChange, which runs showBibleNotes and
                // moves the pager back to page 0.
                setResult(9964)
                tabRadioBinding.radLeft.isChecked = true
            }
            warnNotAuthenticated.observe(this@NoteFragment) {
                setResult(9984)
                tabRadioBinding.radLeft.isChecked = true
            }
            noteIcons.observe(this@NoteFragment) {
                initRecycler(it)
            }
        }
    }

    override fun initView() {
        // The change listener is attached before the labels are set.
        initRadio()
        appbarAndToolbarNoElevationBinding.toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_note)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.notes)
            .config()
        tabRadioBinding.apply {
            radRight.setText(R.string.comments)
            radLeft.setText(R.string.bible_text)
        }
    }

    private fun initRadio() {
        tabRadioBinding.radioGroup.setOnCheckedChangeListener(onCheckedChange)
    }

    private fun initRecycler(icons: List<NoteIcon>) {
        // NoteIcon(-1, -1) stands for "see all"
        selectedIcon = NoteIcon(-1, -1)
        // The golden "see all" label marks that no single icon filters the pages; picking an icon
        // turns it gray.
        mBinding.tvSeeAll.setTextColor(ColorStateList.valueOf(requireContext().resources.getColor(R.color.golden)))
        selectedIcon.isSelected = true
        val adapter: BaseAdapter<NoteIcon> = NoteIconsVariationAdapter { _, _, noteIcon ->
            if (noteIcon != selectedIcon) {
                // Only the old and new icons change isSelected, and notifyDataSetChanged redraws
                // the row to match.
                selectedIcon.isSelected = false
                selectedIcon = noteIcon
                selectedIcon.isSelected = true
                mBinding.tvSeeAll.setTextColor(ColorStateList.valueOf(requireContext().resources.getColor(R.color.gray_medium)))
                mBinding.rvIcons.adapter?.notifyDataSetChanged()
                initOrChangePages()
            }
        }
        mBinding.tvSeeAll.setOnClickListener {
            // An id of -1 means "see all" is already active, so a repeated tap is ignored.
            if (selectedIcon.noteIconId != -1.toLong()) {
                selectedIcon.isSelected = false
                selectedIcon = NoteIcon(-1, -1)
                selectedIcon.isSelected = true
                mBinding.tvSeeAll.setTextColor(ColorStateList.valueOf(requireContext().resources.getColor(R.color.golden)))
                mBinding.rvIcons.adapter?.notifyDataSetChanged()
                initOrChangePages()
            }
        }
        adapter.setData(icons)
        mBinding.rvIcons.setAdapter(adapter)
        // On the first noteIcons emission this creates the pages with the "see all" icon.
        initOrChangePages()
    }

    private fun showBibleNotes() {
        // The radio can change before noteIcons arrives and the pages exist; in that case the
        // pager and label stay as they are.
        if(this::selectedIcon.isInitialized &&
            this::bibleFragment.isInitialized &&
            this::commentFragment.isInitialized
        ) {
            mBinding.pagerNotes.setCurrentItem(0)
            mBinding.tvNoteCount.setText(getString(R.string.note_count, biblePageItemCount))
        }
    }

    private fun showCommentNotes() {
        if(this::selectedIcon.isInitialized &&
            this::bibleFragment.isInitialized &&
            this::commentFragment.isInitialized
        ) {
            // The label shows the last count the comments page reported, which is 0 until its
            // first search completes.
            mBinding.pagerNotes.setCurrentItem(1)
            mBinding.tvNoteCount.setText(getString(R.string.note_count, commentPageItemCount))
        }
    }

}
