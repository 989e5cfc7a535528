/*
 * Builds navigation requests from the note screen to the highlight-creation and note-creation
 * destinations. Each request pairs a navigation action id with a Bundle that carries one optional
 * domain object. Callers use the companion factories, which return the data classes typed as
 * NavDirections. The arguments Bundle is rebuilt on every read.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote

class NoteFragmentDirections private constructor() {
  data class ActionNoteFragmentToCreatorHighlightFragment(
    val argCreatorHighlight: CreatorHighlight? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteFragment_to_creatorHighlightFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable. If CreatorHighlight implements neither, the Bundle stays empty. When a
        // branch matches, a null argument is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          // This key must match the argument name that the destination reads.
          result.putParcelable("arg_creator_highlight", this.argCreatorHighlight)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putSerializable("arg_creator_highlight", this.argCreatorHighlight as
              Serializable?)
        }
        return result
      }
  }

  data class ActionNoteFragmentToCreatorNoteFragment(
    val argCreatorNote: CreatorNote? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteFragment_to_creatorNoteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as the highlight action: Parcelable first, then Serializable, otherwise an
        // empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putParcelable("arg_creator_note", this.argCreatorNote)
        } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putSerializable("arg_creator_note", this.argCreatorNote as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The null default lets callers navigate without passing an argument.
     */
    fun actionNoteFragmentToCreatorHighlightFragment(
      argCreatorHighlight: CreatorHighlight? = null
    ): NavDirections = ActionNoteFragmentToCreatorHighlightFragment(argCreatorHighlight)

    fun actionNoteFragmentToCreatorNoteFragment(
      argCreatorNote: CreatorNote? = null
    ): NavDirections = ActionNoteFragmentToCreatorNoteFragment(argCreatorNote)
  }
}
