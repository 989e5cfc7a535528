/*
 * A producer that returns the same fragment it was built with on every call.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import androidx.fragment.app.Fragment

class EditorProfileFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
