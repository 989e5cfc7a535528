/*
 * Carries the optional reading plan passed to the reading-plan calendar screen and moves it into
 * and out of an Android Bundle under the key "arg_reading_plan". toBundle writes it and fromBundle
 * reads it back, so both must keep the same key and type checks for a round trip to give back the
 * same plan.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

public data class ReadingPlanCalendarFragmentArgs(
  public val argReadingPlan: ReadingPlan? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a ReadingPlan implementing both interfaces is written with
    // putParcelable; a null plan is still stored under the key.
    if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
      result.putParcelable("arg_reading_plan", this.argReadingPlan)
    } else if (Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
      result.putSerializable("arg_reading_plan", this.argReadingPlan as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReadingPlanCalendarFragmentArgs {
      // The class loader is set before reading so that a parcelled ReadingPlan can be rebuilt from
      // this app's classes.
      bundle.classLoader = ReadingPlanCalendarFragmentArgs::class.java.classLoader
      val __argReadingPlan : ReadingPlan?
      if (bundle.containsKey("arg_reading_plan")) {
        if (Parcelable::class.java.isAssignableFrom(ReadingPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(ReadingPlan::class.java)) {
          __argReadingPlan = bundle.get("arg_reading_plan") as ReadingPlan?
        } else {
          throw UnsupportedOperationException(ReadingPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __argReadingPlan = null
      }
      return ReadingPlanCalendarFragmentArgs(__argReadingPlan)
    }
  }
}
