/*
 * A function object that returns the fragment it was built with on each call.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import androidx.fragment.app.Fragment

class ChangeLanguageFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
