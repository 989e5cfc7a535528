/*
 * Describes the navigation step from the tag editor to the tag creator dialog, carrying an
 * optional HighlightTag. The companion factory wraps the tag in an action object, whose actionId
 * names the navigation action and whose arguments property builds a new Bundle holding the tag
 * under "arg_highlight_tag" on each read.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

class TagEditorFragmentDirections private constructor() {
    data class ActionTagEditorFragmentToCreatorTagDialog(
        val argHighlightTag: HighlightTag? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_tagEditorFragment_to_creatorTagDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable; if HighlightTag is neither, the
                // returned bundle is empty and the tag is not passed on.
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    result.putParcelable("arg_highlight_tag",
                            this.argHighlightTag as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    result.putSerializable("arg_highlight_tag", this.argHighlightTag as
                            Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionTagEditorFragmentToCreatorTagDialog(argHighlightTag: HighlightTag? = null):
                NavDirections = ActionTagEditorFragmentToCreatorTagDialog(argHighlightTag)
    }
}
