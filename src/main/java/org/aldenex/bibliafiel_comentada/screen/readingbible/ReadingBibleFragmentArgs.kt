/*
 * Carries the reading screen's three optional navigation arguments (a start chapter, an end
 * chapter and a book name) and converts them to and from a Bundle or a SavedStateHandle. The
 * to-methods write each value under "arg_start_chapter", "arg_end_chapter" and "arg_book_name",
 * and the from-methods read those same keys back, so a key renamed on one side alone breaks the
 * round trip. A key that is absent is read as null, so an instance built with no arguments comes
 * back as all nulls. How a Chapter is stored is picked at runtime by whether its class implements
 * Parcelable, checked first, or Serializable.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

/**
 * Every field defaults to null, so a caller may supply any subset; for example, only argBookName
 * set gives a Bundle holding null for both chapter keys.
 */
data class ReadingBibleFragmentArgs(
    val argStartChapter: Chapter? = null,
    val argEndChapter: Chapter? = null,
    val argBookName: String? = null
) : NavArgs {
    /**
     * Because the nullable casts let a null value pass through, a null chapter is still written
     * under its key. If Chapter implemented neither interface, both branches would be skipped and
     * the chapter keys left out of the Bundle entirely.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putParcelable("arg_start_chapter", this.argStartChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putSerializable("arg_start_chapter", this.argStartChapter as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putParcelable("arg_end_chapter", this.argEndChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putSerializable("arg_end_chapter", this.argEndChapter as Serializable?)
        }
        // putString also stores null, so "arg_book_name" is always present in the result even when
        // argBookName is null.
        result.putString("arg_book_name", this.argBookName)
        return result
    }

    /**
     * Uses the same key-by-key logic as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.set("arg_start_chapter", this.argStartChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.set("arg_start_chapter", this.argStartChapter as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.set("arg_end_chapter", this.argEndChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.set("arg_end_chapter", this.argEndChapter as Serializable?)
        }
        result.set("arg_book_name", this.argBookName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadingBibleFragmentArgs {
            // Points the Bundle at this app's class loader before any get, so an app class such as
            // Chapter can be resolved when a parcelled value is unpacked.
            bundle.classLoader = ReadingBibleFragmentArgs::class.java.classLoader
            val __argStartChapter : Chapter?
            if (bundle.containsKey("arg_start_chapter")) {
                // Unlike toBundle, which quietly skips a Chapter that is neither Parcelable nor
                // Serializable, reading a key that is present with such a type throws instead of
                // returning null.
                if (Parcelable::class.java.isAssignableFrom(Chapter::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
                    // A key stored with a null value passes the containsKey check and then gives
                    // null through the nullable cast.
                    __argStartChapter = bundle.get("arg_start_chapter") as Chapter?
                } else {
                    throw UnsupportedOperationException(Chapter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argStartChapter = null
            }
            val __argEndChapter : Chapter?
            if (bundle.containsKey("arg_end_chapter")) {
                if (Parcelable::class.java.isAssignableFrom(Chapter::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
                    __argEndChapter = bundle.get("arg_end_chapter") as Chapter?
                } else {
                    throw UnsupportedOperationException(Chapter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argEndChapter = null
            }
            val __argBookName : String?
            if (bundle.containsKey("arg_book_name")) {
                // Reached only when the key exists, so a missing key and a stored null both end up
                // as null.
                __argBookName = bundle.getString("arg_book_name")
            } else {
                __argBookName = null
            }
            return ReadingBibleFragmentArgs(__argStartChapter, __argEndChapter, __argBookName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReadingBibleFragmentArgs {
            // Follows fromBundle step for step, but sets no class loader because the values are
            // read straight from the handle.
            val __argStartChapter : Chapter?
            if (savedStateHandle.contains("arg_start_chapter")) {
                if (Parcelable::class.java.isAssignableFrom(Chapter::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
                    __argStartChapter = savedStateHandle.get<Chapter?>("arg_start_chapter")
                } else {
                    throw UnsupportedOperationException(Chapter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argStartChapter = null
            }
            val __argEndChapter : Chapter?
            if (savedStateHandle.contains("arg_end_chapter")) {
                if (Parcelable::class.java.isAssignableFrom(Chapter::class.java) ||
                        Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
                    __argEndChapter = savedStateHandle.get<Chapter?>("arg_end_chapter")
                } else {
                    throw UnsupportedOperationException(Chapter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __argEndChapter = null
            }
            val __argBookName : String?
            if (savedStateHandle.contains("arg_book_name")) {
                __argBookName = savedStateHandle.get<String?>("arg_book_name")
            } else {
                __argBookName = null
            }
            return ReadingBibleFragmentArgs(__argStartChapter, __argEndChapter, __argBookName)
        }
    }
}
