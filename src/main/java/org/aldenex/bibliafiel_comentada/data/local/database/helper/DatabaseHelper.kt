/*
 * Declares the local database contract as suspend functions grouped by entity, covering chapters
 * and verses, highlights, notes, favorites, tags, categories, colors, search, history and
 * purchased products. Many records are fetched one at a time by apiId and removed in lists of
 * apiIds. Listing and search calls usually take a language string as a filter. Several list reads
 * return relation types that pair a row with related rows or amounts rather than bare entities.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.helper

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.BibleSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.VerseFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightTagRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation

/**
 * Every member is a suspend function and must be called from a coroutine. Nullable returns mark
 * lookups that can find no row, and fetchVerseNumberById also accepts a null id.
 */
interface DatabaseHelper {

    //Chapter
    suspend fun fetchChapterFromInfo(bookName: String, number: Int, bookAbbreviation: String, testament: Int, language: String): Chapter?
    suspend fun fetchChapterByBibleHighlightId(bibleHighlightId: Long): Chapter?
    suspend fun fetchChapterByCommentHighlightId(commentHighlightId: Long): Chapter?
    suspend fun fetchChapterById(chapterId: Long): Chapter?
    suspend fun fetchChapterIdByVerseId(verseId: Long): Long?

    //Verse
    suspend fun fetchVerseNumberById(verseId: Long?): Int?

    //Bible Highlight
    suspend fun fetchBibleHighlight(apiId: Long): BibleHighlight?
    suspend fun saveAllBibleHighlights(highlights: List<BibleHighlight>)
    /**
     * Removal is keyed by apiIds, the same key fetchBibleHighlight takes, rather than by local row
     * id, and the delete members below that take apiIds follow the same pattern.
     */
    suspend fun deleteBibleHighlights(apiIds: List<Long>)
    suspend fun updateBibleHighlight(bibleHighlight: BibleHighlight)

    //Comment Highlight
    suspend fun fetchCommentHighlight(apiId: Long): CommentHighlight?
    suspend fun saveAllCommentHighlights(highlights: List<CommentHighlight>)
    suspend fun deleteCommentHighlights(apiIds: List<Long>)
    suspend fun updateCommentHighlight(commentHighlight: CommentHighlight)

    //Bible Note
    suspend fun fetchBibleNote(apiId: Long): BibleNote?
    suspend fun saveAllBibleNotes(notes: List<BibleNote>)
    suspend fun deleteBibleNotes(apiIds: List<Long>)

    //Comment Note
    suspend fun fetchCommentNote(apiId: Long): CommentNote?
    suspend fun saveAllCommentNotes(notes: List<CommentNote>)
    suspend fun deleteCommentNotes(apiIds: List<Long>)

    //Bible Favorite
    suspend fun saveAllBibleFavorites(favorites: List<BibleFavorite>)
    suspend fun deleteBibleFavorites(apiIds: List<Long>)

    //Highlight Category
    suspend fun fetchHighlightCategory(apiId: Long): HighlightCategory?
    suspend fun saveAllHighlightCategories(categories: List<HighlightCategory>)
    /**
     * This text search and selectAllHighlightCategoriesNotDeleted take no language, unlike
     * selectAllHighlightCategories, so their parameters do not narrow the results by language.
     */
    suspend fun searchHighlightCategories(text: String): List<HighlightCategory>
    suspend fun selectAllHighlightCategories(language: String): List<HighlightCategory>
    suspend fun selectAllHighlightCategoriesNotDeleted(): List<HighlightCategory>
    suspend fun deleteHighlightCategories(apiIds: List<Long>)
    suspend fun selectHighlightCategoriesWithBibleHighlightsAmount(highlightType: Int, language: String):
            List<HighlightCategoryRelation>

    suspend fun selectHighlightCategoriesWithCommentHighlightsAmount(highlightType: Int, language: String):
            List<HighlightCategoryRelation>

    /**
     * Takes the text filter together with the highlightType and language of the two amount methods
     * above, plus a target Int that those methods lack, and the tag search below has the same
     * parameters.
     */
    suspend fun searchHighlightCategoriesWithAmount(text: String, target: Int, highlightType: Int, language: String):
            List<HighlightCategoryRelation>

