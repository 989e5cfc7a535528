/*
 * Supplies comment highlight colour rows from the database as LiveData. The rows are filtered by a
 * highlight type and by the language held in preferences.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.color.comment

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightColorCommentRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper), HighlightColorCommentContract.Repository {

    override fun fetchAllHighlightColorsComment(highlightType: Int): LiveData<List<HighlightColorRelation>> {
        // The language is read on every call, so each query uses the language selected at that
        // moment rather than one fixed when the repository was built.
        return appDatabase.highlightColorDao().selectCommentColorAmountByHighlightType(
            highlightType, preferencesHelper.getSelectedLanguage()
        )
    }

}
