/*
 * Builds the navigation action from the search screen to the plan detail screen. It packs the plan
 * and the related-plans flag into a new argument Bundle each time arguments is read.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

class ReadingPlanSearchFragmentDirections private constructor() {
  companion object {
    fun actionReadingPlanSearchFragmentToReadingPlanDetailFragment(argReadingPlan: ReadingPlan? =
        null, argShowRelatedPlans: Boolean = false): NavDirections =
        ActionReadingPlanSearchFragmentToReadingPlanDetailFragment(argReadingPlan, argShowRelatedPlans)
  }

  private data class ActionReadingPlanSearchFragmentToReadingPlanDetailFragment(
    val argReadingPlan: ReadingPlan? = null,
    val argShowRelatedPlans: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_readingPlanSearchFragment_to_readingPlanDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The put method is chosen by checking at runtime whether ReadingPlan implements Parcelable
      // or Serializable. If it is neither, the plan is left out of the Bundle, and a null plan is
      // stored as null.
      if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putParcelable("arg_reading_plan", this.argReadingPlan)
      } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
        result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
      }

      // The flag is always written, so it reads false when the caller leaves out that argument.
      result.putBoolean("arg_show_related_plans", this.argShowRelatedPlans)
      return result
    }
  }
}
