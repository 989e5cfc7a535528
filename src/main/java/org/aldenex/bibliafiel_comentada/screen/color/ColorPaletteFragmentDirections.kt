/*
 * Builds the navigation action from the color palette screen to the creator-highlight graph and
 * packs an optional CreatorHighlight into the argument Bundle. Callers get it through the
 * companion factory and pass the resulting NavDirections to a NavController, which reads actionId
 * and arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight

class ColorPaletteFragmentDirections private constructor() {
    data class ActionColorPaletteFragmentToCreatorHighlightNavGraph(
        val argCreatorHighlight: CreatorHighlight? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_colorPaletteFragment_to_creator_highlight_nav_graph

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs at runtime. Parcelable wins if CreatorHighlight implements
                // both interfaces, and Serializable is the fallback. If it implements neither, the
                // Bundle stays empty. In either branch a null argument is still written under the
                // key.
                if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                    result.putParcelable("arg_creator_highlight", this.argCreatorHighlight)
                } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)
                ) {
                    result.putSerializable("arg_creator_highlight",
                        this.argCreatorHighlight as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionColorPaletteFragmentToCreatorHighlightNavGraph(argCreatorHighlight: CreatorHighlight? = null):
                NavDirections =
            ActionColorPaletteFragmentToCreatorHighlightNavGraph(argCreatorHighlight)
    }
}
