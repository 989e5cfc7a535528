/*
 * Builds the NavDirections for each navigation action that leaves the audio Bible screen. The
 * favorites, manage-download and summary actions each carry one boolean, "modeOffline", which
 * defaults to false. The timer, car mode and final onboarding actions carry no arguments. The
 * companion factory methods are the entry points and return the NavDirections interface, not the
 * concrete classes.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

/**
 * The private constructor means this class is never instantiated; it only groups the nested action
 * classes and the companion factories.
 */
class AudioBibleFragmentDirections private constructor() {
  data class ActionAudioBibleFragmentToFavoritesFragment(
    val modeOffline: Boolean = false
  ) : NavDirections {
    /**
     * Resource id that identifies this action in the navigation graph.
     */
    override val actionId: Int = R.id.action_audioBibleFragment_to_favoritesFragment

    /**
     * This is a getter, not a stored property, so every read builds a new Bundle from the current
     * modeOffline value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("modeOffline", this.modeOffline)
        return result
      }
  }

  data class ActionAudioBibleFragmentToManageDownloadFragment(
    val modeOffline: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_audioBibleFragment_to_manageDownloadFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("modeOffline", this.modeOffline)
        return result
      }
  }

  data class ActionAudioBibleFragmentToSummaryFragment(
    val modeOffline: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_audioBibleFragment_to_summaryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("modeOffline", this.modeOffline)
        return result
      }
  }

  companion object {
    fun actionAudioBibleFragmentToFavoritesFragment(modeOffline: Boolean = false):
        NavDirections = ActionAudioBibleFragmentToFavoritesFragment(modeOffline)

    fun actionAudioBibleFragmentToManageDownloadFragment(modeOffline: Boolean = false):
        NavDirections = ActionAudioBibleFragmentToManageDownloadFragment(modeOffline)

    fun actionAudioBibleFragmentToSummaryFragment(modeOffline: Boolean = false): NavDirections =
        ActionAudioBibleFragmentToSummaryFragment(modeOffline)

    /**
     * ActionOnlyNavDirections supplies only the action id with an empty arguments Bundle.
     */
    fun actionAudioBibleFragmentToTimerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_audioBibleFragment_to_timerFragment)

    fun actionToCarMode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_carMode)

    fun actionToOnBoardingFinal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_onBoardingFinal)
  }
}
