/*
 * Shows the user's saved Bible and verse markings in a list and lets them open or delete one. Data
 * is requested from FavoriteViewModel when the fragment is created, when onSynchronized runs and
 * when a 9975 or 9976 result arrives, and comes back through LiveData observers. A fetched list
 * fills the adapter, while an empty result or message appears either in the placeholder or as a
 * message, depending on whether the adapter already holds items. Tapping an item sends a 9990
 * result and pops back to bibleFragment, and swiping to delete asks for confirmation first.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteRelation
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentFavoriteBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage

class FavoriteFragment : BaseFragment<FragmentFavoriteBinding>() {

    override val module: Module = favoriteBibleModule

    override val viewModel: FavoriteViewModel by viewModel()

    /**
     * Built lazily on first use. The click callback ignores its first two arguments and only
     * forwards the tapped relation to showBible.
     */
    private val mAdapter: FavoriteAdapter by lazy {
        FavoriteAdapter { _, _, favoriteRelation ->
            showBible(favoriteRelation)
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentFavoriteBinding
        get() = FragmentFavoriteBinding::inflate

    override fun initObservers() {
        with(viewModel) {
            message.observe(this@FavoriteFragment, ::showError)
            loading.observe(this@FavoriteFragment, ::changeLoading)
            favoritesNotFound.observe(this@FavoriteFragment) {
                // Clearing first makes mAdapter.isEmpty() true, so showError puts the "no marker"
                // text in the placeholder instead of a passing message.
                mAdapter.clearData()
                showError(R.string.no_marker)
            }
            // 9975: a verse favorite was deleted
            verseFavoriteDeleted.observe(this@FavoriteFragment){
                showMessage(R.string.marker_deleted_success)
                sendFragmentResult(9975,it)
            }
            // 9976: a bible favorite was deleted
            bibleFavoriteDeleted.observe(this@FavoriteFragment) {
                showMessage(R.string.marker_deleted_success)
                sendFragmentResult(9976, it)
            }
            favoritesFetched.observe(this@FavoriteFragment, ::setInList)
        }
    }

    /**
     * The placeholder is only hidden when loading starts. When loading ends it is left as it was,
     * while the overlay and animation always follow the flag.
     */
    private fun changeLoading(loading: Boolean) {
        if (loading) {
            mBinding.placeholderFavoriteBible.hide()
        }
        mBinding.vwAlpha.isVisible = loading
        mBinding.lavLoadFavoriteBible.playOrCancelAnimation(loading)
    }

    override fun initView() {
        setupToolbar()

        // Only Delete is handled, and it goes through a confirmation alert. Every other swipe
        // option does nothing.
        mAdapter.swipeOptionsListener = { data, op ->
            when (op) {
                SwipeOption.Delete -> {
                    showAlertDeleteBibleFavorite(data)
                }
                else -> {}
            }
        }

        mBinding.rvFavoriteBible.adapter = mAdapter
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_marker)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.markings)
            .config()
    }

    /**
     * Bound again from the included toolbar root on each access.
     */
    private val toolbarBinding: AppbarAndToolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun setInList(favoritesRelation: List<FavoriteRelation>) {
        // Hidden before filling, so an earlier "no marker" placeholder does not stay over a list
        // that now has items.
        mBinding.placeholderFavoriteBible.hide()
        mAdapter.setData(favoritesRelation)
    }

    private fun showAlertDeleteBibleFavorite(favoriteRelation: FavoriteRelation) {
        showAlert(R.string.do_you_really_want_delete_this_mark, R.string.delete) {
            viewModel.deleteFavorite(favoriteRelation)
        }
    }

    private fun showBible(favoriteRelation: FavoriteRelation) {
        // Null when the marking has no verse, so the receiver may get a pair like (id, null).
        val verseNumber = favoriteRelation.verse?.number
        val bookId = favoriteRelation.chapter.id
        // 9990: open the bible at the chosen chapter and verse
        sendFragmentResult(9990, Pair(bookId, verseNumber))
        // Runs after the result is sent, so the result is already posted when the back stack pops
        // to bibleFragment.
        popUpTo(R.id.bibleFragment)
    }

    private fun fetchIniData() {
        viewModel.fetchBibleAndVerseFavorites()
    }

    override fun onSynchronized() {
        fetchIniData()
    }

    override fun onFragmentResult(requestCode: Int, data: Any?) {
        // Both deletion codes lead to the same refetch, and any other code is ignored.
        when (requestCode) {
            9975,
            9976 -> {
                fetchIniData()
            }
        }
    }

    private fun showError(any: Any?) {
        // For example, with no rows shown the text goes into the placeholder with the marker icon
        // and no retry button, but with rows shown it becomes a message and the list stays
        // visible.
        if (mAdapter.isEmpty()) {
            mBinding.placeholderFavoriteBible
                .text(any)
                .icon(R.drawable.ic_marker)
                .hideTryAgain()
                .show()
        } else {
            showMessage(any)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }
}
