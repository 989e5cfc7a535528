/*
 * Carries the selected highlight category id between navigation and the editor screen. It writes
 * the id to a Bundle or SavedStateHandle under one shared key and reads it back from either. When
 * the key is absent, reading falls back to -1L.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.editor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HighlightCategoryEditorFragmentArgs(
    val argSelectedHighlightCategoryId: Long = -1L,
) : NavArgs {
    /**
     * Writes the id even when it is -1L, so fromBundle finds the key and reads the same value
     * back.
     */
    fun toBundle() = Bundle().apply {
        putLong("arg_selected_highlight_category_id", this@HighlightCategoryEditorFragmentArgs.argSelectedHighlightCategoryId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("arg_selected_highlight_category_id", this@HighlightCategoryEditorFragmentArgs.argSelectedHighlightCategoryId)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = HighlightCategoryEditorFragmentArgs(
            if (bundle.apply { classLoader = HighlightCategoryEditorFragmentArgs::class.java.classLoader }
                    .containsKey("arg_selected_highlight_category_id")) {
                bundle.getLong("arg_selected_highlight_category_id")
            } else { -1L })

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = HighlightCategoryEditorFragmentArgs(
            if (savedStateHandle.contains("arg_selected_highlight_category_id")) {
                // A key that is present but holds null throws instead of defaulting. Only a
                // missing key yields -1L.
                savedStateHandle.get<Long>("arg_selected_highlight_category_id")
                    ?: throw IllegalArgumentException("Argument \"arg_selected_highlight_category_id\" of type long does not support null values")
            } else { -1L })
    }
}
