/*
 * Builds the navigation actions that leave the reading plan detail screen: one to the topic plan
 * screen, one back to a reading plan detail screen, and one to the reading plan calendar screen.
 * Each nested data class pairs an action id from R.id with an arguments getter that packs its
 * fields into a new Bundle every time it is read. The detail-to-detail action uses the same keys
 * that ReadingPlanDetailFragmentArgs.fromBundle reads. The companion functions only wrap these
 * constructors and return them typed as NavDirections.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic

/**
 * The private constructor leaves the outer class as a namespace; actions are created through the
 * nested classes or the companion functions.
 */
class ReadingPlanDetailFragmentDirections private constructor() {
  /**
   * With the defaults, the topic is null and the plan id is 0L, so an action built with no
   * arguments still yields a complete bundle.
   */
  data class ActionReadingPlanDetailFragmentToTopicPlanFragment(
    val argTopic: Topic? = null,
    val argReadingPlanId: Long = 0L
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_readingPlanDetailFragment_to_topicPlanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // As in the other actions, Parcelable is tried before Serializable. A null topic is still
      // written under its key, so the key is present with a null value.
      if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
        result.putParcelable("arg_topic", this.argTopic as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
        result.putSerializable("arg_topic", this.argTopic as Serializable?)
      }
      // The id is always written, even when it is the default 0L.
      result.putLong("arg_reading_plan_id", this.argReadingPlanId)
      return result
    }
  }

  /**
   * The flag goes under the same key that ReadingPlanDetailFragmentArgs.fromBundle reads, so the
   * new detail screen gets it back, or false if it was left at the default.
   */
  data class ActionReadingPlanDetailFragmentToReadingPlanDetailFragment(
    val argReadingPlan: ReadingPlan? = null,
    val argShowRelatedPlans: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_readingPlanDetailFragment_to_readingPlanDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putParcelable("arg_reading_plan", this.argReadingPlan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
      }
      result.putBoolean("arg_show_related_plans", this.argShowRelatedPlans)
      return result
    }
  }

  /**
   * Only the plan is sent; the calendar screen receives no related-plans flag.
   */
  data class ActionReadingPlanDetailFragmentToReadingPlanCalendarFragment(
    val argReadingPlan: ReadingPlan? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_readingPlanDetailFragment_to_readingPlanCalendarFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putParcelable("arg_reading_plan", this.argReadingPlan as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Default arguments let callers pass only the topic, which gives a plan id of 0L.
     */
    fun actionReadingPlanDetailFragmentToTopicPlanFragment(argTopic: Topic? = null,
        argReadingPlanId: Long = 0L): NavDirections =
        ActionReadingPlanDetailFragmentToTopicPlanFragment(argTopic, argReadingPlanId)

    fun actionReadingPlanDetailFragmentToReadingPlanDetailFragment(
      argReadingPlan: ReadingPlan? = null,
      argShowRelatedPlans: Boolean = false
    ): NavDirections =
      ActionReadingPlanDetailFragmentToReadingPlanDetailFragment(argReadingPlan, argShowRelatedPlans)

    fun actionReadingPlanDetailFragmentToReadingPlanCalendarFragment(
      argReadingPlan: ReadingPlan? = null
    ): NavDirections =
      ActionReadingPlanDetailFragmentToReadingPlanCalendarFragment(argReadingPlan)
  }
}
