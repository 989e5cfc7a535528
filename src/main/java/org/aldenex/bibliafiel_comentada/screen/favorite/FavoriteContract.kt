/*
 * Sets out what the favorites screen needs from each layer. The ViewModel loads chapter and verse
 * favorites together and deletes one favorite, reporting each outcome through its own LiveData.
 * The Repository offers suspend calls that fetch each favorite kind and save one locally. The
 * screen calls fetchBibleAndVerseFavorites or deleteFavorite and observes the matching LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation

interface FavoriteContract {

    interface ViewModel : BaseContract.ViewModel {

        val favoritesFetched: LiveData<List<FavoriteRelation>>
        val favoritesNotFound: LiveData<Unit?>
        val bibleFavoriteDeleted: LiveData<Long?>
        val verseFavoriteDeleted: LiveData<Long?>

        fun fetchBibleAndVerseFavorites()

        fun deleteFavorite(favoriteRelation: FavoriteRelation?)
    }

    interface Repository : BaseContract.Repository {

        /**
         * Both fetches may return null as well as an empty list, so callers must handle both
         * cases.
         */
        suspend fun fetchBibleFavorites() : List<FavoriteBibleRelation>?
        suspend fun fetchVerseFavorites() : List<VerseFavoriteRelation>?

        suspend fun saveBibleFavoriteLocal(bibleFavorite: BibleFavorite) : Long?
        suspend fun saveVerseFavoriteLocal(verseFavorite: VerseFavorite) : Long?
    }
}
