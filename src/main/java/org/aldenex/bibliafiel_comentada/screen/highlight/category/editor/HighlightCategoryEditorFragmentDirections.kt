/*
 * Builds the navigation action from the editor to the category creator dialog, carrying an
 * optional HighlightCategory. The companion factory returns the action. The data class supplies
 * the action id and builds a new Bundle each time arguments is read.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class HighlightCategoryEditorFragmentDirections private constructor() {
    data class ActionTagEditorFragmentToCreatorHighlightCategoryDialog(
        val argHighlightCategory: HighlightCategory? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_tagEditorFragment_to_creatorHighlightCategoryDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that is both is stored as Parcelable. If
                // it is neither, no key is written and the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    // A null category is stored as a null value under the key.
                    result.putParcelable("arg_highlight_category", this.argHighlightCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    result.putSerializable("arg_highlight_category", this.argHighlightCategory as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionTagEditorFragmentToCreatorHighlightCategoryDialog(
            argHighlightCategory: HighlightCategory? = null,
        ): NavDirections = ActionTagEditorFragmentToCreatorHighlightCategoryDialog(argHighlightCategory)
    }
}
