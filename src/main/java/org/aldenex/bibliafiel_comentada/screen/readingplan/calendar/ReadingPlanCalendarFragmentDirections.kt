/*
 * Describes the three navigation moves out of the reading-plan calendar screen: to plan details,
 * to Bible reading between two chapters, and to the plan reminder. Each move is a data class that
 * pairs an action id from R with a Bundle, and the Bundle is rebuilt every time arguments is read.
 * The companion's factory functions build these classes and return them as NavDirections for a
 * navigation controller to follow. Each destination must read the same keys that are written here.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

/**
 * The private constructor means no instance is ever made; callers use the nested classes or the
 * companion factories.
 */
public class ReadingPlanCalendarFragmentDirections private constructor() {
  public data class ActionReadingPlanCalendarFragmentToReadingPlanDetailFragment(
    public val argReadingPlan: ReadingPlan? = null,
    public val argShowRelatedPlans: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_readingPlanCalendarFragment_to_readingPlanDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The store call is picked by a runtime type check: a Parcelable ReadingPlan goes in with
        // putParcelable, otherwise a Serializable one goes in with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
          result.putParcelable("arg_reading_plan", this.argReadingPlan)
        } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
          result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
        }
        // The flag is always written, false by default, so the detail screen never finds the key
        // missing.
        result.putBoolean("arg_show_related_plans", this.argShowRelatedPlans)
        return result
      }
  }

  public data class ActionReadingPlanCalendarFragmentToReadingBibleFragment(
    public val argStartChapter: Chapter? = null,
    public val argEndChapter: Chapter? = null,
    public val argBookName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_readingPlanCalendarFragment_to_readingBibleFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The start and end chapters go under separate keys with the same Parcelable-first rule,
        // and either one may be null.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putParcelable("arg_start_chapter", this.argStartChapter)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putSerializable("arg_start_chapter", this.argStartChapter as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putParcelable("arg_end_chapter", this.argEndChapter)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putSerializable("arg_end_chapter", this.argEndChapter as Serializable?)
        }
        // A null book name is still stored under its key, holding null.
        result.putString("arg_book_name", this.argBookName)
        return result
      }
  }

  public data class ActionReadingPlanCalendarFragmentToReadingPlanReminderFragment(
    public val argReadingPlanId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_readingPlanCalendarFragment_to_readingPlanReminderFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The id is written as a plain long and is 0L when none is given.
        result.putLong("arg_reading_plan_id", this.argReadingPlanId)
        return result
      }
  }

  public companion object {
    /**
     * Each factory has the same defaults as its class, so calling the reminder factory with no
     * argument gives a Bundle where arg_reading_plan_id is 0.
     */
    public fun
        actionReadingPlanCalendarFragmentToReadingPlanDetailFragment(argReadingPlan: ReadingPlan? =
        null, argShowRelatedPlans: Boolean = false): NavDirections =
        ActionReadingPlanCalendarFragmentToReadingPlanDetailFragment(argReadingPlan,
        argShowRelatedPlans)

    public fun
        actionReadingPlanCalendarFragmentToReadingBibleFragment(argStartChapter: Chapter? = null,
        argEndChapter: Chapter? = null, argBookName: String? = null): NavDirections =
        ActionReadingPlanCalendarFragmentToReadingBibleFragment(argStartChapter, argEndChapter,
        argBookName)

    public fun actionReadingPlanCalendarFragmentToReadingPlanReminderFragment(argReadingPlanId:
        Long = 0L): NavDirections =
        ActionReadingPlanCalendarFragmentToReadingPlanReminderFragment(argReadingPlanId)
  }
}
