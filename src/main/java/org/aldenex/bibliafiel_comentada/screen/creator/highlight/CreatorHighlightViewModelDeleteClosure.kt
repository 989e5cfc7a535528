/*
 * Tells observers which chapter or comment lost a highlight, then deletes it through the
 * repository; exceptions are not caught here.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight

/** Announces the deleted highlight and removes it from the repository. */
internal class CreatorHighlightViewModelDeleteClosure(
  private val highlight: CreatorHighlight?,
  private val model: CreatorHighlightViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val bibleHighlight = highlight?.bibleHighlight
    val commentHighlight = highlight?.commentHighlight

    // The Bible highlight wins when both are set, and nothing is posted when neither is set.
    when {
      bibleHighlight != null -> model.mHighlightDeleted.postValue(bibleHighlight.chapterId)
      commentHighlight != null -> model.mCommentHighlightDeleted.postValue(commentHighlight.commentId)
    }

    // The delete runs even when nothing was posted above, and it runs after the post.
    model.repository.delete(highlight)
  }
}
