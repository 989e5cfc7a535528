/*
 * Opens the system app details settings screen for this app and starts it through the owning
 * fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class EditorProfileFragmentInitObserversClosure7x2(private val owner: EditorProfileFragment) : () -> Unit {
    override fun invoke() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package scheme with the app's package name picks which app's page opens.
            // requireActivity throws if the fragment is detached.
            val uri = Uri.fromParts("package", owner.requireActivity().packageName, null)
            data = uri
        }.also(owner::startActivity)
    }
}
