/*
 * Holds the two arguments of the reading plan detail screen and converts them to and from a Bundle
 * under the keys "arg_reading_plan" and "arg_show_related_plans". toBundle writes the plan as
 * Parcelable or Serializable, depending on which interface ReadingPlan implements. fromBundle
 * reads the same keys back, so a round trip keeps both values.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

data class ReadingPlanDetailFragmentArgs(
  val argReadingPlan: ReadingPlan? = null,
  val argShowRelatedPlans: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // if it implements neither, no plan entry is written.
    if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
      result.putParcelable("arg_reading_plan", argReadingPlan as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
      result.putSerializable("arg_reading_plan", argReadingPlan as Serializable?)
    }
    result.putBoolean("arg_show_related_plans", argShowRelatedPlans)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReadingPlanDetailFragmentArgs {
      // The class loader is set before reading so the stored plan object can be rebuilt with this
      // app's classes.
      bundle.setClassLoader(ReadingPlanDetailFragmentArgs::class.java.classLoader)
      val __argReadingPlan : ReadingPlan?
      if (bundle.containsKey("arg_reading_plan")) {
        if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
          // A key that is present but holds null gives a null plan, the same result as a missing
          // key.
          __argReadingPlan = bundle.get("arg_reading_plan") as ReadingPlan?
        } else {
          throw UnsupportedOperationException(ReadingPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __argReadingPlan = null
      }
      val __argShowRelatedPlans : Boolean
      // A missing key gives false, matching the constructor default.
      if (bundle.containsKey("arg_show_related_plans")) {
        __argShowRelatedPlans = bundle.getBoolean("arg_show_related_plans")
      } else {
        __argShowRelatedPlans = false
      }
      return ReadingPlanDetailFragmentArgs(__argReadingPlan, __argShowRelatedPlans)
    }
  }
}
