/*
 * Suspending block that observes the shared view model's bottomNavigationVisible with the
 * fragment's viewLifecycleOwner and passes each value to changeNavigationVisibility.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentInitViewClosure3(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        fragment.mHomeSharedViewModel.bottomNavigationVisible.observe(fragment.viewLifecycleOwner) {

            isVisible ->

            fragment.changeNavigationVisibility(isVisible)
        }
    }
}
