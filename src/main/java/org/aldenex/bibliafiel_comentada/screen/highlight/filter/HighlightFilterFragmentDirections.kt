/*
 * Defines the navigation actions that leave the highlight filter screen. Two of them lead to the
 * creator highlight and creator note destinations, each carrying one optional object packed into a
 * Bundle. A third passes through to a global action of the highlight graph. Callers use the
 * companion factories, which return NavDirections; the navigation controller reads their actionId
 * and arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HighlightFilterFragmentDirections private constructor() {
    data class ActionHighlightFilterFragmentToCreatorHighlightFragment(
        val argCreatorHighlight: CreatorHighlight? = null
    ) : NavDirections {
        /**
         * The resource id must match an action declared from this screen in the navigation graph,
         * or navigating with it fails.
         */
        override val actionId: Int = R.id.action_highlightFilterFragment_to_creatorHighlightFragment

        /**
         * A fresh Bundle is built on every access. The key is written even for a null object, so
         * the destination sees it present with a null value.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                result.putParcelable("arg_creator_highlight",
                        this.argCreatorHighlight as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                result.putSerializable("arg_creator_highlight",
                        this.argCreatorHighlight as Serializable?)
            }

            return result
        }
    }

    data class ActionHighlightFilterFragmentToCreatorNoteFragment(
        val argCreatorNote: CreatorNote? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightFilterFragment_to_creatorNoteFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // As with the highlight action, the interface is chosen from the declared class, and a
            // class implementing neither interface leaves the bundle empty.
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
         * With no argument, the destination receives a null creator highlight under its key.
         */
        fun actionHighlightFilterFragmentToCreatorHighlightFragment(
            argCreatorHighlight: CreatorHighlight? = null
        ): NavDirections = ActionHighlightFilterFragmentToCreatorHighlightFragment(argCreatorHighlight)

        /**
         * With no argument, the destination receives a null creator note under its key.
         */
        fun actionHighlightFilterFragmentToCreatorNoteFragment(argCreatorNote: CreatorNote? = null):
                NavDirections = ActionHighlightFilterFragmentToCreatorNoteFragment(argCreatorNote)

        // Global action of the highlight nav graph
        fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0): NavDirections =
                HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
    }
}
