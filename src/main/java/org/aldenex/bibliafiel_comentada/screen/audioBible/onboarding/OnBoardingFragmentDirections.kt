/*
 * Describes the navigation from onboarding to the audio Bible. The companion factory builds an
 * ActionToAudioBible holding two flags, and its arguments getter writes them into a Bundle under
 * the keys "testFree" and "noUser".
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

/**
 * The private constructor means this class is only used through its companion factory.
 */
class OnBoardingFragmentDirections private constructor() {
  data class ActionToAudioBible(val testFree: Boolean = false, val noUser: Boolean = false) :
      NavDirections {
    override val actionId: Int = R.id.action_to_audioBible

    /**
     * A new Bundle is built on each access, so changing one does not affect the action or later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("testFree", this.testFree)
        result.putBoolean("noUser", this.noUser)
        return result
      }
  }

  companion object {
    fun actionToAudioBible(testFree: Boolean = false, noUser: Boolean = false): NavDirections =
        ActionToAudioBible(testFree, noUser)
  }
}
