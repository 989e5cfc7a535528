/*
 * Describes the navigation action from the daily reading screen into the reading nav graph. It
 * packs an optional start chapter, end chapter and book name into a Bundle. Every argument
 * defaults to null, and callers build the action through the companion factory.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

/**
 * The private constructor means no instance is ever made; only the nested action and the companion
 * are used.
 */
class BibleDailyReadingFragmentDirections private constructor() {
  data class ActionBibleDailyReadingFragmentToReadingBibleNavGraph(
    val argStartChapter: Chapter? = null,
    val argEndChapter: Chapter? = null,
    val argBookName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bibleDailyReadingFragment_to_readingBibleNavGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks putParcelable or putSerializable by checking Chapter's type at runtime. If Chapter
        // is neither, no entry is written under arg_start_chapter. A null chapter is still stored
        // under the key when a branch matches.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putParcelable("arg_start_chapter", this.argStartChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putSerializable("arg_start_chapter", this.argStartChapter as Serializable?)
        }

        // Does the same type check for the end chapter, independently of the start chapter.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putParcelable("arg_end_chapter", this.argEndChapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putSerializable("arg_end_chapter", this.argEndChapter as Serializable?)
        }

        // A null argBookName is stored as a null string under the key rather than being left out.
        result.putString("arg_book_name", this.argBookName)
        return result
      }
  }

  companion object {
    fun actionBibleDailyReadingFragmentToReadingBibleNavGraph(
      argStartChapter: Chapter? = null,
      argEndChapter: Chapter? = null,
      argBookName: String? = null
    ): NavDirections = ActionBibleDailyReadingFragmentToReadingBibleNavGraph(argStartChapter,
        argEndChapter, argBookName)
  }
}
