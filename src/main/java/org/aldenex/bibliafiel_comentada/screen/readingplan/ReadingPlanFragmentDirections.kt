/*
 * Builds the navigation actions that lead from the reading plan screen to the topic, detail,
 * calendar and search screens. Each action pairs an action id with a Bundle of arguments. Callers
 * get a NavDirections from a companion function, and a NavController then reads actionId and
 * arguments from it. The Bundle keys must match the argument names that each target screen reads.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic

/**
 * The private constructor means the class is never instantiated; only its nested action types and
 * companion functions are used.
 */
class ReadingPlanFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  data class ActionReadingPlanFragmentToTopicPlanFragment(
    public val argTopic: Topic? = null,
    public val argReadingPlanId: Long = 0
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_readingPlanFragment_to_topicPlanFragment

    /**
     * A fresh Bundle is built each time this property is read, so later reads reflect the current
     * field values.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Checks at runtime whether Topic is Parcelable, then falls back to Serializable. If Topic
      // is neither, no "arg_topic" entry is written at all. A null argTopic is still stored under
      // the key as null.
      if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
        result.putParcelable("arg_topic", this.argTopic as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
        result.putSerializable("arg_topic", this.argTopic as Serializable?)
      }
      // When the caller gives no id, the default 0 is written, so the target screen receives 0
      // rather than a missing key.
      result.putLong("arg_reading_plan_id", this.argReadingPlanId)
      return result
    }
  }

  data class ActionReadingPlanFragmentToReadingPlanDetailFragment(
    public val argReadingPlan: ReadingPlan? = null,
    public val argShowRelatedPlans: Boolean = false
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_readingPlanFragment_to_readingPlanDetailFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same Parcelable-then-Serializable check as the topic action, here with the
      // "arg_reading_plan" key.
      if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putParcelable("arg_reading_plan", this.argReadingPlan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
      }
      // The flag is always written, defaulting to false.
      result.putBoolean("arg_show_related_plans", this.argShowRelatedPlans)
      return result
    }
  }

  data class ActionReadingPlanFragmentToReadingPlanCalendarFragment(
    public val argReadingPlan: ReadingPlan? = null
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_readingPlanFragment_to_readingPlanCalendarFragment

    /**
     * Only the plan is passed; unlike the detail action, no related-plans flag is written.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putParcelable("arg_reading_plan", this.argReadingPlan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionReadingPlanFragmentToReadingPlanCalendarFragment(argReadingPlan: ReadingPlan?
        = null): NavDirections =
        ActionReadingPlanFragmentToReadingPlanCalendarFragment(argReadingPlan)

    public fun
        actionReadingPlanFragmentToReadingPlanDetailFragment(argReadingPlan: ReadingPlan? = null,
        argShowRelatedPlans: Boolean = false): NavDirections =
        ActionReadingPlanFragmentToReadingPlanDetailFragment(argReadingPlan, argShowRelatedPlans)

    public fun actionReadingPlanFragmentToTopicPlanFragment(argTopic: Topic? = null,
        argReadingPlanId: Long = 0): NavDirections =
        ActionReadingPlanFragmentToTopicPlanFragment(argTopic, argReadingPlanId)

    /**
     * The search screen takes no arguments, so only the action id is carried.
     */
    public fun actionReadingPlanFragmentToReadingPlanSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_readingPlanFragment_to_readingPlanSearchFragment)
  }
}
