/*
 * Builds the navigation actions that lead away from the profile screen. Destinations without input
 * come from companion factories that return ActionOnlyNavDirections, which hold only an action id.
 * The two destinations that need input use data classes whose arguments getter builds a new Bundle
 * on every read. Callers hand the result to a NavController, which finds the action in the
 * navigation graph by its actionId.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ProfileFragmentDirections private constructor() {
  data class ActionProfileFragmentToChangeBillingWebViewFragment(
    val type: String,
    val screenOrigin: String = "mySubscription"
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_changeBillingWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The bundle key is "screen_origin", not the property name, so the receiving screen must
        // read that key; if left out, it holds "mySubscription".
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  data class ActionProfileFragmentToTextFragment(
    val argTextType: Int = 0,
    val argTitle: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_textFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ints default to 0, so calling the factory with no arguments still puts explicit
        // zeros into the bundle.
        result.putInt("arg_text_type", this.argTextType)
        result.putInt("arg_title", this.argTitle)
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_favoriteFragment)

    fun actionProfileFragmentToHighlightMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_highlightMenuFragment)

    fun actionProfileFragmentToNoteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_noteFragment)

    fun actionProfileFragmentToHistoricFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_historicFragment)

    fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

    fun actionProfileFragmentToMySubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_mySubscriptionFragment)

    fun actionProfileFragmentToChangeLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changeLanguageFragment)

    fun actionProfileFragmentToRedeemVoucherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_redeemVoucherFragment)

    fun actionProfileFragmentToSecurityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_securityFragment)

    /**
     * These defaults repeat those of the data class, so leaving out screenOrigin here also gives
     * "mySubscription".
     */
    fun actionProfileFragmentToChangeBillingWebViewFragment(type: String,
        screenOrigin: String = "mySubscription"): NavDirections =
        ActionProfileFragmentToChangeBillingWebViewFragment(type, screenOrigin)

    fun actionProfileFragmentToTextFragment(argTextType: Int = 0, argTitle: Int = 0): NavDirections =
        ActionProfileFragmentToTextFragment(argTextType, argTitle)
  }
}
