/*
 * Carries an optional array of selected tag ids into the tag editor screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "arg_tags_selected". The to-methods
 * store the array as it is, null included, and the from-methods read it back, falling back to null
 * when the key is absent, so a round trip returns args equal in content to the original.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TagEditorFragmentArgs(
    val argTagsSelected: LongArray? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLongArray("arg_tags_selected", this.argTagsSelected)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_tags_selected", this.argTagsSelected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagEditorFragmentArgs {
            bundle.setClassLoader(TagEditorFragmentArgs::class.java.classLoader)
            val __argTagsSelected : LongArray?
            if (bundle.containsKey("arg_tags_selected")) {
                __argTagsSelected = bundle.getLongArray("arg_tags_selected")
            } else {
                // A missing key gives the same null as the constructor default, so an empty bundle
                // yields args with no selected tags.
                __argTagsSelected = null
            }
            return TagEditorFragmentArgs(__argTagsSelected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagEditorFragmentArgs {
            val __argTagsSelected : LongArray?
            if (savedStateHandle.contains("arg_tags_selected")) {
                __argTagsSelected = savedStateHandle["arg_tags_selected"]
            } else {
                // Same fallback as fromBundle, so a handle without the key and a bundle without it
                // produce matching args.
                __argTagsSelected = null
            }
            return TagEditorFragmentArgs(__argTagsSelected)
        }
    }
}
