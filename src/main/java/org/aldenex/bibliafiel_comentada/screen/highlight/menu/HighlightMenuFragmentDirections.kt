/*
 * Builds the navigation actions that leave the highlight menu screen. The action to the highlight
 * screen packs a highlight type and a title into a Bundle under fixed keys. The move-to action is
 * handed off to HighlightDirections. The private constructor makes the companion functions the
 * only way to get these directions.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.HighlightDirections
import org.aldenex.bibliafiel_comentada.R

class HighlightMenuFragmentDirections private constructor() {
  public data class ActionHighlightMenuFragmentToHighlightFragment(
    public val argHighlightType: Int,
    public val argTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_highlightMenuFragment_to_highlightFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle has no effect on later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are the names the destination reads its arguments by, so a renamed key
        // leaves that argument unset there.
        result.putInt("arg_highlight_type", this.argHighlightType)
        result.putString("arg_title", this.argTitle)
        return result
      }
  }

  public companion object {
    public fun actionHighlightMenuFragmentToHighlightFragment(argHighlightType: Int,
        argTitle: String): NavDirections = ActionHighlightMenuFragmentToHighlightFragment(argHighlightType,
        argTitle)

    /**
     * When called without an argument, argTarget is 0.
     */
    public fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0):
        NavDirections = HighlightDirections.actionHighlightNavGraphToHighlightMoveToFragment(argTarget)
  }
}
