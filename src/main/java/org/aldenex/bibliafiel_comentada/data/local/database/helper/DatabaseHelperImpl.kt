/*
 * Implements the database helper on top of the Room AppDatabase, turning each request into one or
 * more DAO calls or into a hand-built SQLite query. Bulk deletes by server id are split into
 * batches of SQL_PARAM_AMOUNT_LIMIT ids. The search methods assemble WHERE and ORDER BY text at
 * run time and hand it to a DAO through SimpleSQLiteQuery, binding user text as ? arguments in the
 * same order as their placeholders. Accent-insensitive matching pairs the shared
 * replaceSpecialChars expression on a column with the getRaw form of the search text. Many queries
 * leave out rows with status 2, and some writers set that value instead of removing the row.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.helper

import android.annotation.SuppressLint
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.Locale
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconCommentCrossRef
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
import org.aldenex.bibliafiel_comentada.extension.getRaw
import org.aldenex.bibliafiel_comentada.util.DateUtil

/**
 * Holds no state besides appDatabase, from which each call takes its DAO. Read-modify-write
 * methods such as increaseHighlightColorUsage and removeProductBought read and write through
 * separate DAO calls, and nothing in this class groups those calls into one transaction.
 */
class DatabaseHelperImpl(
    private val appDatabase: AppDatabase
) : DatabaseHelper {

    companion object {
        /**
         * 999 matches SQLite's long-standing default cap on bound parameters per statement. For
         * example, 2,500 ids are sent as batches of 999, 999 and 502.
         */
        const val SQL_PARAM_AMOUNT_LIMIT = 999
    }

    /**
     * Returns SQL text, not a value: columnName is pasted straight into the expression, and every
     * caller here passes a fixed column name such as bh.title. For a stored value 'ÁGUA' the
     * expression yields 'AGUA', which callers then compare with LIKE against UPPER of the bound
     * search text.
     */
    private fun replaceSpecialChars(columnName: String): String {
        // 1. Convert the column to uppercase to ensure consistent comparison.
        // 2. Replace accented characters (Á, À, Ã, Â) with their unaccented equivalents (A).
        // 3. Replace accented characters (É, Ê) with their unaccented equivalents (E).
        // 4. Replace accented characters (Í) with their unaccented equivalents (I).
        // 5. Replace accented characters (Ó, Õ, Ô) with their unaccented equivalents (O).
        // 6. Replace accented characters (Ú) with their unaccented equivalents (U).
        // 7. Replace "Ç" with "C" to handle cedilla cases.
        return " REPLACE(REPLACE(REPLACE( " +
                "        REPLACE(REPLACE(REPLACE(REPLACE( " +
                "        REPLACE(REPLACE(REPLACE( " +
                "        REPLACE(REPLACE(UPPER($columnName), " +
                "         'Á','A'), 'À','A'), 'Ã','A'), 'Â','A'), " +
                "         'É','E'), 'Ê','E'), " +
                "        'Í','I'), " +
                "        'Ó','O') ,'Õ','O') ,'Ô','O'), " +
                "        'Ú','U'), 'Ç','C') "
    }


    /**
     * Writes status 2 to every historic row. searchHistoric filters that value out with h.status
     * <> 2, and fetchAllHistoric passes the same 2 to its DAO, so the rows stay in the table while
     * those reads treat them differently.
     */
    override suspend fun changeAllHistoricStatus() {
        return appDatabase.historicDao().updateStatusAll(2)
    }

    /**
     * Each batch of at most SQL_PARAM_AMOUNT_LIMIT ids is a separate DAO call with no enclosing
     * transaction here, so if a later batch fails, the earlier batches have already been deleted.
     * An empty list yields no chunks and therefore no call at all.
     */
    override suspend fun deleteBibleFavorites(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.bibleFavoriteDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteBibleHighlightTags(bibleHighlightTags: List<BibleHighlightTag>){
        return appDatabase.bibleHighlightTagDao().delete(bibleHighlightTags)
    }

    /**
     * Same batching as deleteBibleFavorites; the other apiId deletes below follow the same
     * pattern.
     */
    override suspend fun deleteBibleHighlights(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.bibleHighlightDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteBibleNotes(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.bibleNoteDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteCommentHighlightTags(commentHighlightTags: List<CommentHighlightTag>){
        return appDatabase.commentHighlightTagDao().delete(commentHighlightTags)
    }

    override suspend fun deleteCommentHighlights(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.commentHighlightDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteCommentNotes(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.commentNoteDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteHighlightCategories(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.highlightCategoryDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteHistoric(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.historicDao().deleteByApiIds(it)
        }
    }

    override suspend fun deleteTags(apiIds: List<Long>) {
        return appDatabase.highlightTagDao().deleteByApiIds(apiIds)
    }

    override suspend fun deleteVerseFavorites(apiIds: List<Long>) {
        return apiIds.chunked(SQL_PARAM_AMOUNT_LIMIT).forEach {
            appDatabase.verseFavoriteDao().deleteByApiIds(it)
        }
    }

    override suspend fun fetchAllHighlightColors(language: String): List<HighlightColor> {
        return appDatabase.highlightColorDao().fetchAll(language)
    }

    override suspend fun fetchAllHistoric(language: String): List<HistoricRelation> {
        // The 2 here is the same status value that changeAllHistoricStatus writes to every row.
        return appDatabase.historicDao().fetchAllByStatusDiff(2, language)
    }

    override suspend fun fetchAllVerseFavorite(language: String): MutableList<VerseFavoriteRelation>? {
        return appDatabase.verseFavoriteDao().fetchNotDeleted(language)
    }

    override suspend fun fetchBibleHighlight(apiId: Long): BibleHighlight? {
        return appDatabase.bibleHighlightDao().fetchByApiId(apiId)
    }

    override suspend fun fetchBibleNote(apiId: Long): BibleNote? {
        return appDatabase.bibleNoteDao().fetchByApiId(apiId)
    }

    override suspend fun fetchChapterByBibleHighlightId(bibleHighlightId: Long): Chapter? {
        return appDatabase.chapterDao().fetchByBibleHighlightId(bibleHighlightId)
    }

    override suspend fun fetchChapterByCommentHighlightId(commentHighlightId: Long): Chapter? {
        return appDatabase.chapterDao().fetchByCommentHighlightId(commentHighlightId)
    }

    override suspend fun fetchChapterById(chapterId: Long): Chapter? {
        return appDatabase.chapterDao().fetchById(chapterId)
    }

    override suspend fun fetchChapterFromInfo(
        bookName: String,
        number: Int,
        bookAbbreviation: String,
        testament: Int,
        language: String,
    ): Chapter? {
        return appDatabase.chapterDao().fetchChapterFromInfo(bookName, number, testament, language)
    }

    override suspend fun fetchChapterIdByVerseId(verseId: Long): Long? {
        return appDatabase.chapterDao().fetchIdByVerseId(verseId)
    }

    override suspend fun fetchCommentHighlight(apiId: Long): CommentHighlight? {
        return appDatabase.commentHighlightDao().fetchByApiId(apiId)
    }

    override suspend fun fetchCommentNote(apiId: Long): CommentNote? {
        return appDatabase.commentNoteDao().fetchByApiId(apiId)
    }

    override suspend fun fetchHighlightCategory(apiId: Long): HighlightCategory? {
        return appDatabase.highlightCategoryDao().selectByApiId(apiId)
    }

    override suspend fun fetchHighlightTagsWithBibleHighlightsAmount(
        highlightType: Int,
        language: String
    ) : List<HighlightTagRelation> {
        return appDatabase.highlightTagDao().selectNotDeletedBibleHighlightTags(highlightType, language)
    }

    override suspend fun fetchHighlightTagsWithCommentHighlightsAmount(
        highlightType: Int,
        language: String,
    ) : List<HighlightTagRelation> {
        return appDatabase.highlightTagDao().selectNotDeletedCommentHighlightTags(highlightType, language)
    }

    override suspend fun fetchMostUsedHighlightColors(language: String): List<HighlightColor> {
        return appDatabase.highlightColorDao().fetchMostUsed(8, language)
    }

    override suspend fun fetchNoteIcons(): List<NoteIcon> {
        return appDatabase.noteIconDao().fetchAllNoteIcons()
    }

    override suspend fun fetchVerseFavorite(apiId: Long): VerseFavorite? {
        return appDatabase.verseFavoriteDao().fetchByApiId(apiId)
    }

    override suspend fun fetchVerseNumberById(verseId: Long?): Int? {
        return appDatabase.verseDao().fetchNumberByVerseId(verseId)
    }

    /**
     * Looks the color up by id and language, adds one to its usage count and writes the whole
     * object back. The !! throws a NullPointerException when no color matches that id in that
     * language.
     */
    override suspend fun increaseHighlightColorUsage(highlightColorId: Long, language: String) {
        val highlightColor = appDatabase.highlightColorDao().fetchById(
            highlightColorId, language
        )!!
        // A null usageAmount counts as 0, so a color's first use stores 1, and a stored 4 becomes
        // 5.
        highlightColor.usageAmount = (highlightColor.usageAmount ?: 0) + 1
        appDatabase.highlightColorDao().update(highlightColor)
    }

    override suspend fun insertOrReplaceBibleHighlightTags(
        bibleHighlightTags: List<BibleHighlightTag>,
    ) {
        return appDatabase.bibleHighlightTagDao().insertOrReplaceAll(bibleHighlightTags)
    }

    override suspend fun insertOrReplaceCategory(category: HighlightCategory): Long {
        return appDatabase.highlightCategoryDao().insertOrReplace(category)
    }

    override suspend fun insertOrReplaceCommentHighlightTags(
        commentHighlightTags: List<CommentHighlightTag>,
    ) {
        return appDatabase.commentHighlightTagDao().insertOrReplaceAll(commentHighlightTags)
    }

    override suspend fun insertOrReplaceTag(highlightTag: HighlightTag): Long {
        return appDatabase.highlightTagDao().insertOrReplace(highlightTag)
    }

    override suspend fun insertOrReplaceTags(
        highlightTags: List<HighlightTag>,
    ) {
        return appDatabase.highlightTagDao().insertOrReplaceAll(highlightTags)
    }

    /**
     * Loads the product by sku, clears owned and writes the row back; the reverse is
     * saveProductBought(sku) near the end of the class.
     */
    override suspend fun removeProductBought(sku: String) {
        val product = appDatabase.productDao().fetchProductBySku(sku)
        product.owned = false
        appDatabase.productDao().update(product)
    }

    override suspend fun saveAllBibleFavorites(favorites: List<BibleFavorite>) {
        appDatabase.bibleFavoriteDao().insertOrReplaceAll(favorites)
    }

    override suspend fun saveAllBibleHighlights(highlights: List<BibleHighlight>) {
        appDatabase.bibleHighlightDao().insertOrReplaceAll(highlights)
    }

    override suspend fun saveAllBibleNotes(notes: List<BibleNote>) {
        // Notes are saved one at a time because each icon cross-reference is built from the row id
        // returned by that note's insert, so the insert must run before the link is written.
        notes.forEach {
            val idNote = appDatabase.bibleNoteDao().insertOrReplace(it)
            appDatabase.noteIconBibleCrossRefDao().insertOrReplace(
                NoteIconBibleCrossRef(it.icon, idNote)
            )
        }
    }

    override suspend fun saveAllCommentHighlights(highlights: List<CommentHighlight>) {
        appDatabase.commentHighlightDao().insertOrReplaceAll(highlights)
    }

    override suspend fun saveAllCommentNotes(notes: List<CommentNote>) {
        // Same per-note order as saveAllBibleNotes: the comment note is inserted first and its
        // returned id links it to its icon.
        notes.forEach {
            val idNote = appDatabase.commentNoteDao().insertOrReplace(it)
            appDatabase.noteIconCommentCrossRefDao().insertOrReplace(
                NoteIconCommentCrossRef(it.icon, idNote)
            )
        }
    }

    override suspend fun saveAllHighlightCategories(categories: List<HighlightCategory>) {
        appDatabase.highlightCategoryDao().insertOrReplaceAll(categories)
    }

    override suspend fun saveAllVerseFavorites(verseFavorites: List<VerseFavorite>) {
        appDatabase.verseFavoriteDao().insertOrReplaceAll(verseFavorites)
    }

    /**
     * Sets owned on the caller's own object before saving, so the product the caller holds also
     * reads owned = true afterwards.
     */
    override suspend fun saveProductBought(product: Product) {
        product.owned = true
        appDatabase.productDao().update(product)
    }

    override suspend fun saveSyncNotification(resource: String, resourcesId: List<Long>) {
        appDatabase.syncResourceDao().addLastResources(resource, resourcesId)
    }

    override suspend fun saveVerseFavorite(verseFavorite: VerseFavorite): Long {
        return appDatabase.verseFavoriteDao().insertOrReplace(verseFavorite)
    }

    @SuppressLint("DefaultLocale")
    override suspend fun searchBible(
        text: String,
        searchFilter: SearchFilter?,
        language: String,
    ): List<BibleSearch> {
        // The ? after language receives the first bound argument. verse_text_raw is left open so
        // that the MATCH or LIKE clause chosen below completes the condition.
        val lang = " WHERE language = ? and verse_text_raw "
        // The text is split on single spaces: 'grace' gives one part, 'grace of god' gives three,
        // and 'grace ' with a trailing space gives two, which also counts as multiple words.
        val isMultipleWords = text.split(" ").size > 1

        // The search text is passed as a bound argument together with its filter
        val (textFilter, textArg) = when {
            // Traced with 'grace of god': a filter that is not exact (isExactly false or null)
            // with several words binds GRACE+OF+GOD to MATCH. A non-exact filter with the single
            // word 'grace' binds %GRACE% to LIKE. No filter, or an exact one, binds the quoted
            // "GRACE OF GOD" to MATCH as a full-text phrase. Upper-casing follows the device's
            // default locale.
            searchFilter != null && searchFilter.isExactly != true -> when (isMultipleWords) {
                true ->     " MATCH ?" to text.uppercase(Locale.getDefault()).replace(" ", "+")
                else ->     " LIKE ? " to "%${text.uppercase(Locale.getDefault())}%"
            }
            else ->         " MATCH ?" to "\"${text.uppercase(Locale.getDefault())}\""
        }
        // Testament and book id are written into the SQL text rather than bound, so the argument
        // array always stays at language and textArg. With both filters set, the clause ends in,
        // for example, AND testament = 1 AND book_id = 40.
        var where = lang + textFilter
        where = when (searchFilter?.testament) {
            null ->         where
            else ->         "$where AND testament = ${searchFilter.testament} "
        }
        where = when (searchFilter?.book) {
            null ->         where
            else ->         where + " AND book_id = ${searchFilter.book?.id} "
        }
        val sql = "SELECT * FROM bible_search $where ORDER BY book_id "

        // The argument order must follow placeholder order: language for language = ?, then
        // textArg for the MATCH or LIKE placeholder.
        val data = appDatabase.searchBibleDao().fetchByQuery(SimpleSQLiteQuery(sql, arrayOf(language, textArg)))

        return data
    }


    /**
     * Builds one SELECT over bible highlights joined to color, start verse, chapter and book, then
     * narrows it with the optional filters. Only language and the search text are bound;
     * highlightType, tagId, colorId and categoryId are inlined as numbers. Rows with status 2 are
     * always left out.
     */
    override suspend fun searchBibleHighlights(
        text: String?,
        orderBy: Int?,
        tagId: Long?,
        colorId: Long?,
        categoryId: Long?,
        highlightType: Int,
        language: String
    ): List<HighlightBibleRelation> {

        // args collects bound values in the same left-to-right order as the ? marks in the final
        // SQL: language first, then the two text values when text is non-empty.
        val args = mutableListOf<Any>()
        var where = " WHERE bh.status <> 2 "
        where = "$where AND bh.type = $highlightType "
        where = "$where AND v.language = ? "
        args.add(language)


        var tagSelect: String

        // The bible_highlight_tag join appears only with a tag filter, because an inner join on
        // that table would drop every highlight that has no tag at all.
        if (tagId != null) {
            where = "$where AND bht.highlight_tag_id = $tagId "

            tagSelect = """
         SELECT bh.*, 
            hc.id as hc_id, hc.hexadecimal as hc_hexadecimal, 
            v.id as vs_id, v.number as vs_number, 
            c.id as ch_id, c.number as ch_number, 
            b.id as bk_id, b.name as bk_name 
         FROM bible_highlight bh 
         JOIN highlight_color hc ON bh.color_id = hc.id 
         JOIN verse v ON bh.start_verse_id = v.id 
         JOIN chapter c ON v.chapter_id = c.id 
         JOIN book b ON c.book_id = b.id 
         JOIN bible_highlight_tag bht ON bht.bible_highlight_id = bh.id 
            """.trimIndent()
        } else {
            tagSelect = """
         SELECT bh.*, 
            hc.id as hc_id, hc.hexadecimal as hc_hexadecimal, 
            v.id as vs_id, v.number as vs_number, 
            c.id as ch_id, c.number as ch_number, 
            b.id as bk_id, b.name as bk_name 
         FROM bible_highlight bh 
         JOIN highlight_color hc ON bh.color_id = hc.id 
         JOIN verse v ON bh.start_verse_id = v.id 
         JOIN chapter c ON v.chapter_id = c.id 
         JOIN book b ON c.book_id = b.id 
            """.trimIndent()
        }

        // Null or empty text adds neither a condition nor arguments, leaving args holding only
        // language. Otherwise the accent-folded text_highlighted or title must contain the
        // upper-cased getRaw form of text, and that value is bound twice, once for each ? mark.
        text?.let {
            if(text.isNotEmpty()){
                val textHighlightedWithAccent = replaceSpecialChars("bh.text_highlighted")
                val textWithAccent = text.getRaw()
                val titleWithAccent = replaceSpecialChars("bh.title")
                val titlleWithoutAccent = text.getRaw()
                where = """
                $where AND (($textHighlightedWithAccent  LIKE '%' || UPPER(?) || '%') 
                OR ($titleWithAccent  LIKE '%' || UPPER(?) || '%'))
            """.trimIndent()
                args.add(textWithAccent)
                args.add(titlleWithoutAccent)
            }
        }

        colorId?.let {
            where = "$where AND bh.color_id = $colorId "
        }

        // A categoryId of 0 or below adds only a space, which behaves like having no category
        // filter; a categoryId of 7 adds AND bh.highlight_category_id = 7.
        categoryId?.let {
            var category = ""
            if(categoryId > 0){
                category = "$category AND bh.highlight_category_id = $categoryId "
            }
            where = "$where $category"
        }

        var order = ""
        // Codes 1 and 2 sort by creation time, 3 and 4 by the accent-folded title ignoring case,
        // and 5 and 6 by book id. Null, or any other code such as 7, leaves the query without
        // ORDER BY, so rows come back in whatever order SQLite yields.
        when (orderBy) {
            null ->         order = ""
            1 ->            order = " ORDER BY bh.created_at ASC "
            2 ->            order = " ORDER BY bh.created_at DESC "
            5 ->            order = " ORDER BY b.id ASC "
            6 ->            order = " ORDER BY b.id DESC "
            3 ->            order = " ORDER BY ${replaceSpecialChars("bh.title")} COLLATE NOCASE ASC "
            4 ->            order = " ORDER BY ${replaceSpecialChars("bh.title")} COLLATE NOCASE DESC "
        }

        // The statement is joined as select, then where, then order. For example, tagId 3 with no
        // text and orderBy 2 produces a tag join, AND bht.highlight_tag_id = 3 and ORDER BY
        // bh.created_at DESC, with args holding only language.
        val sql = "$tagSelect $where $order "
        val data = appDatabase.bibleHighlightDao().search(SimpleSQLiteQuery(sql, args.toTypedArray()))
        return data
    }

    /**
     * Mirrors searchBibleHighlights for comment highlights, but the language check is on the
     * comment and the verse and chapter are reached through that comment.
     */
    override suspend fun searchCommentHighlights(
        text: String?,
        orderBy: Int?,
        tagId: Long?,
        colorId: Long?,
        categoryId: Long?,
        highlightType: Int,
        language: String
    ): List<HighlightCommentRelation> {

        val args = mutableListOf<Any>()
        var where = " WHERE ch.status <> 2 "
        where = "$where AND ch.type = $highlightType "
        where = "$where AND vc.language = ? "
        args.add(language)


        var tagSelect: String

        if (tagId != null) {
            where = "$where AND cht.highlight_tag_id = $tagId "

            // The verse is LEFT JOINed, so a comment whose start_verse_id matches no verse still
            // appears, with vs_id and vs_number reported as 0. When the comment's chapter_id is 0,
            // the chapter comes from its start verse (chapter_id 0 with start_verse_id 120 gives
            // the chapter of verse 120). If that lookup finds nothing, the inner join on chapter
            // drops the row.
            tagSelect = """
        SELECT ch.*,
            hc.id as hc_id, hc.hexadecimal as hc_hexadecimal,
            vc.id as vc_id, 
            IFNULL(v.id, 0) as vs_id, IFNULL(v.number, 0) as vs_number, 
            c.id as ch_id, c.number as ch_number, 
            b.id as bk_id, b.name as bk_name
        FROM comment_highlight ch
        JOIN highlight_color hc ON ch.color_id = hc.id
        JOIN comment vc ON ch.comment_id = vc.id 
        LEFT JOIN verse v ON v.id = vc.start_verse_id 
        JOIN chapter c ON c.id = CASE vc.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END 
        JOIN book b ON c.book_id = b.id 
        JOIN comment_highlight_tag cht ON cht.comment_highlight_id = ch.id 
            """.trimIndent()
        } else {
            tagSelect = """
        SELECT ch.*,
            hc.id as hc_id, hc.hexadecimal as hc_hexadecimal,
            vc.id as vc_id, 
            IFNULL(v.id, 0) as vs_id, IFNULL(v.number, 0) as vs_number, 
            c.id as ch_id, c.number as ch_number, 
            b.id as bk_id, b.name as bk_name
        FROM comment_highlight ch
        JOIN highlight_color hc ON ch.color_id = hc.id
        JOIN comment vc ON ch.comment_id = vc.id 
        LEFT JOIN verse v ON v.id = vc.start_verse_id 
        JOIN chapter c ON c.id = CASE vc.chapter_id WHEN 0 THEN (SELECT chapter_id FROM verse WHERE verse.id = vc.start_verse_id) ELSE vc.chapter_id END 
        JOIN book b ON c.book_id = b.id 
            """.trimIndent()
        }

        // Same text rule as searchBibleHighlights: two bound copies of the getRaw text follow the
        // language argument, in placeholder order.
        text?.let {
            if(text.isNotEmpty()){
                val textHighlightedWithAccent = replaceSpecialChars("ch.text_highlighted")
                val textWithAccent = text.getRaw()
                val titleWithAccent = replaceSpecialChars("ch.title")
                val titlleWithoutAccent = text.getRaw()
                where = """
                $where AND (($textHighlightedWithAccent  LIKE '%' || UPPER(?) || '%') 
                OR ($titleWithAccent  LIKE '%' || UPPER(?) || '%'))
            """.trimIndent()
                args.add(textWithAccent)
                args.add(titlleWithoutAccent)
            }
        }

        colorId?.let {
            where = "$where AND ch.color_id = $colorId "
        }

        // As in searchBibleHighlights, a categoryId of 0 or less leaves the query unfiltered by
        // category.
        categoryId?.let {
            var category = ""
            if(categoryId > 0){
                category = "$category AND ch.highlight_category_id = $categoryId "
            }
            where = "$where $category"
        }

        var order = ""
        // Same ordering codes as searchBibleHighlights; an unknown code leaves the result without
        // ORDER BY.
        when (orderBy) {
            null ->         order = ""
            1 ->            order = " ORDER BY ch.created_at ASC "
            2 ->            order = " ORDER BY ch.created_at DESC "
            5 ->            order = " ORDER BY b.id ASC "
            6 ->            order = " ORDER BY b.id DESC "
            3 ->            order = " ORDER BY ${replaceSpecialChars("ch.title")} COLLATE NOCASE ASC "
            4 ->            order = " ORDER BY ${replaceSpecialChars("ch.title")} COLLATE NOCASE DESC "
        }

        val sql = "$tagSelect $where $order "
        val data = appDatabase.commentHighlightDao().search(SimpleSQLiteQuery(sql, args.toTypedArray()))
        return data
    }

    @SuppressLint("DefaultLocale")
    override suspend fun searchComments(
        text: String,
        searchFilter: SearchFilter?,
        language: String
    ): List<CommentSearch> {
        // Same MATCH or LIKE choice as searchBible, applied here to comment_text_raw.
        val lang = " WHERE language = ? and comment_text_raw "
        val isMultipleWords = text.split(" ").size > 1

        // The search text is passed as a bound argument together with its filter
        val (textFilter, textArg) = when {
            searchFilter != null && searchFilter.isExactly != true -> when (isMultipleWords) {
                true ->     " MATCH ?" to text.uppercase(Locale.getDefault()).replace(" ", "+")
                else ->     " LIKE ? " to "%${text.uppercase(Locale.getDefault())}%"
            }
            else ->         " MATCH ?" to "\"${text.uppercase(Locale.getDefault())}\""
        }
        var where = lang + textFilter
        where = when (searchFilter?.testament) {
            null ->         where
            else ->         "$where AND testament = ${searchFilter.testament} "
        }
        where = when (searchFilter?.book) {
            null ->         where
            else ->         where + " AND book_id = ${searchFilter.book?.id} "
        }

        // where already starts with a space, so none is needed after comment_search. Matches come
        // back ordered by book, then chapter number, then verse number.
        val sql = "SELECT * FROM comment_search$where ORDER BY book_id, chapter_number, verse_number"

        // Bound as language then textArg, matching the order of the two ? marks.
        val data = appDatabase.searchCommentDao().fetchByQuery(SimpleSQLiteQuery(sql, arrayOf(language, textArg)))


        return data
    }

    /**
     * Only the search text is bound: the accent-folded, upper-cased name must contain UPPER of the
     * getRaw text, and rows with status 2 are left out.
     */
    override suspend fun searchHighlightCategories(
        text: String
    ): List<HighlightCategory> {
        val where = " WHERE ${replaceSpecialChars("name")}  LIKE '%' || UPPER(?) || '%' " +
                " AND status <> 2 "

        val sql = "SELECT * FROM highlight_category $where " +
                " ORDER BY name ASC "

        val data = appDatabase.highlightCategoryDao().search(SimpleSQLiteQuery(sql, arrayOf(text.getRaw())))

        return data
    }

    /**
     * A target of 0 counts bible highlights per category; any other target counts comment
     * highlights. Because the count comes from a correlated subquery and the outer filter is only
     * on name and status, categories with no matching highlights still appear, with amount 0.
     */
    override suspend fun searchHighlightCategoriesWithAmount(
        text: String,
        target: Int,
        highlightType: Int,
        language: String,
    ): List<HighlightCategoryRelation> {

        var fields = ""

        if (target == 0) {
            // The language ? sits inside the SELECT list, ahead of the WHERE clause's ?, which is
            // why the arguments are bound as language first and text second.
            fields = """SELECT hc.id, hc.api_id, hc.name, hc.status, 
                       (SELECT COUNT(bh.id) FROM bible_highlight bh 
                       JOIN verse v ON bh.start_verse_id = v.id 
                       WHERE bh.highlight_category_id = hc.id 
                       AND v.language = ? 
                       AND bh.status <> 2
                       AND bh.type = $highlightType) as amount 
                 FROM highlight_category hc """.trimIndent()
        } else {
            fields = """SELECT hc.id, hc.api_id, hc.name, hc.status, 
                       (SELECT COUNT(ch.id) FROM comment_highlight ch 
                       JOIN comment co ON ch.comment_id = co.id
                       WHERE ch.highlight_category_id = hc.id 
                       AND co.language = ? 
                       AND ch.status <> 2
                       AND ch.type = $highlightType) as amount 
                 FROM highlight_category hc """.trimIndent()
        }

        var where = " WHERE ${replaceSpecialChars("hc.name")}  LIKE '%' || UPPER(?) || '%' " +
                " AND hc.status <> 2 "

        // GROUP BY hc.id keeps one row per category. Sorting uses the plain name with NOCASE, not
        // the accent-folded form used for matching.
        val sql = "$fields$where GROUP BY hc.id " +
                " ORDER BY hc.name COLLATE NOCASE ASC "

        val data = appDatabase.highlightCategoryDao().searchWithRelation(
            SimpleSQLiteQuery(sql, arrayOf(language, text.getRaw()))
        )

        return data
    }

    override suspend fun searchHighlightTags(
        text: String
    ): List<HighlightTag> {
        val where = " WHERE ${replaceSpecialChars("name")}  LIKE '%' || UPPER(?) || '%' " +
                " AND status <> 2 "

        val sql = "SELECT * FROM highlight_tag $where " +
                "ORDER BY name ASC "

        val data = appDatabase.highlightTagDao().search(SimpleSQLiteQuery(sql, arrayOf(text.getRaw())))

        return data
    }

    /**
     * Same shape as searchHighlightCategoriesWithAmount, but it counts tag links: to bible
     * highlights for target 0, or to comment highlights otherwise. Each link whose highlight
     * passes the language, status and type checks adds one to amount.
     */
    override suspend fun searchHighlightTagsWithAmount(
        text: String,
        target: Int,
        highlightType: Int,
        language: String,
    ): List<HighlightTagRelation> {

        var fields = ""

        if (target == 0) {
            fields = """SELECT ht.id, ht.api_id, ht.name, ht.status, 
                       (SELECT COUNT(bht.highlight_tag_id) FROM bible_highlight_tag bht 
                       JOIN bible_highlight bh ON bh.id = bht.bible_highlight_id
                       JOIN verse v ON bh.start_verse_id = v.id 
                       WHERE bht.highlight_tag_id = ht.id 
                       AND v.language = ? 
                       AND bh.status <> 2
                       AND bh.type = $highlightType) as amount 
                 FROM highlight_tag ht """.trimIndent()
        } else {
            fields = """SELECT ht.id, ht.api_id, ht.name, ht.status, 
                       (SELECT COUNT(cht.highlight_tag_id) FROM comment_highlight_tag cht 
                       JOIN comment_highlight ch ON ch.id = cht.comment_highlight_id
                       JOIN comment co ON ch.comment_id = co.id
                       WHERE cht.highlight_tag_id = ht.id 
                       AND co.language = ? 
                       AND ch.status <> 2
                       AND ch.type = $highlightType) as amount 
                 FROM highlight_tag ht """.trimIndent()
        }

        // The unqualified name and status here resolve to highlight_tag, the only table in the
        // outer FROM clause.
        var where = " WHERE ${replaceSpecialChars("name")}  LIKE '%' || UPPER(?) || '%' " +
                " AND status <> 2 "

        // As with categories, language is bound before text because the subquery's ? precedes the
        // WHERE clause's ?.
        val sql = "$fields$where GROUP BY ht.id " +
                " ORDER BY ht.name COLLATE NOCASE ASC "

        val data = appDatabase.highlightTagDao().searchWithRelation(
            SimpleSQLiteQuery(sql, arrayOf(language, text.getRaw()))
        )

        return data
    }

    /**
     * The text is matched against either the accent-folded verse text or the book name, so it is
     * bound twice before the language: arguments run text, text, language, as the ? marks do.
     * Status 2 rows are left out and the newest entries come first.
     */
    override suspend fun searchHistoric(
        text: String,
        language: String
    ): List<HistoricRelation> {
        var where = " WHERE (${replaceSpecialChars("v.text")}  LIKE '%' || UPPER(?) || '%' " +
                " OR ${replaceSpecialChars("b.name")}  LIKE '%' || UPPER(?) || '%') " +
                " AND v.language = ? AND h.status <> 2 "

        val sql = "SELECT h.id, h.created_at, h.verse_id, " +
                "   v.id as vs_id, v.number as vs_number, v.text as vs_text, " +
                "   c.id as ch_id, c.number as ch_number, " +
                "   b.id as bk_id, b.name as bk_name " +
                " FROM historic h " +
                "   JOIN verse v ON v.id = h.verse_id " +
                "   JOIN chapter c ON c.id = v.chapter_id " +
                "   JOIN book b ON b.id = c.book_id $where" +
                " ORDER BY created_at DESC"

        val data = appDatabase.historicDao().search(
            SimpleSQLiteQuery(sql, arrayOf(text.getRaw(), text.getRaw(), language))
        )

        return data
    }

    override suspend fun selectAllHighlightCategories(language: String): List<HighlightCategory> {
        return appDatabase.highlightCategoryDao().selectAllNotDeleted(language)
    }

    override suspend fun selectAllHighlightCategoriesNotDeleted(): List<HighlightCategory> {
        return appDatabase.highlightCategoryDao().selectStatusNotOrderByName(2)
    }

    override suspend fun selectAllTagsNotDeleted(language: String): List<HighlightTag> {
        return appDatabase.highlightTagDao().selectStatusNotOrderByName(2, language)
    }

    override suspend fun selectHighlightCategoriesWithBibleHighlightsAmount(
        highlightType: Int,
        language: String,
    ) : List<HighlightCategoryRelation> {
        return appDatabase.highlightCategoryDao().selectNotDeletedBibleHighlightCategories(highlightType, language)
    }

    override suspend fun selectHighlightCategoriesWithCommentHighlightsAmount(
        highlightType: Int,
        language: String,
    ) : List<HighlightCategoryRelation> {
        return appDatabase.highlightCategoryDao().selectNotDeletedCommentHighlightCategories(highlightType, language)
    }

    /**
     * Adds type 1 rows from bible highlights and from comment highlights for the language; for
     * example, 3 bible and 4 comment highlights give 7. selectUnderlineCount does the same for
     * type 2.
     */
    override suspend fun selectHighlightCount(language: String): Int {
        return appDatabase.bibleHighlightDao().selectCountByType(1, language) +
               appDatabase.commentHighlightDao().selectCountByType(1, language)
    }

    override suspend fun selectTag(apiId: Long): HighlightTag? {
        return appDatabase.highlightTagDao().selectByApiId(apiId)
    }

    override suspend fun selectUnderlineCount(language: String): Int {
        return appDatabase.bibleHighlightDao().selectCountByType(2, language) +
               appDatabase.commentHighlightDao().selectCountByType(2, language)
    }

    override suspend fun updateBibleHighlight(bibleHighlight: BibleHighlight) {
        appDatabase.bibleHighlightDao().update(bibleHighlight)
    }

    override suspend fun updateCommentHighlight(commentHighlight: CommentHighlight) {
        appDatabase.commentHighlightDao().update(commentHighlight)
    }

    /**
     * Toggles a favorite for one verse, found by chapter and verse number; the !! throws if no
     * such verse exists. An active favorite, meaning one whose status is not 2, is switched to
     * status 2 with chapterId cleared. A missing favorite, or one already at status 2, is replaced
     * by a fresh object with id 0, status 1 and the current time. Either object is written with
     * insertOrReplace, and the id it returns is passed back.
     */
    override suspend fun saveVerseFavorite(chapterId: Long, verseNumber: Int, language: String): Long {
        val verseId = appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(chapterId, verseNumber)
        var verseFavorite = appDatabase.verseFavoriteDao().fetchByVerseId(verseId!!)

        if (verseFavorite != null && verseFavorite.status != 2) {
            verseFavorite.chapterId = null
            verseFavorite.status = 2
        } else {
            val currentDate = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
            verseFavorite = VerseFavorite(0, null, currentDate, verseId, chapterId, 1, language)
        }


        return appDatabase.verseFavoriteDao().insertOrReplace(verseFavorite)
    }

    /**
     * Same read-modify-write as removeProductBought but with owned set to true. Unlike
     * saveProductBought(product), this overload first loads the row by sku.
     */
    override suspend fun saveProductBought(sku: String) {
        val product = appDatabase.productDao().fetchProductBySku(sku)
        product.owned = true
        appDatabase.productDao().update(product)
    }

}
