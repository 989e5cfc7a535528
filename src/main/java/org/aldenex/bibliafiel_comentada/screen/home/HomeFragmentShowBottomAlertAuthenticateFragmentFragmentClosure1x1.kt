/*
 * Opens the login screen with a fade, then dismisses the bottom alert. It navigates from
 * HomeFragment's parent fragment when findParentFragment returns one, and otherwise from
 * HomeFragment itself.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.navigate

internal class HomeFragmentShowBottomAlertAuthenticateFragmentFragmentClosure1x1(
    private val host: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val parent = host.findParentFragment()
        val target = parent ?: host
        host.navigate(R.id.loginFragment, TransitionAnimation.FADE, null, false, target)
        host.dismissBottomAlert()
    }
}
