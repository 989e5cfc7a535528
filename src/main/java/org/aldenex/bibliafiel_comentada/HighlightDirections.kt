package org.aldenex.bibliafiel_comentada

import android.os.Bundle
import androidx.navigation.NavDirections

/** The Directions of the nested graph `highlight`, with its global action to the move-to screen */
class HighlightDirections private constructor() {
  private data class ActionHighlightNavGraphToHighlightMoveToFragment(
    val argTarget: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_highlightNavGraph_to_highlightMoveToFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("arg_target", this.argTarget)
        return result
      }
  }

  companion object {
    fun actionHighlightNavGraphToHighlightMoveToFragment(argTarget: Int = 0): NavDirections =
        ActionHighlightNavGraphToHighlightMoveToFragment(argTarget)
  }
}
