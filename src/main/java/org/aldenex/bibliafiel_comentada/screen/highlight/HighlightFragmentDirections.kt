/*
 * Builds the navigation requests that leave the highlight screen, one nested class per
 * destination. Each class pairs a fixed action id with its arguments and builds a new Bundle every
 * time `arguments` is read. The companion functions are the entry points. They return these
 * objects typed only as `NavDirections`, and one of them hands off to `HighlightDirections`
 * instead of a nested class here.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

/**
 * The private constructor means this class is never instantiated; callers use only its nested
 * classes and companion functions.
 */
class HighlightFragmentDirections private constructor() {

    /**
     * Only `argHighlightType` is required; the other arguments fall back to 0 or null. As a data
     * class, two instances with equal arguments compare equal.
     */
    data class ActionHighlightFragmentToHighlightFilterFragment(
        val argHighlightType: Int,
        val argTarget: Int = 0,
        val argHighlightCategory: HighlightCategory? = null,
        val argHighlightColor: HighlightColor? = null,
        val argHighlightTag: HighlightTag? = null
    ) : NavDirections {
        /**
         * This id must match an action declared in the navigation resources, or navigating with it
         * fails at runtime.
         */
        override val actionId: Int = R.id.action_highlightFragment_to_highlightFilterFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // `argTarget` is always written, so the destination receives 0 even when the
                // caller left it out.
                putInt("arg_target", argTarget)
                putInt("arg_highlight_type", argHighlightType)
                // The check looks at the declared class, not the value. A null category is still
                // stored under its key. If the type is neither Parcelable nor Serializable, the
                // key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    putParcelable("arg_highlight_category", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightCategory)
                } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    // The cast to the nullable `Serializable?` lets a null value pass through
                    // without an exception.
                    putSerializable("arg_highlight_category", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightCategory as Serializable?)
                }
                // The Parcelable branch is tried first, so a type that implements both interfaces
                // is always stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HighlightColor::class.java)) {
                    putParcelable("arg_highlight_color", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightColor)
                } else if (Serializable::class.java.isAssignableFrom(HighlightColor::class.java)) {
                    putSerializable("arg_highlight_color", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightColor as Serializable?)
                }
                // The same key, `arg_highlight_tag`, is used by the tag dialog action below, so
                // both destinations read a tag under one name.
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    putParcelable("arg_highlight_tag", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightTag)
                } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    putSerializable("arg_highlight_tag", this@ActionHighlightFragmentToHighlightFilterFragment.argHighlightTag as Serializable?)
                }
            }
    }

    /**
     * With no argument, the Bundle holds `arg_creator_highlight` mapped to null, provided the type
     * passes one of the two checks.
     */
    data class ActionHighlightFragmentToCreatorHighlightFragment(
        val argCreatorHighlight: CreatorHighlight? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightFragment_to_creatorHighlightFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The same runtime type check decides whether the highlight is stored as
                // Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                    putParcelable("arg_creator_highlight", this@ActionHighlightFragmentToCreatorHighlightFragment.argCreatorHighlight)
                } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
                    putSerializable("arg_creator_highlight", this@ActionHighlightFragmentToCreatorHighlightFragment.argCreatorHighlight as Serializable?)
                }
            }
    }

    /**
     * A null tag is the default here, and it is written to the Bundle as a null entry rather than
     * being omitted.
     */
    data class ActionHighlightFragmentToCreatorTagDialogFragment(
        val argHighlightTag: HighlightTag? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightFragment_to_creatorTagDialogFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    putParcelable("arg_highlight_tag", this@ActionHighlightFragmentToCreatorTagDialogFragment.argHighlightTag)
                } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    putSerializable("arg_highlight_tag", this@ActionHighlightFragmentToCreatorTagDialogFragment.argHighlightTag as Serializable?)
                }
            }
    }

    data class ActionHighlightFragmentToCreatorNoteFragment(
        val argCreatorNote: CreatorNote? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightFragment_to_creatorNoteFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // Same rule as above: a `CreatorNote` type that implements neither interface
                // produces an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
                    putParcelable("arg_creator_note", this@ActionHighlightFragmentToCreatorNoteFragment.argCreatorNote)
                } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
                    putSerializable("arg_creator_note", this@ActionHighlightFragmentToCreatorNoteFragment.argCreatorNote as Serializable?)
                }
            }
    }

    /**
     * This action reuses the key `arg_highlight_category` that the filter action writes.
     */
    data class ActionHighlightFragmentToCreatorHighlightCategory(
        val argHighlightCategory: HighlightCategory? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_highlightFragment_to_creatorHighlightCategory
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    putParcelable("arg_highlight_category", this@ActionHighlightFragmentToCreatorHighlightCategory.argHighlightCategory)
                } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    putSerializable("arg_highlight_category", this@ActionHighlightFragmentToCreatorHighlightCategory.argHighlightCategory as Serializable?)
                }
            }
    }

    /**
     * Each function only wraps its arguments in the matching direction object and performs no
     * navigation itself.
     */
    companion object {
        /**
         * For example, `actionHighlightFragmentToHighlightFilterFragment(3)` yields arguments with
         * `arg_target` 0, `arg_highlight_type` 3, and null entries for category, color and tag.
         */
        fun actionHighlightFragmentToHighlightFilterFragment(
            argHighlightType: Int,
            argTarget: Int = 0,
            argHighlightCategory: HighlightCategory? = null,
            argHighlightColor: HighlightColor? = null,
            argHighlightTag: HighlightTag? = null
        ) : NavDirections = HighlightFragmentDirections.ActionHighlightFragmentToHighlightFilterFragment(argHighlightType, argTarget, argHighlightCategory, argHighlightColor, argHighlightTag)

        fun actionHighlightFragmentToCreatorHighlightFragment(
            argCreatorHighlight: CreatorHighlight? = null
        ) : NavDirections = HighlightFragmentDirections.ActionHighlightFragmentToCreatorHighlightFragment(argCreatorHighlight)

        fun actionHighlightFragmentToCreatorTagDialogFragment(
            argHighlightTag: HighlightTag? = null
        ) : NavDirections = HighlightFragmentDirections.ActionHighlightFragmentToCreatorTagDialogFragment(argHighlightTag)

        fun actionHighlightFragmentToCreatorNoteFragment(
            argCreatorNote: CreatorNote? = null
        ) : NavDirections = HighlightFragmentDirections.ActionHighlightFragmentToCreatorNoteFragment(argCreatorNote)

        /**
         * This function delegates to `HighlightDirections`, so its action id and argument keys
         * come from there. `argTarget` is passed on unchanged, with 0 as its default.
         */
        fun actionHighlightNavGraphToHighlightMoveToFragment(
            argTarget: Int = 0
        ) : NavDirections = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)

        /**
         * Passing no category gives the destination a null entry under `arg_highlight_category`.
         */
        fun actionHighlightFragmentToCreatorHighlightCategory(
            argHighlightCategory: HighlightCategory? = null
        ) : NavDirections = HighlightFragmentDirections.ActionHighlightFragmentToCreatorHighlightCategory(argHighlightCategory)
    }
}
