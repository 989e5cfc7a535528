/*
 * Reads and writes the favorites screen's data in the local database. Both fetches filter by the
 * language currently selected in preferences, so changing that setting changes which favorites
 * come back. Book favorites are saved directly through their DAO, while verse favorites are saved
 * through the database helper. The view model deletes a favorite by passing it back to these save
 * methods with changed fields.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class FavoriteRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), FavoriteContract.Repository {


    override suspend fun fetchBibleFavorites(): List<FavoriteBibleRelation>? {
        return appDatabase.bibleFavoriteDao().fetchNotDeleted(preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchVerseFavorites(): List<VerseFavoriteRelation>? {
        return appDatabase.verseFavoriteDao().fetchNotDeleted(preferencesHelper.getSelectedLanguage())
    }

    /**
     * The view model passes an already stored favorite here with status 2 to mark it deleted; the
     * DAO's Long result is passed through unchanged.
     */
    override suspend fun saveBibleFavoriteLocal(bibleFavorite: BibleFavorite): Long {
        return appDatabase.bibleFavoriteDao().insertOrReplace(bibleFavorite)
    }

    /**
     * Unlike book favorites, verse favorites are saved through the helper, whose result may be
     * null.
     */
    override suspend fun saveVerseFavoriteLocal(verseFavorite: VerseFavorite): Long? {
        return databaseHelper.saveVerseFavorite(verseFavorite)
    }
}
