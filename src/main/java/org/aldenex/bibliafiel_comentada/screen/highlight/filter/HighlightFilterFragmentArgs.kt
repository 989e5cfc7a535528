/*
 * Holds the arguments of the highlight filter screen and converts them to and from the two
 * containers the navigation layer uses, a Bundle and a SavedStateHandle. The two writers and the
 * two readers share the same string keys, so a value written by one side is found by the other.
 * Each of the three optional domain objects is stored as Parcelable or Serializable, depending on
 * which interface its class implements. That check runs at runtime on the class. A class
 * implementing neither is silently skipped when written, and it throws when read back if its key
 * is present. arg_highlight_type is the only required value, and both readers throw when it is
 * absent.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag

/**
 * argHighlightType has no default, matching the readers that throw when its key is missing.
 * argTarget defaults to 0 and the object fields default to null, which are the same values the
 * readers substitute when those keys are absent.
 */
data class HighlightFilterFragmentArgs(
    val argHighlightType: Int,
    val argTarget: Int = 0,
    val argHighlightCategory: HighlightCategory? = null,
    val argHighlightColor: HighlightColor? = null,
    val argHighlightTag: HighlightTag? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null. fromBundle then finds the key present,
     * reads it, and the cast to a nullable type gives back null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("arg_target", this.argTarget)
        result.putInt("arg_highlight_type", this.argHighlightType)
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tested first, so a class implementing both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
            result.putParcelable("arg_highlight_category",
                    this.argHighlightCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
            result.putSerializable("arg_highlight_category",
                    this.argHighlightCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HighlightColor::class.java)) {
            result.putParcelable("arg_highlight_color", this.argHighlightColor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightColor::class.java)) {
            result.putSerializable("arg_highlight_color", this.argHighlightColor as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
            result.putParcelable("arg_highlight_tag", this.argHighlightTag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
            result.putSerializable("arg_highlight_tag", this.argHighlightTag as Serializable?)
        }
        return result
    }

    /**
     * Follows toBundle step by step, using set instead of the typed put calls. Here the casts only
     * choose the static type handed to set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("arg_target", this.argTarget)
        result.set("arg_highlight_type", this.argHighlightType)
        if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
            result.set("arg_highlight_category", this.argHighlightCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)) {
            result.set("arg_highlight_category", this.argHighlightCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HighlightColor::class.java)) {
            result.set("arg_highlight_color", this.argHighlightColor as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightColor::class.java)) {
            result.set("arg_highlight_color", this.argHighlightColor as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)) {
            result.set("arg_highlight_tag", this.argHighlightTag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HighlightTag::class.java)) {
            result.set("arg_highlight_tag", this.argHighlightTag as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): HighlightFilterFragmentArgs {
            // Setting the class loader first lets the bundle rebuild the app's own Parcelable
            // classes when the object fields are read below.
            bundle.classLoader = HighlightFilterFragmentArgs::class.java.classLoader
            // For example, a bundle holding only arg_highlight_type = 2 yields target 0,
            // highlightType 2 and null for all three object fields.
            val target = if (bundle.containsKey("arg_target")) bundle.getInt("arg_target") else 0
            val highlightType: Int
            if (bundle.containsKey("arg_highlight_type")) {
                highlightType = bundle.getInt("arg_highlight_type")
            } else {
                throw IllegalArgumentException("Required argument \"arg_highlight_type\" is missing and does not have an android:defaultValue")
            }

            var highlightCategory: HighlightCategory?
            if (bundle.containsKey("arg_highlight_category")) {
                // The value is fetched untyped and then cast. A value of another type stored under
                // this key therefore fails with ClassCastException, and a stored null becomes
                // null.
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)
                ) {
                    highlightCategory = bundle.get("arg_highlight_category") as HighlightCategory?
                } else {
                    throw UnsupportedOperationException(HighlightCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightCategory = null
            }

            var highlightColor: HighlightColor?
            if (bundle.containsKey("arg_highlight_color")) {
                if (Parcelable::class.java.isAssignableFrom(HighlightColor::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightColor::class.java)
                ) {
                    highlightColor = bundle.get("arg_highlight_color") as HighlightColor?
                } else {
                    throw UnsupportedOperationException(HighlightColor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightColor = null
            }

            var highlightTag: HighlightTag?
            if (bundle.containsKey("arg_highlight_tag")) {
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightTag::class.java)
                ) {
                    highlightTag = bundle.get("arg_highlight_tag") as HighlightTag?
                } else {
                    throw UnsupportedOperationException(HighlightTag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightTag = null
            }

            return HighlightFilterFragmentArgs(highlightType, target, highlightCategory, highlightColor, highlightTag)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): HighlightFilterFragmentArgs {
            // A key that is present but holds null throws, because target is a non-null Int. Only
            // an absent key falls back to 0.
            val target = if (savedStateHandle.contains("arg_target")) {
                savedStateHandle.get<Int>("arg_target")
                    ?: throw IllegalArgumentException("Argument \"arg_target\" of type integer does not support null values")
            } else {
                0
            }

            val highlightType: Int
            if (savedStateHandle.contains("arg_highlight_type")) {
                // The elvis throw is reached only when the key exists with a null value. A missing
                // key is handled by the else branch below.
                highlightType = savedStateHandle.get<Int>("arg_highlight_type")
                    ?: throw IllegalArgumentException("Argument \"arg_highlight_type\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"arg_highlight_type\" is missing and does not have an android:defaultValue")
            }

            var highlightCategory: HighlightCategory?
            if (savedStateHandle.contains("arg_highlight_category")) {
                if (Parcelable::class.java.isAssignableFrom(HighlightCategory::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightCategory::class.java)
                ) {
                    // The generic get is an unchecked read, so a mismatched stored type surfaces
                    // where the field is later used, not here. A stored null is accepted because
                    // the field is optional.
                    highlightCategory = savedStateHandle.get<HighlightCategory>("arg_highlight_category")
                } else {
                    throw UnsupportedOperationException(HighlightCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightCategory = null
            }

            var highlightColor: HighlightColor?
            if (savedStateHandle.contains("arg_highlight_color")) {
                if (Parcelable::class.java.isAssignableFrom(HighlightColor::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightColor::class.java)
                ) {
                    highlightColor = savedStateHandle.get<HighlightColor>("arg_highlight_color")
                } else {
                    throw UnsupportedOperationException(HighlightColor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightColor = null
            }

            var highlightTag: HighlightTag?
            if (savedStateHandle.contains("arg_highlight_tag")) {
                if (Parcelable::class.java.isAssignableFrom(HighlightTag::class.java)
                    || Serializable::class.java.isAssignableFrom(HighlightTag::class.java)
                ) {
                    highlightTag = savedStateHandle.get<HighlightTag>("arg_highlight_tag")
                } else {
                    throw UnsupportedOperationException(HighlightTag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                highlightTag = null
            }

            // Arguments are passed in declaration order, with highlightType first and target
            // second. This is the reverse of the order in which they were read.
            return HighlightFilterFragmentArgs(highlightType, target, highlightCategory, highlightColor, highlightTag)
        }
    }
}
