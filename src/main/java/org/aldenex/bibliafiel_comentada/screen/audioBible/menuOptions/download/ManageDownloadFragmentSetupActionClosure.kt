/*
 * Implements a no-argument callback whose invocation does nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

internal object ManageDownloadFragmentSetupActionClosure : () -> Unit {
  override fun invoke() {
  }
}
