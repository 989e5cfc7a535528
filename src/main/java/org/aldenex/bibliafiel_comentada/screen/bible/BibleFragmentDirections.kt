/*
 * Builds the navigation requests for each route out of the bible screen, for use with an
 * androidx.navigation controller. Routes that carry arguments are data classes that pair a
 * navigation-graph action id with a property that packs their values into a Bundle. Routes without
 * arguments are wrapped in ActionOnlyNavDirections. Callers go through the companion factory
 * functions, which all return the NavDirections interface. The Bundle keys must match the names
 * the destination screens read, so renaming a key here breaks the receiving side.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote

/**
 * The private constructor means instances are never created; only the nested classes and the
 * companion object are used.
 */
public class BibleFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal arguments compare equal.
   */
  public data class ActionBibleFragmentToChangeBillingWebViewFragment(
    public val type: String,
    public val screenOrigin: String = "mySubscription",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bibleFragment_to_changeBillingWebViewFragment

    /**
     * The getter builds a new Bundle on every access, so later reads reflect the current property
     * values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The value is stored under the snake_case key "screen_origin", not the property name, so
        // the destination must read that key.
        result.putString("screen_origin", this.screenOrigin)
        return result
      }
  }

  public data class ActionBibleFragmentToColorPaletteFragment(
    public val argTitle: String,
    public val argCreatorHighlight: CreatorHighlight? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleFragment_to_colorPaletteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg_title", this.argTitle)
        // The storage call is chosen at runtime from CreatorHighlight's supertypes, and Parcelable
        // is checked first. If the class implements both interfaces, putParcelable is used. If it
        // implements neither, the highlight is not put into the Bundle at all.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          // The nullable cast lets a null highlight pass through, leaving the key present with a
          // null value.
          result.putParcelable("arg_creator_highlight",
              this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putSerializable("arg_creator_highlight",
              this.argCreatorHighlight as Serializable?)
        }
        return result
      }
  }

  public data class ActionBibleFragmentToCreatorHighlightFragment(
    public val argCreatorHighlight: CreatorHighlight? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleFragment_to_creatorHighlightFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable selection as the colour palette route, under
        // the same "arg_creator_highlight" key.
        if (Parcelable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putParcelable("arg_creator_highlight",
              this.argCreatorHighlight as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorHighlight::class.java)) {
          result.putSerializable("arg_creator_highlight",
              this.argCreatorHighlight as Serializable?)
        }
        return result
      }
  }

  public data class ActionBibleFragmentToCreatorNoteFragment(
    public val argCreatorNote: CreatorNote? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleFragment_to_creatorNoteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // CreatorNote goes through the same Parcelable-first check, so a class implementing
        // neither interface sends no note.
        if (Parcelable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putParcelable("arg_creator_note", this.argCreatorNote as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreatorNote::class.java)) {
          result.putSerializable("arg_creator_note", this.argCreatorNote as Serializable?)
        }
        return result
      }
  }

  /**
   * The default origin is the four-character string "null", not a null reference, so the
   * destination receives real text unless a caller supplies another origin.
   */
  public data class ActionBibleFragmentToPaymentPixFragment(
    public val origin: String = "null",
    public val subscriptionPaymentId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleFragment_to_paymentPixFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("origin", this.origin)
        // Stored as an Int under the camelCase key, so the destination must read it as an integer;
        // the default is 0.
        result.putInt("subscriptionPaymentId", this.subscriptionPaymentId)
        return result
      }
  }

  public data class ActionBibleFragmentToProfileFragment(
    public val redirectTo: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleFragment_to_profileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so omitting redirectTo still writes the key with a null value.
        result.putString("redirectTo", this.redirectTo)
        return result
      }
  }

  /**
   * The factories repeat the constructor defaults. Changing a default in one place but not the
   * other makes the two entry points behave differently.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    public fun actionBibleFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_searchFragment)

    public fun actionBibleFragmentToBibleDailyReadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_bibleDailyReadingFragment)

    public fun actionBibleFragmentToColorPaletteFragment(argTitle: String,
        argCreatorHighlight: CreatorHighlight? = null): NavDirections =
        ActionBibleFragmentToColorPaletteFragment(argTitle, argCreatorHighlight)

    public fun
        actionBibleFragmentToChangeBillingWebViewFragment(type: String,
        screenOrigin: String = "mySubscription"): NavDirections =
        ActionBibleFragmentToChangeBillingWebViewFragment(type, screenOrigin)

    public fun actionBibleFragmentToMySubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_mySubscriptionFragment)

    public fun actionBibleFragmentToCreatorHighlightFragment(argCreatorHighlight: CreatorHighlight?
        = null): NavDirections = ActionBibleFragmentToCreatorHighlightFragment(argCreatorHighlight)

    public fun actionBibleFragmentToSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_summaryFragment)

    public fun actionBibleFragmentToHistoricFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_historicFragment)

    public fun actionBibleFragmentToCreatorNoteFragment(argCreatorNote: CreatorNote? = null):
        NavDirections = ActionBibleFragmentToCreatorNoteFragment(argCreatorNote)

    public fun actionBibleFragmentToChangeLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_changeLanguageFragment)

    public fun actionBibleFragmentToProfileFragment(redirectTo: String? = null): NavDirections =
        ActionBibleFragmentToProfileFragment(redirectTo)

    /**
     * For example, calling this with no arguments yields origin "null" and subscriptionPaymentId 0
     * in the Bundle.
     */
    public fun actionBibleFragmentToPaymentPixFragment(origin: String = "null",
        subscriptionPaymentId: Int = 0): NavDirections =
        ActionBibleFragmentToPaymentPixFragment(origin, subscriptionPaymentId)
  }
}
