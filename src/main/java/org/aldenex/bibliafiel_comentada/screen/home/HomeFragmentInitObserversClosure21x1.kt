/*
 * Callback that keeps a reference to the home fragment and calls its view model's
 * visibleSubscriptionNews each time it is invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.home

internal class HomeFragmentInitObserversClosure21x1 constructor(

    private val fragment: HomeFragment

) : () -> Unit {

    override fun invoke() {

        fragment.viewModel.visibleSubscriptionNews()
    }
}
