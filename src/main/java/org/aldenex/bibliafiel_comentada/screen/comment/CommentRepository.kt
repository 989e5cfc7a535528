/*
 * Serves the comment screen by reading books, chapters, verses, comments and comment highlights
 * through the database DAOs, and the selected language and text setting from preferences. The two
 * summary methods resolve a reference step by step, from book to chapter id or chapter to verse.
 * Each one returns null as soon as the chapter can't be found. Otherwise it builds a Summary,
 * stores it as the last selected summary and then returns it. Saving a highlight first writes the
 * highlight and then syncs its tag links against the chosen tag ids: stale links are deleted and
 * new links are inserted.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class CommentRepository(
    private val appDatabase: AppDatabase,
    private val preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper), CommentContract.Repository {

    /**
     * The name is matched within the currently selected language, so the same name may resolve to
     * a different row after a language change.
     */
    override suspend fun fetchBookFromName(bookName: String): Book =
        appDatabase.bookDao().fetchByName(
            bookName,
            preferencesHelper.getSelectedLanguage()
        )

    override suspend fun fetchCommentHighlightById(id: Long): CommentHighlightRelation? =
        appDatabase.commentHighlightDao().fetchById(id)

    /**
     * Returns null only when no chapter id is found; a missing verse still yields a Summary, with
     * a null verse.
     */
    override suspend fun fetchCommentReferenceSummary(
        chapterNumber: Int,
        bookName: String,
        verseNumber: Int
    ): Summary? {
        // pt_BR uses the default name lookup; other languages need their own queries
        val book = when (preferencesHelper.getSelectedLanguage() == "pt_BR") {
            false -> appDatabase.bookDao().fetchByNameOthersLanguages(
                bookName,
                preferencesHelper.getSelectedLanguage()
            )
            true -> appDatabase.bookDao().fetchByName(
                bookName,
                preferencesHelper.getSelectedLanguage()
            )
        }

        // In the pt_BR branch the chapter is found by the book abbreviation plus the language. A
        // null abbreviation is sent as an empty string. The other branch matches on the book id
        // alone.
        val chapterId = when (preferencesHelper.getSelectedLanguage() == "pt_BR") {
            true ->
                appDatabase.chapterDao().fetchIdByNumberAndBookAbbreviation(
                    chapterNumber,
                    book.abbreviation ?: "",
                    preferencesHelper.getSelectedLanguage()
                )
            false -> appDatabase.chapterDao().fetchIdByBookNameAndChapterNumber(
                chapterNumber,
                book.id
            )
        }
        // Returning here happens before saveLastSummarySelected, so a failed lookup leaves the
        // previously stored summary in place.
        val chapter = appDatabase.chapterDao().fetchById(chapterId ?: return null)
        val verseId = appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(
            chapterId,
            verseNumber
        )
        val verseEntity = verseId?.let { appDatabase.verseDao().fetchById(it) }
        val summary = Summary(book = book, chapter = chapter, verse = verseEntity)
        // The summary is persisted even when verseEntity is null, so the stored last summary can
        // point to a chapter without a verse.
        preferencesHelper.saveLastSummarySelected(summary)

        return summary
    }

    override suspend fun fetchCommentReferenceSummaryFromBookNumber(
        bookNumber: Int,
        testament: Int,
        chapterNumber: Int,
        verseNumber: Int,
        fromSearch: Boolean
    ): Summary? {
        // When fromSearch is true, bookNumber is used directly as the book id. Otherwise it is a
        // number that is only unique within the given testament.
        val book = when (fromSearch) {
            true -> appDatabase.bookDao()
                .fetchById(bookNumber.toLong(), preferencesHelper.getSelectedLanguage())
            false -> appDatabase.bookDao()
                .fetchBookByNumberAndTestament(
                    bookNumber,
                    testament,
                    preferencesHelper.getSelectedLanguage()
                )
        }
        // The book id is narrowed from Long to Int for this query, which assumes ids fit in an
        // Int.
        val chapter = appDatabase.chapterDao().fetchChapterFromBookNumber(
            chapterNumber,
            book.id.toInt()
        ) ?: return null
        val verseId = appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(
            chapter.id,
            verseNumber
        )
        val verseEntity = verseId?.let { appDatabase.verseDao().fetchById(it) }
        val summary = Summary(book = book, chapter = chapter, verse = verseEntity)
        preferencesHelper.saveLastSummarySelected(summary)

        return summary
    }

    override suspend fun fetchCommentsByChapterId(chapterId: Long?): List<VerseCommentRelation> =
        appDatabase.commentDao().fetchByChapterId(chapterId)

    override suspend fun fetchCommentsByVerseId(verseId: Long?): List<VerseCommentRelation> =
        appDatabase.commentDao().fetchByVerseId(verseId)

    /**
     * Resolves the chapter within the selected language, matching the pt_BR path used when
     * building a summary.
     */
    override suspend fun fetchIdByNumberAndBookAbbreviation(
        number: Int,
        bookAbbreviation: String
    ): Long? =
        appDatabase.chapterDao().fetchIdByNumberAndBookAbbreviation(
            number,
            bookAbbreviation,
            preferencesHelper.getSelectedLanguage()
        )

    override suspend fun fetchSelectedLanguage(): String? =
        preferencesHelper.getSelectedLanguage()

    override suspend fun fetchTextSetting(): TextSetting? =
        preferencesHelper.getTextSetting()

    override suspend fun fetchVerseIdByChapterIdAndVerseNumber(chapterId: Long, verseNumber: Int): Long? =
        appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(chapterId, verseNumber)

    override suspend fun fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(
        bookId: Long,
        chapterNumber: Int,
        verseNumber: Int
    ): Long? =
        appDatabase.verseDao().fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(
            bookId,
            chapterNumber,
            verseNumber
        )

    override suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int? =
        appDatabase.verseDao().fetchNumberByVerseCommentId(commentId)

    override suspend fun fetchVerseNumberByVerseId(verseId: Long?): Int? =
        appDatabase.verseDao().fetchNumberByVerseId(verseId)

    /**
     * The order matters: the highlight must be stored first, because its returned id is the key
     * for both the tag lookup and the new tag rows.
     */
    override suspend fun saveCommentHighlightLocal(
        commentHighlight: CommentHighlight,
        tagIds: List<Long>?
    ) {
        val commentHighlightId =
            appDatabase.commentHighlightDao().insertOrReplace(commentHighlight)
        val commentHighlightTags =
            appDatabase.commentHighlightTagDao().selectByCommentHighlightId(commentHighlightId)

        // Deletion runs only when the highlight already has tags. For existing tags 1, 2 and 3
        // with tagIds 2 and 4, tags 1 and 3 are removed.
        when {
            !commentHighlightTags.isNullOrEmpty() -> deleteCommentHighlightTags(
                tagIds,
                commentHighlightTags
            )
        }
        when {
            // A null or empty selection skips insertion, so together with the delete step it
            // clears every existing tag link.
            !tagIds.isNullOrEmpty() -> insertCommentHighlightTags(
                commentHighlightId,
                tagIds,
                commentHighlightTags
            )
        }
    }

    /**
     * Keeps each existing link whose tag id is absent from the selection and deletes those links
     * in one helper call. With a null selection the elvis yields false, so every link is deleted.
     */
    private suspend fun deleteCommentHighlightTags(
        selectedTagIds: List<Long>?,
        commentHighlightTags: List<CommentHighlightTag>
    ) {
        commentHighlightTags.filterNot { tag ->
            selectedTagIds?.contains(tag.highlightTagId) ?: false
        }.apply {
            databaseHelper.deleteCommentHighlightTags(this)
        }
    }

    private suspend fun insertCommentHighlightTags(
        commentHighlightId: Long,
        selectedTagIds: List<Long>,
        commentHighlightTags: List<CommentHighlightTag>?
    ) {
        // Each selected id passes only if it is not already linked. For existing tags 1, 2 and 3
        // with selected tags 2 and 4, only a link for tag 4 is built. With an empty existing list
        // every selected id passes.
        selectedTagIds.mapNotNull { tagId ->
            commentHighlightTags?.map { it.highlightTagId }
                ?.contains(tagId)?.let { it -> if (it.not()) tagId else null }
        }.map { tagId -> CommentHighlightTag(tagId, commentHighlightId) }
            .run {
                databaseHelper.insertOrReplaceCommentHighlightTags(this)
            }
    }
}
