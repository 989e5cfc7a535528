/*
 * Saves, searches and bulk-updates comment highlights, adding these operations to the shared
 * AllHighlightRepository base. Single saves go straight to the comment highlight DAO's
 * insertOrReplace. Searches and bulk saves are passed to DatabaseHelper. Search adds the selected
 * language from preferences to the caller's filters, so callers never supply it.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.screen.highlight.AllHighlightRepository

class AllHighlightCommentRepository(resourceHelper: ResourceHelper, private val preferencesHelper: PreferencesHelper, private val appDatabase: AppDatabase, private val databaseHelper: DatabaseHelper): AllHighlightRepository(preferencesHelper, resourceHelper),AllHighlightCommentContract.Repository{

    /**
     * Returns the Long from the DAO's insertOrReplace. The view model uses this path for soft
     * deletes, so a row with the same key is overwritten.
     */
    override suspend fun saveCommentHighlightLocal(commentHighlight: CommentHighlight): Long = appDatabase.commentHighlightDao().insertOrReplace(commentHighlight)

    override suspend fun searchCommentHighlights(
        text: String?,
        orderBy: Int?,
        tagId: Long?,
        colorId: Long?,
        categoryId: Long?,
        highlightType: Int
    ): List<HighlightCommentRelation>? {

        // The language is read from preferences on every call, so a changed preference applies to
        // the next search.
        return databaseHelper.searchCommentHighlights(
            text, orderBy, tagId, colorId, categoryId, highlightType,  preferencesHelper.getSelectedLanguage()
        )
    }

    override suspend fun updateCommentHighlight(selectedHighlights: List<CommentHighlight>) {
        databaseHelper.saveAllCommentHighlights(selectedHighlights)
    }

}
