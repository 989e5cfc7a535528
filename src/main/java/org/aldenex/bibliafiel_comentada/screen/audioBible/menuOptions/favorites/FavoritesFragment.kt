/*
 * Shows the user's favorite verses in a list that is reloaded each time the fragment resumes and
 * filled from either of two view model streams, one online and one local. A lazily built adapter
 * reports clicks as string-tagged pairs. A plain item click sends the item's audio chapter back
 * under result key 2002 and pops the screen. The unfavorite action asks for confirmation before
 * removing, and a delete reported by the view model then drops the item from the adapter.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentFavoritesBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtons

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>() {
    override val module: Module = favoritesModule
    override val viewModel: FavoritesViewModel by viewModel()
    private val mArguments: FavoritesFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater) -> FragmentFavoritesBinding = FragmentFavoritesBinding::inflate

    /**
     * Binds the included toolbar again on every access instead of caching it, and it reads
     * mBinding, so it only works while the view exists.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun removeBookFavorite(verseFavoriteItem: VerseFavoriteItem) {
        // modeOffline comes from the navigation arguments and picks which view model removal path
        // runs.
        if (mArguments.modeOffline)
            viewModel.removeFavoriteBookOffline(verseFavoriteItem)
        else
            viewModel.removeFavoriteBook(verseFavoriteItem)
    }

    private fun setupAdapter() {
        mBinding.apply {
            rvFavoritesList.adapter = adapter
        }
    }

    private fun showMenu(view: View) {
        // The popup is anchored to the clicked view; each known item sorts the adapter in place
        // and returns true, and any other id returns false as unhandled.
        PopupMenu(context, view).apply {
            setOnMenuItemClickListener {
                when(it.itemId) {
                    R.id.item_date_desc -> {
                        adapter.sortByDateDescending()
                        true
                    }
                    R.id.item_date_asc -> {
                        adapter.sortByDateAscending()
                        true
                    }
                    R.id.item_title_desc -> {
                        adapter.sortByNameDescending()
                        true
                    }
                    R.id.item_title_asc -> {
                        adapter.sortByNameAscending()
                        true
                    }

                    else -> false
                }
            }
            menuInflater.inflate(R.menu.menu_audio_favorite, menu)
            show()
        }
    }

    /**
     * Lazy on the fragment, so one adapter instance is built on first use in setupAdapter and kept
     * for the fragment's lifetime.
     */
    private val adapter by lazy {
        FavoritesAdapter { either ->
            if (either is Pair<*, *>) {
                when (either.first) {
                    "itemClick" -> {
                        val item = either.second as VerseFavoriteItem
                        // The result is set before popping so the previous destination can read it
                        // under key 2002.
                        setNavigationResult(2002, item.verseFavoriteAudioChapter)
                        popBackStack()
                    }
                    "onNotFavoritesClick" -> {
                        // Removal runs only from the second button; the first button closes the
                        // dialog with no action.
                        setupDialogTwoButtons(
                            message = getString(R.string.question_want_delete_favorite_book),
                            txtButton1 = getString(R.string.cancel),
                            onClickButton1 = {},
                            txtButton2 = getString(R.string.delete),
                            onClickButton2 = { removeBookFavorite(either.second as VerseFavoriteItem) }
                        )
                    }
                }
            }
        }
    }

    override fun initObservers() {
        viewModel.loading.observe(this) {
            mBinding.pbRvFavoritesList.visibility = if (it) View.VISIBLE else View.GONE
        }
        // books and booksLocal are handled identically: an empty list leaves the adapter's current
        // data unchanged and only shows a toast, while clList is made visible either way.
        viewModel.books.observe(this) { list ->
            mBinding.apply {
                clList.visibility = View.VISIBLE
                if (list.isNotEmpty()) {
                    adapter.setData(list)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.warning_no_favorite_verses),
                        Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
        viewModel.booksLocal.observe(this) { list ->
            mBinding.apply {
                clList.visibility = View.VISIBLE
                if (list.isNotEmpty()) {
                    adapter.setData(list)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.warning_no_favorite_verses),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Removes the item delivered by the view model from the adapter, so the list updates
        // without fetching again.
        viewModel.successDelete.observe(this) {
            adapter.removeItem(it)
        }
    }

    override fun initView() {
        toolbarBinding.toolbar.apply {
            activity(getAppCompatActivity())
                .homeIcon(R.drawable.ic_back)
                .title(R.string.favorites)
                .config()
        }

        setupAdapter()

        // The function reference fits the click listener because showMenu takes the clicked View.
        mBinding.tvOrderItems.setOnClickListener(::showMenu)
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume reloads the favorites whenever the screen returns to the
        // foreground.
        viewModel.getFavoritesBooks()
    }
}
