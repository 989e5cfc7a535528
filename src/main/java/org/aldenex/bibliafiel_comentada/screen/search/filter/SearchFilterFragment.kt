/*
 * Lets the user choose search filters (Bible text or comment, exact or contains matching, an
 * optional testament and an optional book) and hands them back to the previous screen. Three
 * SearchFilterAdapter lists hold the option groups, and LiveData observers keep their selections
 * in step with the view model, which sends stored filter values, checked positions and book lists
 * while the fragment forwards clicks to it. The observers call selectItem on the lateinit
 * adapters, so initView must have built them before any value arrives. Applying reads the three
 * selections, asks the view model to save them, and on the saved event sets a result and pops the
 * back stack.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import android.view.View
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.COMMENT
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.CONTAINS
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.EXACTLY
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.NEW_TESTAMENT
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.OLD_TESTAMENT
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId.TEXT_BIBLE
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchFilterBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.enableVerticalIndicators
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showDialogList
import org.aldenex.bibliafiel_comentada.extension.showMessage

class SearchFilterFragment : BaseFragment<FragmentSearchFilterBinding>() {

    override val module = org.aldenex.bibliafiel_comentada.screen.search.filter.searchFilterModule

    override val viewModel by viewModel<SearchFilterViewModel>()

    /**
     * Each adapter holds one option group; all three are lateinit and assigned in initView, so
     * touching them before then throws.
     */
    private lateinit var mTestamentAdapter: SearchFilterAdapter
    private lateinit var mTypeAdapter: SearchFilterAdapter
    private lateinit var mBibleTextAdapter: SearchFilterAdapter

    override val bindingInflater: (android.view.LayoutInflater) -> FragmentSearchFilterBinding
        get() = SearchFilterFragmentBindingInflaterClosure

    override fun initObservers() {
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.loading.observe(this, ::changeLoading)
        viewModel.books.observe(this, ::showDialogList)
        // Checked positions for these groups come from the view model, which decides what ends up
        // selected.
        viewModel.checkTypeOption.observe(this) { mTypeAdapter.selectItem(it) }
        viewModel.checkBibleOption.observe(this) { mBibleTextAdapter.selectItem(it) }
        viewModel.checkTestamentOption.observe(this) { mTestamentAdapter.selectItem(it) }
        viewModel.warnNotSubscribed.observe(this) {
            // Position 0 is TEXT_BIBLE, as filled in initView, so the list falls back to the
            // option that needs no check.
            mBibleTextAdapter.selectItem(0)
            // Tell the caller that the chosen option needs a subscription
            setResult(9964)
        }
        viewModel.searchFilterFetched.observe(this, ::setDataInView)
        viewModel.searchFilterSaved.observe(this) {
            // Hand the saved filter back to the caller, or only the code when it is empty
            when {
                it?.testament != null -> setResult(9974, it)
                it?.isExactly != null -> setResult(9974, it)
                it?.tabFocus != null -> setResult(9974, it)
                else -> setResult(9974)
            }
            popBackStack()
        }
    }

    override fun initView() {
        getToolbarBinding().toolbar.activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.filter)
            .config()

        mBinding.svSearchFilter.enableVerticalIndicators()
        mBinding.btnApplyFilter.setOnClickListener(onClickListener)
        mBinding.txtSearchLocationBook.setOnClickListener(onClickListener)

        // A click does not select the row directly: the view model checks the option and answers
        // through checkBibleOption or warnNotSubscribed.
        mBibleTextAdapter = SearchFilterAdapter { _, pos, option ->
            viewModel.checkIsSubscribed(option.id, pos, 2)
        }.apply {
            addData(TEXT_BIBLE, COMMENT)
            selectItem(TEXT_BIBLE.ordinal)
        }
        mBinding.rvFilterBibleText.adapter = mBibleTextAdapter

        // The lambda reads mTypeAdapter only when a click arrives, after the property has been
        // assigned.
        mTypeAdapter = SearchFilterAdapter { _, pos, _ ->
            mTypeAdapter.selectItem(pos)
        }.apply {
            addData(EXACTLY, CONTAINS)
            // Row 0 is EXACTLY, so matching defaults to exact; applyFilter and setDataInView both
            // rely on this row order.
            selectItem(0)
        }
        mBinding.rvFilterType.adapter = mTypeAdapter

        // Testament starts with no row selected and allows deselection; any change also clears the
        // chosen book in the label and in the view model.
        mTestamentAdapter = SearchFilterAdapter(allowDeselect = true) { _, position, _ ->
            mTestamentAdapter.selectItem(position)
            onBookChosen(null)
        }.apply {
            addData(OLD_TESTAMENT, NEW_TESTAMENT)
        }
        mBinding.rvFilterLocation.adapter = mTestamentAdapter

    }

    private fun getToolbarBinding(): AppbarAndToolbarBinding =
        AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * Created when the fragment is constructed, so it already exists when initView attaches it to
     * both views.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnApplyFilter -> applyFilter()
            R.id.txtSearchLocationBook -> fetchBooks()
        }
    }

    private fun applyFilter() {
        // With CONTAINS selected the index is 1, so isExactly is false.
        val isExactly = mTypeAdapter.getOptionSelectedIndex() == 0
        val tabFocus = mBibleTextAdapter.getOptionSelectedIndex()
        val testament = getTestamentSelected()

        viewModel.saveSearchFilter(tabFocus, testament, isExactly)
    }

    private fun setDataInView(item: SearchFilter) {
        item.testament?.let {
            // Testament 0 selects the first row (OLD_TESTAMENT) and any other value the second;
            // for example, 1 selects NEW_TESTAMENT.
            val pos = if (it == 0) 0 else 1
            mTestamentAdapter.selectItem(pos)
        }

        item.isExactly?.let {
            // true selects row 0 (EXACTLY) and false selects row 1 (CONTAINS), the reverse of the
            // mapping applyFilter saves.
            val pos = if (!it) 1 else 0
            mTypeAdapter.selectItem(pos)
        }

        // tabFocus is stored as the row index that applyFilter read, so it is passed back
        // unchanged.
        item.tabFocus?.let {
            mBibleTextAdapter.selectItem(it)
        }

        // Restoring through onBookChosen updates both the label and the view model's selected
        // book.
        item.book?.let(::onBookChosen)
    }

    private fun showDialogList(books: List<Book>) {
        // names keeps the order of books, so the dialog index which picks the matching Book.
        val names = books.map { it.name }
        // Clears any earlier book before the list opens, so the label resets even if the dialog is
        // dismissed.
        onBookChosen(null)
        context?.showDialogList(
            R.string.select_book,
            names
        ) { _, which -> onBookChosen(books[which]) }
    }

    /**
     * Keeps the label text, its selected state and the view model's book in step; null shows the
     * search_book placeholder.
     */
    private fun onBookChosen(book: Book?) {
        mBinding.txtSearchLocationBook.run {
            text = book?.name ?: getString(R.string.search_book)
            isSelected = book != null
        }
        viewModel.setBookSelected(book)
    }

    private fun getTestamentSelected(): Int? {
        val testamentPos = mTestamentAdapter.getOptionSelectedIndex()
        // getOrNull returns null instead of throwing when the index lies outside the option list.
        val testamentSelected = mTestamentAdapter.data.getOrNull(testamentPos)
        return SearchFilterHelper.getTestament(testamentSelected)
    }

    private fun fetchBooks() {
        // Books are requested for the current testament selection, which may be null.
        val testament = getTestamentSelected()
        viewModel.fetchBooks(testament)
    }

    private fun changeLoading(isLoading: Boolean) {
        // While loading, the overlay shows and every input is disabled, so no filter can change or
        // be applied mid-request.
        showLoaderWithMinStartOffset(isLoading) {
            with(mBinding) {
                vwAlpha.isVisible = isLoading
                btnApplyFilter.isEnabled = !isLoading
                rvFilterBibleText.isEnabled = !isLoading
                rvFilterLocation.isEnabled = !isLoading
                rvFilterType.isEnabled = !isLoading
                txtSearchLocationBook.isEnabled = !isLoading
                lavLoad.playOrCancelAnimation(isLoading)
            }
        }
    }
}
