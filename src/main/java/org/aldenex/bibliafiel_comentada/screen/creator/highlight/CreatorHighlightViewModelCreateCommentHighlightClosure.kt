/*
 * Runs as a suspend block that saves a highlight of text selected inside a comment. It looks up
 * the comment's verse number to build a default title, resolves the book abbreviation, stores the
 * highlight with its tags and then posts a signal on the view model. Any exception goes to the
 * view model's error handler.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.util.DateUtil

/** Builds a new comment highlight from the selected text and stores it locally. */
internal class CreatorHighlightViewModelCreateCommentHighlightClosure(
  private val model: CreatorHighlightViewModel,
  private val commentId: Long?,
  private val customTitle: String?,
  private val bookName: String?,
  private val chapterNumber: Int?,
  private val selection: BibleTextSelection,
  private val abbreviation: String?,
  private val type: Int,
  private val colorId: Long?,
  private val selectedTagIds: List<Long>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val currentDateTime = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
      val verseNumber = model.repository.fetchVerseNumberByCommentId(commentId)
      val computedTitle = if (customTitle.isNullOrEmpty()) {
        // For book "Salmos" and chapter 23, this gives "Salmos 23" when isNullOrZero holds for the
        // verse number, and "Salmos 23:4" when the verse number is 4.
        if (verseNumber.isNullOrZero()) "$bookName $chapterNumber"
        else "$bookName $chapterNumber:$verseNumber"
      } else {
        customTitle
      }

      // The lookup runs only when a book name is given. The abbreviation stored below comes from
      // the found book first, and falls back to the passed abbreviation when no book or no
      // abbreviation is found.
      val book = bookName?.let { model.repository.fetchBookFromName(it) }

      val commentHighlight = CommentHighlight(
        0L,
        null,
        computedTitle,
        currentDateTime,
        selection.startPosition,
        selection.endPosition,
        selection.selectText,
        type,
        colorId,
        commentId,
        model.selectedCategoryId,
        1,
        model.preferencesHelper.getSelectedLanguage(),
        bookName,
        book?.abbreviation ?: abbreviation,
      )

      model.repository.saveCommentHighlightLocal(commentHighlight, selectedTagIds)
      // Unit is posted because observers only need to know that the save finished.
      model.postValue(model.commentHighlightSaved, Unit)
    } catch (e: Exception) {
      model.handleError(e)
    }
  }
}
