/*
 * Supplies the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException instead of returning null when the fragment has no arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.os.Bundle
import androidx.fragment.app.Fragment

class ManageDownloadFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
