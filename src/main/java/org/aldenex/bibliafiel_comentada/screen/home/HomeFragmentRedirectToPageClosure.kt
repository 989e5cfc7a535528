package org.aldenex.bibliafiel_comentada.screen.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Selects the bottom navigation item once the delay has elapsed.
internal class HomeFragmentRedirectToPageClosure(
    private val delayMillis: Long,
    private val fragment: HomeFragment,
    private val itemId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        fragment.mBinding.navBottom.selectedItemId = itemId
    }
}
