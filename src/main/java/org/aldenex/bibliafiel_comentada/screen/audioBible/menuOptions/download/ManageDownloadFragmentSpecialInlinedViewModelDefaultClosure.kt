/*
 * Returns the captured fragment on every call, so it can act as a ViewModelStoreOwner producer.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import androidx.fragment.app.Fragment

class ManageDownloadFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment  = fragment
}
