/*
 * Edits an existing Bible highlight object in place with the new type, color, title and category,
 * saves it with the selected tags and then posts its chapter id. Any exception goes to the view
 * model's error handler.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight

/** Applies the edited values to an existing Bible highlight and stores it locally. */
internal class CreatorHighlightViewModelUpdateBibleHighlightClosure(
  private val customTitle: String,
  private val bibleHighlight: BibleHighlight,
  private val model: CreatorHighlightViewModel,
  private val selectedTagIds: List<Long>?,
  private val type: Int,
  private val colorId: Long?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // These assignments change the caller's instance directly, so the caller keeps the new
      // values even if the save below fails.
      bibleHighlight.type = type
      bibleHighlight.colorId = colorId
      // An empty custom title keeps the current title, so the title is never cleared here.
      bibleHighlight.title = customTitle.ifEmpty { bibleHighlight.title }
      // The status is set to 1 whatever it was before.
      bibleHighlight.status = 1
      bibleHighlight.localHighlightCategoryId = model.selectedCategoryId

      model.repository.saveBibleHighlightLocal(bibleHighlight, selectedTagIds)
      // A highlight with no chapter id posts 0L instead of null.
      model.postValue(model.bibleHighlightSaved, bibleHighlight.chapterId ?: 0L)
    } catch (e: Exception) {
      model.handleError(e)
    }
  }
}
