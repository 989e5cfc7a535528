/*
 * Carries an optional HighlightCategory as the navigation argument of the category creator dialog,
 * under the single key "arg_highlight_category". The to-methods write it as Parcelable or
 * Serializable, depending on which one the class implements. The from-methods read it back and
 * give null when the key is absent. Both sides must use the same key string, or a written value is
 * never found.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory

/**
 * A null argument is still written as an explicit null entry, so fromBundle finds the key and
 * returns null.
 */
data class CreatorHighlightCategoryDialogArgs(
    val argHighlightCategory: HighlightCategory? = null
): NavArgs {

    fun toBundle(): Bundle = Bundle().apply {

        when {

            // Parcelable is tested first, so a class that implements both interfaces is stored
            // with putParcelable. If it implements neither, no branch runs and the bundle stays
            // empty.
            Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java) -> {

                putParcelable(
                    "arg_highlight_category",
                    argHighlightCategory as Parcelable? )
            }

            Serializable::class.java.isAssignableFrom(HighlightCategory::class.java) -> {

                putSerializable(
                    "arg_highlight_category",
                    argHighlightCategory as Serializable? )
            }
        }
    }

    /**
     * Uses the same branch order as toBundle, but stores the value in a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {

        when {

            Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java) -> {

                this[ "arg_highlight_category" ] = argHighlightCategory as Parcelable?
            }

            Serializable::class.java.isAssignableFrom(HighlightCategory::class.java) -> {

                this[ "arg_highlight_category" ] = argHighlightCategory as Serializable?
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatorHighlightCategoryDialogArgs {

            // Setting the class loader lets the bundle rebuild the app's own HighlightCategory
            // class when it is read back.
            bundle.classLoader = CreatorHighlightCategoryDialogArgs::class.java.classLoader

            val __highlightCategory: HighlightCategory? = if ( bundle.containsKey(
                    "arg_highlight_category" ) ) {

                when {

                    // This check can only throw when the key is present, so an empty bundle never
                    // raises the exception.
                    Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java) ||
                            Serializable::class.java.isAssignableFrom(  HighlightCategory::class.java ) -> {

                        bundle.get( "arg_highlight_category" ) as HighlightCategory?
                    }

                    else -> throw UnsupportedOperationException(
                        HighlightCategory::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }

            } else null

            return CreatorHighlightCategoryDialogArgs( argHighlightCategory = __highlightCategory )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatorHighlightCategoryDialogArgs {

            val __highlightCategory: HighlightCategory? = if ( savedStateHandle.contains(
                    "arg_highlight_category" ) ) {

                when {

                    Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java) ||
                            Serializable::class.java.isAssignableFrom(  HighlightCategory::class.java ) -> {

                        // The generic get takes HighlightCategory? from the declared type, so a
                        // stored null comes back as null.
                        savedStateHandle[ "arg_highlight_category" ]
                    }

                    else -> throw UnsupportedOperationException(
                        HighlightCategory::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }

            } else null

            return CreatorHighlightCategoryDialogArgs( argHighlightCategory = __highlightCategory )
        }
    }
}
