/*
 * Answers the highlight-category screen's data requests by forwarding each call to a single
 * collaborator, holding no state beyond the three injected helpers. Per-category highlight lists,
 * counts and saves go to DAOs taken from AppDatabase. Category listings with highlight amounts,
 * and category search, go to DatabaseHelper along with the language read from PreferencesHelper.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

/**
 * preferencesHelper is also handed to BaseRepository and is read again here on every
 * language-dependent query.
 */
class HighlightCategoryRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), HighlightCategoryContract.Repository {

    override suspend fun fetchBibleHighlightByCategoryId(categoryId: Long): List<BibleHighlight> {
        return appDatabase.bibleHighlightDao().fetchBibleHighlightByCategoryId(categoryId)
    }

    /**
     * Returns only the count from the DAO rather than loading the list that
     * fetchBibleHighlightByCategoryId returns.
     */
    override suspend fun fetchBibleHighlightCountByCategoryId(categoryId: Long): Long {
        return appDatabase.bibleHighlightDao().fetchCountByCategoryId(categoryId)
    }

    override suspend fun fetchCommentHighlightByCategoryId(categoryId: Long): List<CommentHighlight> {
        return appDatabase.commentHighlightDao().fetchCommentHighlightByCategoryId(categoryId)
    }

    override suspend fun fetchCommentHighlightCountByCategoryId(categoryId: Long): Long {
        return appDatabase.commentHighlightDao().fetchCountByCategoryId(categoryId)
    }

    /**
     * The selected language is read at call time, so the next call after a language change uses
     * the new language.
     */
    override suspend fun fetchHighlightCategoriesWithBibleHighlightsAmount(highlightType: Int): List<HighlightCategoryRelation> {
        return databaseHelper.selectHighlightCategoriesWithBibleHighlightsAmount(highlightType, preferencesHelper.getSelectedLanguage())
    }

    override suspend fun fetchHighlightCategoriesWithCommentHighlightsAmount(highlightType: Int): List<HighlightCategoryRelation> {
        return databaseHelper.selectHighlightCategoriesWithCommentHighlightsAmount(highlightType, preferencesHelper.getSelectedLanguage())
    }

    /**
     * Passes back, unchanged, the Long that the DAO's insertOrReplace returns; the two saves below
     * do the same.
     */
    override suspend fun saveBibleHighlightLocal(bibleHighlight: BibleHighlight): Long {
        return appDatabase.bibleHighlightDao().insertOrReplace(bibleHighlight)
    }

    override suspend fun saveCommentHighlightLocal(commentHighlight: CommentHighlight): Long {
        return appDatabase.commentHighlightDao().insertOrReplace(commentHighlight)
    }

    override suspend fun saveHighlightCategoryLocal(highlightCategory: HighlightCategory): Long {
        return appDatabase.highlightCategoryDao().insertOrReplace(highlightCategory)
    }

    /**
     * textSearch, target and highlightType reach DatabaseHelper unchanged, together with the
     * current language.
     */
    override suspend fun searchHighlightCategories(textSearch: String, target: Int, highlightType: Int): List<HighlightCategoryRelation> {
        return databaseHelper.searchHighlightCategoriesWithAmount(textSearch, target, highlightType, preferencesHelper.getSelectedLanguage())
    }
}
