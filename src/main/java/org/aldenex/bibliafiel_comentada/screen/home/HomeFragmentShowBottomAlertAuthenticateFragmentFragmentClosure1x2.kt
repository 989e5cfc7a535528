/*
 * Does the same as the plain login callback, opening the login screen with a fade from the parent
 * fragment or HomeFragment and then dismissing the bottom alert. It also passes an arguments
 * bundle.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.core.os.bundleOf
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.navigate

internal class HomeFragmentShowBottomAlertAuthenticateFragmentFragmentClosure1x2(
    private val host: HomeFragment
) : () -> Unit {
    override fun invoke() {
        val parent = host.findParentFragment()
        val target = parent ?: host
        // "register" is sent under the same "arg_email" key that HomeFragmentDirections uses for
        // the login email.
        val bundle = bundleOf("arg_email" to "register")
        host.navigate(R.id.loginFragment, TransitionAnimation.FADE, bundle, false, target)
        host.dismissBottomAlert()
    }
}