    //Highlight Tag
    suspend fun insertOrReplaceTags(highlightTags: List<HighlightTag>)
    /**
     * Tag links for Bible and comment highlights are written by insert-or-replace and removed by
     * passing the link entities themselves, not apiIds as deleteTags does.
     */
    suspend fun insertOrReplaceBibleHighlightTags(bibleHighlightTags: List<BibleHighlightTag>)
    suspend fun deleteBibleHighlightTags(bibleHighlightTags: List<BibleHighlightTag>)
    suspend fun insertOrReplaceCommentHighlightTags(commentHighlightTags: List<CommentHighlightTag>)
    suspend fun deleteCommentHighlightTags(commentHighlightTags: List<CommentHighlightTag>)
    /**
     * The single-row insertOrReplace variants return a Long, while the list variants return
     * nothing.
     */
    suspend fun insertOrReplaceTag(highlightTag: HighlightTag): Long
    suspend fun insertOrReplaceCategory(category: HighlightCategory): Long
    suspend fun deleteTags(apiIds: List<Long>)
    suspend fun selectTag(apiId: Long): HighlightTag?
    suspend fun selectAllTagsNotDeleted(language: String): List<HighlightTag>
    suspend fun searchHighlightTags(text: String): List<HighlightTag>
    suspend fun searchHighlightTagsWithAmount(text: String, target: Int, highlightType: Int, language: String):
            List<HighlightTagRelation>

    suspend fun fetchHighlightTagsWithBibleHighlightsAmount(highlightType: Int, language: String):
            List<HighlightTagRelation>
    suspend fun fetchHighlightTagsWithCommentHighlightsAmount(highlightType: Int, language: String):
            List<HighlightTagRelation>

    //Highlight Color
    suspend fun fetchAllHighlightColors(language: String): List<HighlightColor>
    suspend fun fetchMostUsedHighlightColors(language: String): List<HighlightColor>
    suspend fun increaseHighlightColorUsage(highlightColorId: Long, language: String)
    /**
     * Both counts take only a language and return a non-null Int.
     */
    suspend fun selectHighlightCount(language: String): Int
    suspend fun selectUnderlineCount(language: String): Int

    //Verse Favorite
    suspend fun saveAllVerseFavorites(verseFavorites: List<VerseFavorite>)
    /**
     * Uses the same list-of-apiIds shape as VerseFavoriteDao.deleteByApiIds.
     */
    suspend fun deleteVerseFavorites(apiIds: List<Long>)
    /**
     * A favorite can be saved as a full entity or from a chapter id, verse number and language,
     * and both overloads return Long?, so callers must handle null.
     * VerseDao.fetchVerseIdByChapterIdAndVerseNumber is the shown query that turns a chapter id
     * and verse number into a verse id. fetchAllVerseFavorite has the same parameter and result
     * type as VerseFavoriteDao.fetchNotDeleted.
     */
    suspend fun fetchVerseFavorite(apiId: Long): VerseFavorite?
    suspend fun saveVerseFavorite(verseFavorite: VerseFavorite): Long?
    suspend fun saveVerseFavorite(chapterId: Long, verseNumber: Int, language: String): Long?
    suspend fun fetchAllVerseFavorite(language: String): MutableList<VerseFavoriteRelation>?

    //Sync Notification
    suspend fun saveSyncNotification(resource: String, resourcesId: List<Long>)

    //Note Icon
    suspend fun fetchNoteIcons(): List<NoteIcon>

    //Search
    suspend fun searchBible(query: String, filter: SearchFilter?, language: String): List<BibleSearch>
    /**
     * Both searches accept a null filter. The Bible search names its text parameter query while
     * the comment search names it text, which matters for callers using named arguments.
     */
    suspend fun searchComments(text: String, searchFilter: SearchFilter?, language: String): List<CommentSearch>

    //Highlight
    suspend fun searchBibleHighlights(
        text: String?, orderBy: Int?, tagId: Long? = null, colorId: Long? = null,
        categoryId: Long? = null, highlightType: Int, language: String):
            List<HighlightBibleRelation>

    /**
     * As in searchBibleHighlights, tagId, colorId and categoryId default to null and may be
     * omitted, while text and orderBy are nullable but still required. Kotlin does not let an
     * override declare its own defaults, so these defaults hold for every implementation.
     */
    suspend fun searchCommentHighlights(
        text: String?, orderBy: Int?, tagId: Long? = null, colorId: Long? = null,
        categoryId: Long? = null, highlightType: Int, language: String):
            List<HighlightCommentRelation>

    //Historic
    suspend fun changeAllHistoricStatus()
    /**
     * Listing and searching history both filter by language and return HistoricRelation rows,
     * while deletion goes by apiIds and changeAllHistoricStatus takes no arguments.
     */
    suspend fun fetchAllHistoric(language: String): List<HistoricRelation>
    suspend fun deleteHistoric(apiIds: List<Long>)
    suspend fun searchHistoric(query: String, language: String): List<HistoricRelation>

    //Product
    suspend fun saveProductBought(sku: String)
    /**
     * A purchase can be recorded from a bare sku or from a full Product, but removal takes only an
     * sku.
     */
    suspend fun saveProductBought(product: Product)
    suspend fun removeProductBought(sku: String)
}
