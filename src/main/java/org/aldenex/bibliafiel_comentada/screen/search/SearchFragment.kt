/*
 * Drives the search screen. initObservers routes each LiveData of the view model through
 * SearchObserver to a view update. initView wires the buttons, the search key and the three radio
 * groups, then reports each group's current choice and asks for the last search. search() reads
 * the typed text, builds a SearchFilter from the checked radios and calls either the comment
 * search or the Bible search; the results fill one of two adapters, which are swapped into the
 * same list. The chosen book lives in mSelectedBook and is set from the child BooksFragment. While
 * isReturningByClick is false, onDestroyView drops the saved search.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.SearchResult
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.search.bible.SearchBibleAdapter
import org.aldenex.bibliafiel_comentada.screen.search.comment.SearchCommentAdapter
import org.aldenex.bibliafiel_comentada.screen.search.filter.SearchFilterHelper

/**
 * Busca de palavras no texto bíblico ou nos comentários (este só com a compra ou a assinatura),
 * filtrada por testamento ou livro; um resultado abre a Bíblia no versículo encontrado.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    override val module: Module = searchModule

    /**
     * Resolved through Koin the first time it is read.
     */
    override val viewModel: SearchViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentSearchBinding
        get() = SearchFragmentBindingInflaterClosure

    /** A tela se fecha pelo toque num resultado: a busca fica guardada para a volta */
    internal var isReturningByClick = false

    /**
     * Built lazily on first use, with a callback object that holds this fragment.
     */
    internal val bibleAdapter by lazy { SearchBibleAdapter(SearchFragmentBibleAdapterClosure2x1(this)) }

    internal val commentAdapter by lazy { SearchCommentAdapter(SearchFragmentCommentAdapterClosure2x1(this)) }

    /**
     * Feeds the fast-scroll list with the books found in the results.
     */
    private val initialsAdapter by lazy { AbbreviationAdapter() }

    /** O livro escolhido no filtro "Escolher livro" */
    private var mSelectedBook: Book? = null

    override fun initObservers() {
        with(viewModel) {
            // Only true shows the progress bar; false or null hides it.
            loading.observe(this@SearchFragment, relay(0) { mBinding.pbSearch.isVisible = it == true })
            message.observe(this@SearchFragment, relay(1) { this@SearchFragment.showMessage(it) })
            searchBible.observe(this@SearchFragment, relay(2) { showBibleResults(it as List<Search>) })
            searchComment.observe(this@SearchFragment, relay(3) { showCommentResults(it as List<Search>) })
            totalResults.observe(this@SearchFragment, relay(4) { showTotal(it as Int) })
            searchResultInitials.observe(this@SearchFragment, relay(5) {
                // Repeated books are merged, so each one appears once in the fast scroll.
                initialsAdapter.setData((it as List<Book>).distinct())
            })
            // Two separate events show and hide the filter panel, and their values are ignored.
            showFilters.observe(this@SearchFragment, relay(6) { mBinding.llFilters.isVisible = true })
            hideFilters.observe(this@SearchFragment, relay(7) { mBinding.llFilters.isVisible = false })
            filterParameters.observe(this@SearchFragment, relay(8) { mBinding.tvSearchParameters.text = it as String })
            searchEmpty.observe(this@SearchFragment, relay(9) { showNoResult() })
            // Restores the last typed text; a null value empties the field.
            lastSearchedText.observe(this@SearchFragment, relay(10) { mBinding.edtSearch.setText(it as String?) })
            lastSearchCleared.observe(this@SearchFragment, relay(11) { clearResults() })
            lastBookSearched.observe(this@SearchFragment, relay(12) { mSelectedBook = it as Book? })
            books.observe(this@SearchFragment, relay(13) { showBooks(it as List<Book>) })
            // A null or negative position leaves the list where it is. For example, 12 scrolls to
            // the thirteenth result.
            lastPosition.observe(this@SearchFragment, relay(14) { position ->
                (position as Int?)?.takeIf { it >= 0 }?.let { mBinding.rvSearchResults.scrollToPosition(it) }
            })
            // The list switches to comments, and the search is repeated only when there is typed
            // text.
            showComment.observe(this@SearchFragment, relay(15) {
                mBinding.rvSearchResults.adapter = commentAdapter
                if (!mBinding.edtSearch.text.isNullOrBlank()) search()
            })
            checkRadioButton.observe(this@SearchFragment, relay(16) {
                // The value is a view id, and an id not found under the root is skipped.
                mBinding.root.findViewById<RadioButton>(it as Int)?.isChecked = true
            })
            // Sem conta ou sem compra, a Home mostra o convite (entrar ou assinar) e a busca volta ao texto bíblico
            warnNotAuthenticated.observe(this@SearchFragment, relay(17) {
                setResult(9984)
                // Checking this radio fires the checked-change listener of rgBibleText.
                mBinding.rbBibleText.isChecked = true
            })
            warnNotSubscribed.observe(this@SearchFragment, relay(18) {
                setResult(9964)
                mBinding.rbBibleText.isChecked = true
            })
            showMessage.observe(this@SearchFragment, SearchObserver(19, this@SearchFragment))
        }
    }

    /** O observador compartilhado [SearchObserver] que passa o valor a [block] */
    private fun relay(index: Int, block: (Any?) -> Unit) = SearchObserver(index, block)

    override fun initView() {
        with(mBinding) {
            imgBack.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 0))
            imgClear.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 1))
            ivShowFilters.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 2))
            tvFilterLabel.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 3))
            viewClickable.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 4))
            rbSpecificBook.setOnClickListener(SearchButtonClickListener(this@SearchFragment, 5))
            imgSearch.setOnClickListener { search() }
            // Returns true, which consumes the key, only for the search action. Other editor
            // actions get the default handling.
            edtSearch.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
            }

            // Bible results are the default list until comments are chosen.
            rvSearchResults.adapter = bibleAdapter
            rvFastScroll.adapter = initialsAdapter

            rgBibleText.setOnCheckedChangeListener(SearchRadioListener(this@SearchFragment, 0))
            rgType.setOnCheckedChangeListener(SearchRadioListener(this@SearchFragment, 1))
            rgBook.setOnCheckedChangeListener(SearchRadioListener(this@SearchFragment, 2))
            // Each group's current id is reported with no book name, so the view model starts from
            // the layout's defaults.
            listOf(rgBibleText, rgType, rgBook).forEach {
                viewModel.onFilterParametersChange(it.checkedRadioButtonId, null, requireContext())
            }
        }
        // Runs after the adapters are set, so restored results have a list to fill.
        viewModel.fetchLastSearch()
    }

    override fun onDestroyView() {
        // The saved search survives only when the screen leaves through a result; otherwise it is
        // cleared before the view goes.
        if (!isReturningByClick) viewModel.clearLastSearch()
        super.onDestroyView()
    }

    /** Busca o texto digitado onde os filtros dizem */
    private fun search() {
        hideKeyboard()
        val text = mBinding.edtSearch.text?.toString()
        // The comment radio alone selects the comment search. A null or blank text is still passed
        // on.
        if (mBinding.rbComments.isChecked) viewModel.searchCommentByText(text, currentFilter())
        else viewModel.searchByText(text, currentFilter())
    }

    /**
     * The book counts only while the specific-book option is checked. Testament is OLD_TESTAMENT
     * for the old testament, one more than that for the new one, and null otherwise. tabFocus is
     * SEARCH_COMMENT for comments and 0 for Bible text.
     */
    private fun currentFilter(): SearchFilter = with(mBinding) {
        SearchFilter(
            book = if (rbSpecificBook.isChecked) mSelectedBook else null,
            testament = when {
                rbOldTestament.isChecked -> SearchFilterHelper.OLD_TESTAMENT
                rbNewTestament.isChecked -> SearchFilterHelper.OLD_TESTAMENT + 1
                else -> null
            },
            isExactly = rbExactly.isChecked,
            tabFocus = if (rbComments.isChecked) SearchFilterHelper.SEARCH_COMMENT else 0
        )
    }

    private fun searchedText() = mBinding.edtSearch.text?.toString()

    private fun showBibleResults(list: List<Search>) {
        // Clearing before adding makes a new search replace the old rows instead of adding to
        // them.
        bibleAdapter.clearData()
        bibleAdapter.addData(list, searchedText(), mBinding.rbExactly.isChecked)
        // The adapter is reattached in case the comment adapter was showing.
        mBinding.rvSearchResults.adapter = bibleAdapter
    }

    private fun showCommentResults(list: List<Search>) {
        // Comment results replace the old rows in a single setData call, with the text and
        // exactness passed along.
        commentAdapter.setData(list, searchedText(), mBinding.rbExactly.isChecked)
        mBinding.rvSearchResults.adapter = commentAdapter
    }

    private fun showTotal(total: Int) {
        // A total of 1 picks the singular string; any other number, 0 included, picks the plural.
        // For example, 5 formats the plural with 5.
        mBinding.tvTotalResults.text = getString(
            if (total == 1) R.string.search_count_text_singular else R.string.search_count_text_plural, total
        )
    }

    private fun showNoResult() {
        // Every list is emptied first, then the message depends on which source was searched.
        clearResults()
        mBinding.tvTotalResults.setText(
            if (mBinding.rbComments.isChecked) R.string.no_search_comment_found else R.string.no_search_bible_text_found
        )
    }

    /**
     * Empties all three adapters and the total, but keeps the typed text.
     */
    private fun clearResults() {
        bibleAdapter.clearData()
        commentAdapter.clearData()
        initialsAdapter.clearData()
        mBinding.tvTotalResults.text = null
    }

    /** Abre a lista de livros sobre a tela; a escolha vira o filtro do livro */
    private fun showBooks(books: List<Book>) {
        mBinding.flBooks.isVisible = true
        // Passes a copy of the books and the id of the current choice, null if there is none.
        val fragment = BooksFragment.newInstance(ArrayList(books), mSelectedBook?.id)
        // The callback is set on the instance, not through its arguments.
        fragment.onBookChosen = ::onBookChosen
        // commitNow applies the replace at once, taking the place of any list already open.
        childFragmentManager.beginTransaction().replace(R.id.flBooks, fragment).commitNow()
    }

    private fun onBookChosen(book: Book?) {
        // Removes whatever sits in flBooks before hiding the container.
        childFragmentManager.findFragmentById(R.id.flBooks)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        mBinding.flBooks.isVisible = false
        // A chosen book becomes the filter, its name goes to the view model, and the search runs
        // again.
        if (book != null) {
            mSelectedBook = book
            viewModel.onFilterParametersChange(R.id.rbSpecificBook, book.name, requireContext())
            searchAgain()
        } else if (mSelectedBook == null) {
            mBinding.rbAllBooks.isChecked = true
        }
    }

    /** Um filtro mudou: refaz a busca que está na tela */
    private fun searchAgain() {
        // Without typed text, a filter change does not search.
        if (!searchedText().isNullOrBlank()) search()
    }

    internal fun onBibleItemClick(bibleSearch: BibleSearch?, exactly: Boolean) {
        // Sends the hit, the typed text and the exactness back as a SearchResult, then leaves the
        // screen.
        sendResult(9993, SearchResult(bibleSearch = bibleSearch, textSearched = searchedText(), exactly = exactly))
        popBackStack()
    }

    /**
     * Each handler takes the fragment as an argument, and from the companion it can still set
     * private members such as mSelectedBook.
     */
    companion object {
        @JvmStatic
        fun onBackClick(fragment: SearchFragment, view: View) {
            fragment.popBackStack()
        }

        @JvmStatic
        fun onClearTextClick(fragment: SearchFragment, view: View) {
            // Empties the field and asks the view model to drop the saved search.
            fragment.mBinding.edtSearch.text = null
            fragment.viewModel.clearLastSearch()
        }

        /**
         * Asks for the opposite of the panel's current visibility; the panel changes only when
         * showFilters or hideFilters answers.
         */
        @JvmStatic
        fun onFilterToggleClick(fragment: SearchFragment, view: View) =
            fragment.viewModel.changeFiltersVisibility(!fragment.mBinding.llFilters.isVisible)

        @JvmStatic
        fun onFilterToggleClickAlt(fragment: SearchFragment, view: View) = onFilterToggleClick(fragment, view)

        @JvmStatic
        fun onFilterToggleClickSecond(fragment: SearchFragment, view: View) = onFilterToggleClick(fragment, view)

        /**
         * The list arrives through books and is opened by showBooks.
         */
        @JvmStatic
        fun onBooksButtonClick(fragment: SearchFragment, view: View) = fragment.viewModel.fetchBooks()

        /** Texto bíblico ou comentários: os comentários passam antes pela conferência da assinatura */
        @JvmStatic
        fun onBibleTextRadioChecked(fragment: SearchFragment, group: RadioGroup, checkedId: Int) {
            // Reported before the branch, so the filter state follows the click even when comments
            // are then refused.
            fragment.viewModel.onFilterParametersChange(checkedId, null, fragment.requireContext())
            if (checkedId == R.id.rbComments) {
                // Comments are not searched here; only the subscription check runs.
                fragment.viewModel.checkIsSubscribed()
            } else {
                fragment.mBinding.rvSearchResults.adapter = fragment.bibleAdapter
                fragment.searchAgain()
            }
        }

        @JvmStatic
        fun onRadioGroupChecked(fragment: SearchFragment, group: RadioGroup, checkedId: Int) {
            fragment.viewModel.onFilterParametersChange(checkedId, null, fragment.requireContext())
            fragment.searchAgain()
        }

        /** O livro específico só vale depois de escolhido na lista ([onBooksButtonClick]) */
        @JvmStatic
        fun onBookRadioChecked(fragment: SearchFragment, group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.rbSpecificBook) return
            // Any other option drops the chosen book, so returning to the specific book needs a
            // new choice from the list.
            fragment.mSelectedBook = null
            fragment.viewModel.onFilterParametersChange(checkedId, null, fragment.requireContext())
            fragment.searchAgain()
        }

        /** A busca vazia: o convite a digitar uma palavra */
        @JvmStatic
        fun relayShowMessage(fragment: SearchFragment, value: Any?) {
            // The lists are cleared before the prompt is shown.
            fragment.clearResults()
            fragment.showMessage(R.string.search_by_bible_text)
        }

        /**
         * Each of these only calls block with the value.
         */
        @JvmStatic fun relayObserver1(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver2(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver3(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver4(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver5(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver6(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver7(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver8(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver9(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver10(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver11(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver12(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver13(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver14(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver15(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver16(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver17(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver18(block: (Any?) -> Unit, value: Any?) = block(value)
        @JvmStatic fun relayObserver19(block: (Any?) -> Unit, value: Any?) = block(value)
    }
}
