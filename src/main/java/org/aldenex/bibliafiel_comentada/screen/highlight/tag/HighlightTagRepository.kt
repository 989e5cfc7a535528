/*
 * Reads and writes highlight tags for the tag screen, using two data sources. Per-tag counts and
 * saving a tag go straight to DAOs on the database. Tag lists with highlight amounts and searches
 * go through the database helper, scoped to the language selected in preferences. Every method
 * suspends, so callers must run it from a coroutine.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class HighlightTagRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper,
) : BaseRepository(preferencesHelper), HighlightTagContract.Repository {

    /**
     * The two count methods differ only in which link DAO they query: Bible-highlight tags or
     * comment-highlight tags.
     */
    override suspend fun fetchBibleHighlightCountByTagId(tagId: Long): Long =
        appDatabase.bibleHighlightTagDao().fetchCountByTagId(tagId)

    override suspend fun fetchCommentHighlightCountByTagId(tagId: Long): Long =
        appDatabase.commentHighlightTagDao().fetchCountByTagId(tagId)

    /**
     * The language is read from preferences on each call, so a language change applies to the next
     * fetch.
     */
    override suspend fun fetchHighlightTagsWithBibleHighlightsAmount(highlightType: Int): List<HighlightTagRelation> {
        return databaseHelper.fetchHighlightTagsWithBibleHighlightsAmount(highlightType, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchHighlightTagsWithCommentHighlightsAmount(highlightType: Int): List<HighlightTagRelation> {
        return databaseHelper.fetchHighlightTagsWithCommentHighlightsAmount(highlightType, preferencesHelper.getSelectedLanguage())
    }

    /**
     * Unlike the lists and search, saving is not scoped to a language.
     */
    override suspend fun saveHighlightTagLocal(highlightTag: HighlightTag): Long =
        appDatabase.highlightTagDao().insertOrReplace(highlightTag)

    override suspend fun searchHighlightTags(
        textSearch: String,
        target: Int,
        highlightType: Int,
    ): List<HighlightTagRelation> {
        // Search text, target and highlight type pass through unchanged, with the selected
        // language added.
        return databaseHelper.searchHighlightTagsWithAmount(textSearch, target, highlightType, preferencesHelper.getSelectedLanguage())
    }
}
