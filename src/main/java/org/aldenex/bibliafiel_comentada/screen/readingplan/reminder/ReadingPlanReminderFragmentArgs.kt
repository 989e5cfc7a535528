/*
 * Carries the reading plan id to the reminder screen as a single long Bundle entry, defaulting to
 * 0 when absent.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReadingPlanReminderFragmentArgs(
    val argReadingPlanId: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This is the same key that fromBundle reads, so a round trip preserves the id.
        result.putLong("arg_reading_plan_id", this.argReadingPlanId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReadingPlanReminderFragmentArgs {
            bundle.setClassLoader(ReadingPlanReminderFragmentArgs::class.java.classLoader)
            val __argReadingPlanId : Long
            // A missing key yields 0L; for example, an empty Bundle gives argReadingPlanId = 0.
            if (bundle.containsKey("arg_reading_plan_id")) {
                __argReadingPlanId = bundle.getLong("arg_reading_plan_id")
            } else {
                __argReadingPlanId = 0L
            }
            return ReadingPlanReminderFragmentArgs(__argReadingPlanId)
        }
    }
}
