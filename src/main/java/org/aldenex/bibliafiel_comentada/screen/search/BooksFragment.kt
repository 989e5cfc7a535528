/*
 * Shows a list of Books to choose from, with the previously chosen book's id passed along. Both
 * values arrive through the arguments bundle that newInstance builds. A tapped book, or null from
 * the close button, is reported through onBookChosen, which the host assigns; while it is unset,
 * taps report nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.os.Bundle
import android.view.LayoutInflater
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.databinding.FragmentBooksBinding

class BooksFragment : BaseFragment<FragmentBooksBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentBooksBinding
        get() = FragmentBooksBinding::inflate

    override val viewModel: BaseViewModel? = null

    override fun initView() {
        val books: ArrayList<Book>? = arguments?.getParcelableArrayList<Book>(EXTRA_LIST)
        // Bundle.getLong gives 0 for a missing key. It is null only when arguments is null, and
        // newInstance always stores a value, using -1 when no book was given.
        val selectedBook: Long? = arguments?.getLong(EXTRA_SELECTED_BOOK_ID)
        books?.let { list ->
            mBinding.rvBooks.adapter = BooksAdapter { _, _, book ->
                onBookChosen?.invoke(book)
            }.apply {
                setBooks(list.toList(), selectedBook ?: BOOK_NOT_SELECTED)
            }
        }
        
        mBinding.ivClose.setOnClickListener {
            onBookChosen?.invoke(null)
        }

        // Setting a listener makes the root clickable, so taps on its empty areas are consumed
        // here instead of reaching views beneath it.
        mBinding.clBooksRoot.setOnClickListener {  }
    }

    override val module: Module? = null

    override fun initObservers() {}

    var onBookChosen: ((book: Book?) -> Unit)? = null

    companion object {
        private const val EXTRA_LIST = "BooksFragment.EXTRA_LIST"
        private const val EXTRA_SELECTED_BOOK_ID = "BooksFragment.EXTRA_SELECTED_BOOK_ID"
        private const val BOOK_NOT_SELECTED = -1L

        fun newInstance(books: ArrayList<Book>, selectedBookId: Long?) : BooksFragment {
            return BooksFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_LIST, books)
                    putLong(EXTRA_SELECTED_BOOK_ID, selectedBookId ?: BOOK_NOT_SELECTED)
                }
            }
        }
    }
}
