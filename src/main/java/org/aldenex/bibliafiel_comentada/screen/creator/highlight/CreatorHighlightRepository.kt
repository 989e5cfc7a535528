/*
 * Saves and removes highlights made on Bible verses or on comments, and supplies the tags,
 * categories, colors, books and verse lookups a highlight editor needs. Reads of tags, books,
 * categories and colors, and the color usage update, use the language read from the preferences
 * helper at each call. Saving writes the highlight first, then uses the id returned by the DAO to
 * reconcile its tag links. Stale links are deleted before missing ones are inserted, and the
 * stored links must be read before either step. Bible and comment highlights follow the same steps
 * through separate DAOs and helper calls.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class CreatorHighlightRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase,
    private val databaseHelper: DatabaseHelper
) : BaseRepository(preferencesHelper),
    CreatorHighlightContract.Repository {

    // The highlight is not removed; its link is cleared and it is stored again with status 2.
    override suspend fun delete(highlight: CreatorHighlight?) {
        // A Bible highlight takes precedence, so the comment highlight is only touched when
        // bibleHighlight is null, and nothing happens when the highlight itself is null. The
        // passed object is changed in place by apply before being written, so callers holding it
        // see the cleared link and the new status.
        highlight?.bibleHighlight?.let { bibleHighlight ->
            appDatabase.bibleHighlightDao().insertOrReplace(
                bibleHighlight.apply {
                    this.chapterId = null
                    this.status = 2
                })
        } ?: run {
            highlight?.commentHighlight?.let { commentHighlight ->
                appDatabase.commentHighlightDao().insertOrReplace(
                    commentHighlight.apply {
                        this.commentId = null
                        this.status = 2
                    })
            }
        }
    }

    override suspend fun fetchAllTags(): List<HighlightTag> =
        databaseHelper.selectAllTagsNotDeleted(
            preferencesHelper.getSelectedLanguage()
        )

    override suspend fun fetchBookFromName(bookName: String): Book? =
        appDatabase.bookDao().fetchByName(
            name = bookName,
            language = preferencesHelper.getSelectedLanguage()
        )

    override suspend fun fetchCategories(): List<HighlightCategory> =
        databaseHelper.selectAllHighlightCategories(
            preferencesHelper.getSelectedLanguage()
        )

    /**
     * The ranking comes from the database helper; this method only supplies the selected language.
     */
    override suspend fun fetchMostUsedColors(): List<HighlightColor> =
        databaseHelper.fetchMostUsedHighlightColors(preferencesHelper.getSelectedLanguage())

    override suspend fun fetchVerseIdByChapterIdAndVerseNumber(
        chapterId: Long,
        verseNumber: Int
    ): Long? = appDatabase.verseDao().fetchVerseIdByChapterIdAndVerseNumber(
        chapterId = chapterId,
        verseNumber = verseNumber
    )

    override suspend fun fetchVerseNumberByCommentId(commentId: Long?): Int? =
        appDatabase.verseDao().fetchNumberByVerseCommentId(commentId)

    override suspend fun increaseHighlightColorUsage(highlightColorId: Long) {
        databaseHelper.increaseHighlightColorUsage(
            highlightColorId,
            preferencesHelper.getSelectedLanguage()
        )
    }

    override suspend fun saveBibleHighlightLocal(
        bibleHighlight: BibleHighlight,
        tagIds: List<Long>?
    ) {
        // The returned id, not any id on the argument, keys both the tag lookup and the new tag
        // rows, so the insert has to run before the tags are read.
        val bibleHighlightId = appDatabase.bibleHighlightDao().insertOrReplace(bibleHighlight)

        val bibleHighlightTags = appDatabase.bibleHighlightTagDao()
            .selectByBibleHighlightId(bibleHighlightId)

        // Stale links are removed before the early return below. Saving with a null or empty tag
        // list therefore deletes every stored link, because the filter keeps all of them.
        if (bibleHighlightTags?.isNotEmpty() == true) {
            deleteBibleHighlightTags(tagIds, bibleHighlightTags)
        }

        if (tagIds.isNullOrEmpty()) return

        // Example: stored tags 1 and 2, selected 2 and 3. The delete step removed 1, this step
        // adds 3, and 2 is left as it was. The list read before the delete is passed in; it is
        // only checked for ids that are still selected.
        insertBibleHighlightTags(bibleHighlightId, tagIds, bibleHighlightTags)
    }

    override suspend fun saveCommentHighlightLocal(
        commentHighlight: CommentHighlight,
        tagIds: List<Long>?
    ) {
        // Follows the same order as the Bible path: write, read the stored links by the returned
        // id, drop the unselected ones, then add the missing ones.
        val commentHighlightId = appDatabase.commentHighlightDao().insertOrReplace(commentHighlight)

        val commentHighlightTags = appDatabase.commentHighlightTagDao()
            .selectByCommentHighlightId(commentHighlightId)

        if (commentHighlightTags?.isNotEmpty() == true) {
            deleteCommentHighlightTags(tagIds, commentHighlightTags)
        }

        if (tagIds.isNullOrEmpty()) return

        insertCommentHighlightTags(commentHighlightId, tagIds, commentHighlightTags)
    }

    // Deletes the stored tags that are no longer selected.
    private suspend fun deleteBibleHighlightTags(
        selectedTagIds: List<Long>?,
        bibleHighlightTags: List<BibleHighlightTag>
    ) {
        // A null selection counts as empty, so every stored link passes the filter and is deleted.
        // The helper is called even when the filtered list is empty.
        bibleHighlightTags.filter {
            !(selectedTagIds ?: emptyList()).contains(it.highlightTagId)
        }
            .also { deleteBHTags ->
                databaseHelper.deleteBibleHighlightTags(deleteBHTags)
            }
    }

    // Deletes the stored tags that are no longer selected.
    private suspend fun deleteCommentHighlightTags(
        selectedTagIds: List<Long>?,
        commentHighlightTags: List<CommentHighlightTag>
    ) {
        commentHighlightTags.filter {
            !(selectedTagIds ?: emptyList()).contains(it.highlightTagId)
        }
            .also { deleteCHTags ->
                databaseHelper.deleteCommentHighlightTags(deleteCHTags)
            }
    }

    // Adds the selected tags that are not stored yet.
    private suspend fun insertBibleHighlightTags(
        bibleHighlightId: Long,
        selectedTagIds: List<Long>,
        bibleHighlightTags: List<BibleHighlightTag>?
    ) {
        // A selected id becomes a new row only when no stored link already carries it, so existing
        // links are not rewritten. Duplicate ids in the selection each produce a row.
        val updateBHTags = selectedTagIds.mapNotNull { tagId ->
            if (bibleHighlightTags?.none { it.highlightTagId == tagId } == true) {
                BibleHighlightTag(
                    highlightTagId = tagId,
                    bibleHighlightId = bibleHighlightId
                )
            } else null
        }

        databaseHelper.insertOrReplaceBibleHighlightTags(updateBHTags)
    }

    // Adds the selected tags that are not stored yet.
    private suspend fun insertCommentHighlightTags(
        commentHighlightId: Long,
        selectedTagIds: List<Long>,
        commentHighlightTags: List<CommentHighlightTag>?
    ) {
        // Uses the same rule as for Bible highlights, keyed by the comment highlight id returned
        // from the save.
        val updateCHTags = selectedTagIds.mapNotNull { tagId ->
            if (commentHighlightTags?.none { it.highlightTagId == tagId } == true) {
                CommentHighlightTag(
                    highlightTagId = tagId,
                    commentHighlightId = commentHighlightId
                )
            } else null
        }

        databaseHelper.insertOrReplaceCommentHighlightTags(updateCHTags)
    }
}
