/*
 * Runs as a suspend block that turns a text selection within a chapter into a new Bible highlight.
 * It maps the selection's start and end offsets to verse data through the view model, derives a
 * title, saves the highlight with the chosen tags, then posts the chapter id on the view model's
 * saved stream. Any exception raised along the way goes to the view model's error handler instead.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.util.DateUtil

/** Builds a new Bible highlight from the selected text and stores it locally. */
internal class CreatorHighlightViewModelCreateBibleHighlightClosure(
  private val chapter: Chapter,
  private val selection: BibleTextSelection,
  private val model: CreatorHighlightViewModel,
  private val customTitle: String?,
  private val bookName: String?,
  private val type: Int,
  private val colorId: Long?,
  private val bookAbbreviation: String?,
  private val orderBook: Int?,
  private val selectedTagIds: List<Long>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val localDateTime = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
      // The start lookup keeps all three values it returns, because the verse number is needed for
      // the default title below.
      val (verseStartId, verseStartNumber, versePosStart) =
        model.getVerseIdAndNumberAndPosition(selection.sourceText, chapter.id, selection.startPosition)
      // The end lookup discards its middle value, since only the start verse number appears in the
      // title.
      val (verseEndId, _, versePosEnd) =
        model.getVerseIdAndNumberAndPosition(selection.sourceText, chapter.id, selection.endPosition)

      // With no usable custom title, a selection starting in verse 16 of chapter 3 of a book named
      // "Juan" gets the title "Juan 3:16".
      val computedTitle =
        if (customTitle.isNullOrEmpty()) "$bookName ${chapter.number}:$verseStartNumber" else customTitle

      val bibleHighlight = BibleHighlight(
        0L,
        null,
        computedTitle,
        localDateTime,
        selection.selectText,
        versePosStart,
        versePosEnd,
        selection.startPosition,
        selection.endPosition,
        type,
        colorId,
        chapter.id,
        verseStartId,
        verseEndId,
        model.selectedCategoryId,
        1,
        bookName,
        bookAbbreviation,
        orderBook,
        chapter.number,
        model.preferencesHelper.getSelectedLanguage(),
      )

      model.repository.saveBibleHighlightLocal(bibleHighlight, selectedTagIds)
      // This runs only after the save returns, so a failed save goes to handleError and posts
      // nothing.
      model.postValue(model.bibleHighlightSaved, chapter.id)
    } catch (e: Exception) {
      model.handleError(e)
    }
  }
}
