/*
 * Builds the navigation requests for five destinations that can be reached from the highlight
 * creator screen. Each nested data class implements NavDirections and pairs a fixed action id with
 * a Bundle of its arguments. Callers use the companion factory functions and hand the result to a
 * NavController. The Bundle is rebuilt on every read of arguments, so the keys written here must
 * match the keys each destination reads back.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

/**
 * The private constructor means this holder is never created; only its nested classes and
 * companion object are used.
 */
public class CreatorHighlightFragmentDirections private constructor() {
    public data class ActionCreatorHighlightFragmentToColorPaletteFragment(
        public val argTitle: String,
        public val argCreatorHighlight: CreatorHighlight? = null
    ) : NavDirections {
        /**
         * Fixed per class, so each instance always names the same action in the navigation graph
         * whatever its arguments.
         */
        public override val actionId: Int =
                R.id.action_creatorHighlightFragment_to_colorPaletteFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // argTitle is non-null, so this key is always present with a real string.
                result.putString("arg_title", this.argTitle)
                // The check is made on the declared class, not on the value, so a null
                // argCreatorHighlight is still written under the key as a null entry. If
                // CreatorHighlight is neither Parcelable nor Serializable, the key is left out
                // entirely.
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

    public data class ActionCreatorHighlightFragmentToCreatorTagDialog(
        public val argHighlightTag: HighlightTag? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_creatorHighlightFragment_to_creatorTagDialog

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // with putParcelable. A null tag is still written under the key as a null entry.
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    result.putParcelable("arg_highlight_tag", this.argHighlightTag as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
                    result.putSerializable("arg_highlight_tag", this.argHighlightTag as Serializable?)
                }
                return result
            }
    }

    public data class ActionCreatorHighlightFragmentToTagEditorFragment(
        public val argTagsSelected: LongArray? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_creatorHighlightFragment_to_tagEditorFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // A null array is stored as a null entry under the key rather than being left out.
                result.putLongArray("arg_tags_selected", this.argTagsSelected)
                return result
            }
    }

    public data class ActionCreatorHighlightFragmentToCreatorHighlightCategory(
        public val argHighlightCategory: HighlightCategory? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_creatorHighlightFragment_to_creatorHighlightCategory

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // This uses the same class-level check as above: the value goes in as Parcelable
                // if it can, as Serializable otherwise, and the key is omitted if neither applies.
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    result.putParcelable("arg_highlight_category",
                            this.argHighlightCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
                    result.putSerializable("arg_highlight_category",
                            this.argHighlightCategory as Serializable?)
                }
                return result
            }
    }

    public data class ActionCreatorHighlightFragmentToHighlightCategoryEditorFragment(
        public val argSelectedHighlightCategoryId: Long = -1L
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_creatorHighlightFragment_to_highlightCategoryEditorFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // putLong always writes the value, so the destination always finds this key,
                // holding either the passed id or -1L.
                result.putLong("arg_selected_highlight_category_id",
                        this.argSelectedHighlightCategoryId)
                return result
            }
    }

    /**
     * Each factory returns the request typed as NavDirections, so callers depend only on the
     * interface and not on the nested classes.
     */
    public companion object {
        /**
         * Only argTitle is required here, while argCreatorHighlight may be omitted and then stays
         * null.
         */
        public fun actionCreatorHighlightFragmentToColorPaletteFragment(
            argTitle: String,
            argCreatorHighlight: CreatorHighlight? = null
        ): NavDirections = ActionCreatorHighlightFragmentToColorPaletteFragment(argTitle,
                argCreatorHighlight)

        public fun actionCreatorHighlightFragmentToCreatorTagDialog(argHighlightTag: HighlightTag?
                = null): NavDirections = ActionCreatorHighlightFragmentToCreatorTagDialog(argHighlightTag)

        public fun actionCreatorHighlightFragmentToTagEditorFragment(argTagsSelected: LongArray? =
                null): NavDirections = ActionCreatorHighlightFragmentToTagEditorFragment(argTagsSelected)

        public fun
                actionCreatorHighlightFragmentToCreatorHighlightCategory(argHighlightCategory:
                HighlightCategory? = null): NavDirections =
                ActionCreatorHighlightFragmentToCreatorHighlightCategory(argHighlightCategory)

        public fun
                actionCreatorHighlightFragmentToHighlightCategoryEditorFragment(argSelectedHighlightCategoryId:
                Long = -1L): NavDirections =
                ActionCreatorHighlightFragmentToHighlightCategoryEditorFragment(argSelectedHighlightCategoryId)
    }
}
