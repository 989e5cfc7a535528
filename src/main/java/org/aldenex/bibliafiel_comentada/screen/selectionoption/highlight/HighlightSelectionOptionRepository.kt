/*
 * Runs the highlight actions of the text-selection menu: deleting, recoloring, and building the
 * shareable text and the reference for a highlight on either Bible text or a comment. Each public
 * method branches on whether the TextHighlight is a BibleHighlightRelation or a
 * CommentHighlightRelation, re-reads the row by the highlight's id through the appDatabase DAOs,
 * and writes back through the DAO or databaseHelper. Any other type, null included, returns null
 * or changes nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionRepository

/**
 * preferencesHelper and databaseHelper are also handed to the base SelectionOptionRepository, so
 * this class and its parent work against the same helpers.
 */
class HighlightSelectionOptionRepository(
    private val preferencesHelper: PreferencesHelper,
    private val bibleHelper: BibleHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : SelectionOptionRepository(preferencesHelper, databaseHelper),
    HighlightSelectionOptionContract.Repository {

    /**
     * The return type is non-null, so the Bible branches use the result without a guard, unlike
     * the comment lookup below.
     */
    private suspend fun fetchBibleHighlightRelation(highlight: BibleHighlightRelation): HighlightBibleRelation {
        return appDatabase.bibleHighlightDao().fetchHighlightBibleRelationById(highlight.highlight.id)
    }

    /**
     * May return null; each caller then returns null instead of formatting partial data.
     */
    private suspend fun fetchCommentHighlightRelation(highlight: CommentHighlightRelation): HighlightCommentRelation? {
        return appDatabase.commentHighlightDao().fetchHighlightCommentById(highlight.highlight.id)
    }

    /**
     * A verse number the DAO cannot supply becomes 0, the same value getReference uses when a
     * verse id is absent.
     */
    private suspend fun fetchVerseNumberByVerseId(verseId: Long?): Int {
        return appDatabase.verseDao().fetchNumberByVerseId(verseId) ?: 0
    }

    /**
     * Only the two relation types are handled; any other value, null included, leaves the database
     * untouched.
     */
    override suspend fun delete(highlight: TextHighlight?) {
        when (highlight) {
            is BibleHighlightRelation -> {
                // Room's copy: the one the text drew may predate the sync that gave it its api id
                appDatabase.bibleHighlightDao().fetchById(highlight.highlight.id).highlight.apply {
                    // chapterId is cleared together with the status change, so the stored row is
                    // written in one insertOrReplace with both edits.
                    chapterId = null
                    // status 2 flags the highlight as removed
                    status = 2
                }.also { appDatabase.bibleHighlightDao().insertOrReplace(it) }
            }
            is CommentHighlightRelation -> {
                (appDatabase.commentHighlightDao().fetchById(highlight.highlight.id)?.highlight ?: highlight.highlight).apply {
                    // The Room row is used when present, otherwise the passed-in highlight, so the
                    // flagged copy is written back even if the lookup finds nothing; commentId is
                    // cleared as chapterId is in the Bible branch.
                    commentId = null
                    status = 2
                }.also { appDatabase.commentHighlightDao().insertOrReplace(it) }
            }
        }
    }

    /**
     * Chapter resolution is delegated to databaseHelper by highlight id; unsupported types yield
     * null.
     */
    override suspend fun fetchChapter(highlight: TextHighlight?): Chapter? {
        return when (highlight) {
            is BibleHighlightRelation -> {
                databaseHelper.fetchChapterByBibleHighlightId(highlight.highlight.id)
            }
            is CommentHighlightRelation -> {
                databaseHelper.fetchChapterByCommentHighlightId(highlight.highlight.id)
            }
            else -> null
        }
    }

    /**
     * Book, chapter and verse come from the reloaded relation, so null parts are passed on to the
     * formatter as null rather than failing here.
     */
    override suspend fun getFullText(textHighlight: TextHighlight?): String? {
        return when (textHighlight) {
            is BibleHighlightRelation -> {
                val relation = fetchBibleHighlightRelation(textHighlight)
                bibleHelper.formatBibleTextWithReference(
                    relation.bibleHighlight.textHighlighted,
                    relation.book?.name,
                    relation.chapter?.number,
                    relation.verse?.number,
                    0,
                    ":"
                )
            }
            is CommentHighlightRelation -> {
                val relation = fetchCommentHighlightRelation(textHighlight) ?: return null
                bibleHelper.formatCommentTextWithReference(
                    relation.commentHighlight.textHighlighted,
                    relation.book?.name,
                    relation.chapter?.number,
                    relation.verse?.number,
                    0,
                    ":"
                )
            }
            else -> null
        }
    }

    /**
     * The Bible branch takes the verse range from the highlight itself, while the comment branch
     * takes it from the comment the highlight sits in.
     */
    override suspend fun getReference(highlight: TextHighlight?): String? {
        return when (highlight) {
            is BibleHighlightRelation -> {
                val relation = fetchBibleHighlightRelation(highlight)
                getReference(relation.book?.name, relation.chapter?.number, relation.bibleHighlight.startVerseId, relation.bibleHighlight.endVerseId)
            }
            is CommentHighlightRelation -> {
                val relation = fetchCommentHighlightRelation(highlight) ?: return null
                getReference(relation.book?.name, relation.chapter?.number, relation.comment?.startVerseId, relation.comment?.endVerseId)
            }
            else -> null
        }
    }

    /**
     * Usage is counted per colour together with the currently selected language from preferences.
     */
    override suspend fun increaseHighlightColorUsage(highlightColorId: Long) {
        databaseHelper.increaseHighlightColorUsage(highlightColorId, preferencesHelper.getSelectedLanguage())
    }

    /**
     * The end verse is looked up only when the start verse id is positive. For example,
     * startVerseId 0 with endVerseId 5 gives start 0 and end 0, and a null end id with a positive
     * start gives end 0.
     */
    private suspend fun getReference(bookName: String?, chapterNumber: Int?, startVerseId: Long?, endVerseId: Long?): String {
        var startVerseNumber = 0
        var endVerseNumber = 0
        if ((startVerseId ?: 0L) > 0L) {
            startVerseNumber = fetchVerseNumberByVerseId(startVerseId)
            if ((endVerseId ?: 0L) > 0L) {
                endVerseNumber = fetchVerseNumberByVerseId(endVerseId)
            }
        }

        // If the book name or chapter number is missing the result is an empty string, even when
        // verse numbers were fetched.
        return if (bookName == null || chapterNumber == null) ""
        else bibleHelper.formatBibleReference(bookName, chapterNumber, startVerseNumber, endVerseNumber, ".")
    }

    /**
     * Recolors the stored row, not the passed object; unsupported types do nothing.
     */
    override suspend fun updateHighlight(highlight: TextHighlight?, highlightColor: HighlightColor) {
        when (highlight) {
            is BibleHighlightRelation -> {
                appDatabase.bibleHighlightDao().fetchById(highlight.highlight.id).highlight.apply {
                    colorId = highlightColor.id
                }.also { databaseHelper.updateBibleHighlight(it) }
            }
            is CommentHighlightRelation -> {
                (appDatabase.commentHighlightDao().fetchById(highlight.highlight.id)?.highlight ?: highlight.highlight).apply {
                    // As in delete, the passed-in highlight is used when Room has no matching
                    // comment highlight, and the write then goes through databaseHelper.
                    colorId = highlightColor.id
                }.also { databaseHelper.updateCommentHighlight(it) }
            }
        }
    }
}
