/*
 * Loads book and verse favorites into one list and publishes it, then soft-deletes single entries
 * on request. fetchBibleAndVerseFavorites should run first, because it sets the count that each
 * deletion decrements. A deletion writes the record back with status 2 and a cleared chapter id,
 * then posts the old chapter id on the channel for its kind. When the count reaches zero,
 * favoritesNotFound fires.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class FavoriteViewModel(private val repository: FavoriteContract.Repository) : BaseViewModel(repository), FavoriteContract.ViewModel {

    /**
     * The count is set by the fetch and lowered once per deletion. For example, with 3 fetched and
     * 3 deleted it reaches 0, and favoritesNotFound is posted.
     */
    private var mFavoritesCount = 0

    private val mFavoritesFetched = SingleLiveData<List<FavoriteRelation>>()

    private val mFavoritesNotFound = MutableLiveData<Unit?>()

    private val mBibleFavoriteDeleted = MutableLiveData<Long?>()

    private val mVerseFavoriteDeleted = MutableLiveData<Long?>()

    private fun deleteBibleFavorite(bibleFavorite: BibleFavorite?) {
        if (bibleFavorite == null) return
        viewModelScope.launch {
            val chapterId = bibleFavorite.chapterId
            // The chapter id is captured before it is cleared, so observers receive the old value.
            bibleFavorite.chapterId = null
            // status 2 marks the favorite as deleted
            bibleFavorite.status = 2
            repository.saveBibleFavoriteLocal(bibleFavorite)
            mBibleFavoriteDeleted.postValue(chapterId)
            // If no fetch has set the count, it starts at 0 and goes to -1 here, so no not-found
            // event fires.
            mFavoritesCount--
            if (mFavoritesCount == 0) {
                mFavoritesNotFound.postValue(Unit)
            }
        }
    }

    private fun deleteVerseFavorite(verseFavorite: VerseFavorite?) {
        viewModelScope.launch {
            // The null check sits inside the coroutine, whereas the book variant returns before
            // launching.
            verseFavorite ?: return@launch
            val lastChapterId = verseFavorite.chapterId
            verseFavorite.chapterId = null
            // status 2 marks the favorite as deleted
            verseFavorite.status = 2
            repository.saveVerseFavoriteLocal(verseFavorite)
            mVerseFavoriteDeleted.postValue(lastChapterId)
            mFavoritesCount--
            if (mFavoritesCount == 0) {
                mFavoritesNotFound.postValue(Unit)
            }
        }
    }

    override fun deleteFavorite(favoriteRelation: FavoriteRelation?) {
        // A null relation takes the book path, where the null favorite makes it return without
        // doing anything.
        if (favoriteRelation == null || favoriteRelation is FavoriteBibleRelation) {
            deleteBibleFavorite((favoriteRelation as? FavoriteBibleRelation)?.bibleFavorite)
        }
        else if (favoriteRelation is VerseFavoriteRelation) {
            deleteVerseFavorite(favoriteRelation.verseFavorite)
        }
    }

    override fun fetchBibleAndVerseFavorites() {
        viewModelScope.launch {
            try {
                // Null results become empty lists. Verses are added before books, so they come
                // first in the published list.
                val verseFavorites: List<VerseFavoriteRelation> = repository.fetchVerseFavorites().orEmpty()
                val bibleFavorites: List<FavoriteBibleRelation> = repository.fetchBibleFavorites().orEmpty()
                val favoriteRelations: MutableList<FavoriteRelation> = mutableListOf()
                favoriteRelations.addAll(verseFavorites)
                favoriteRelations.addAll(bibleFavorites)
                // When both lists are empty, only not-found is posted and the count keeps its
                // previous value.
                if (favoriteRelations.isEmpty()) {
                    mFavoritesNotFound.postValue(Unit)
                    return@launch
                }
                mFavoritesCount = favoriteRelations.size
                mFavoritesFetched.postValue(favoriteRelations)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    override val bibleFavoriteDeleted: LiveData<Long?> get() {
        return mBibleFavoriteDeleted
    }

    override val favoritesFetched: LiveData<List<FavoriteRelation>> get() {
        return mFavoritesFetched
    }

    override val favoritesNotFound: LiveData<Unit?> get() {
        return mFavoritesNotFound
    }

    override val loading: LiveData<Boolean> get() {
        return loadingLiveData()
    }

    override val message: LiveData<Any> get() {
        return messageLiveData()
    }

    override val verseFavoriteDeleted: LiveData<Long?> get() {
        return mVerseFavoriteDeleted
    }
}
