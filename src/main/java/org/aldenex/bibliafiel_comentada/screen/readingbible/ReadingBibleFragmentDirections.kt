/*
 * Describes the two navigations out of the reading screen, each pairing a navigation action id
 * with a Bundle built from one optional argument. The companion functions build the matching data
 * class and return it typed as NavDirections, which a caller passes to a navigation controller.
 * The private constructor keeps the outer class as a namespace only. Each arguments getter builds
 * a new Bundle every time it is read, using putParcelable when the argument type implements
 * Parcelable, otherwise putSerializable when it implements Serializable, and an empty Bundle when
 * it implements neither.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote

class ReadingBibleFragmentDirections private constructor() {
  data class ActionReadingBibleFragmentToCreatorHighlightFragment(
    val argCreatorHighlight: CreatorHighlight? = null
  ) : NavDirections {
    /**
     * The id selects the action in the navigation graph, and the framework resolves the
     * destination from it.
     */
    override val actionId: Int = R.id.action_readingBibleFragment_to_creatorHighlightFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is what the receiving side has to look up, so renaming it here changes
        // what the creator-highlight destination finds.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putParcelable("arg_creator_highlight", this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putSerializable("arg_creator_highlight", this.argCreatorHighlight as
              Serializable?)
        }
        return result
      }
  }

  data class ActionReadingBibleFragmentToCreatorNoteFragment(
    val argCreatorNote: CreatorNote? = null
  ) : NavDirections {
    /**
     * Mirrors the highlight action, pointing at the creator-note action with a single note
     * argument.
     */
    override val actionId: Int = R.id.action_readingBibleFragment_to_creatorNoteFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putParcelable("arg_creator_note", this.argCreatorNote as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putSerializable("arg_creator_note", this.argCreatorNote as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Leaving the argument out still yields a Bundle holding "arg_creator_highlight" mapped to
     * null, as long as CreatorHighlight passes one of the two type checks.
     */
    fun actionReadingBibleFragmentToCreatorHighlightFragment(
      argCreatorHighlight: CreatorHighlight? = null
    ): NavDirections = ActionReadingBibleFragmentToCreatorHighlightFragment(argCreatorHighlight)

    fun actionReadingBibleFragmentToCreatorNoteFragment(argCreatorNote: CreatorNote? = null):
        NavDirections = ActionReadingBibleFragmentToCreatorNoteFragment(argCreatorNote)
  }
}
