/*
 * Carries the topic plan screen's two navigation arguments and converts them to and from a Bundle
 * under the keys arg_topic and arg_reading_plan_id. The topic is stored as Parcelable or
 * Serializable, depending on which interface Topic implements, checked by reflection at run time.
 * fromBundle mirrors this and falls back to the defaults null and 0.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic

data class TopicPlanFragmentArgs(
    val argTopic: Topic? = null,
    val argReadingPlanId: Long = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Topic implements neither interface, no arg_topic entry is written, and fromBundle
        // then yields a null topic.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putParcelable("arg_topic", this.argTopic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
            result.putSerializable("arg_topic", this.argTopic as Serializable?)
        }
        result.putLong("arg_reading_plan_id", this.argReadingPlanId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicPlanFragmentArgs {
            // The class loader is set so the stored Topic can be unmarshalled with the app's own
            // classes.
            bundle.setClassLoader(TopicPlanFragmentArgs::class.java.classLoader)
            val argTopic: Topic?
            if (bundle.containsKey("arg_topic")) {
                if (!Parcelable::class.java.isAssignableFrom(Topic::class.java) && !Serializable::class.java.isAssignableFrom(
                        Topic::class.java
                    )
                ) {
                    // This throws only when the key is present but Topic can be neither parcelled
                    // nor serialized.
                    throw UnsupportedOperationException(Topic::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                argTopic = bundle["arg_topic"] as Topic?
            } else {
                argTopic = null
            }

            // A missing id key gives 0L, which matches the constructor default.
            return TopicPlanFragmentArgs(argTopic, if (bundle.containsKey("arg_reading_plan_id")) bundle.getLong("arg_reading_plan_id") else 0L)
        }
    }
}
