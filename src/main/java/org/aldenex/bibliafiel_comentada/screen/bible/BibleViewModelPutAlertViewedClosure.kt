/*
 * Reports to the repository whether an alert was viewed; any Exception is printed and swallowed,
 * so the caller's scope never sees it.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope

internal class BibleViewModelPutAlertViewedClosure(
    private val viewModel: BibleViewModel,
    private val alertId: Int,
    private val viewed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.sendAlertViewed(
                alertId = alertId,
                viewed = viewed
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
