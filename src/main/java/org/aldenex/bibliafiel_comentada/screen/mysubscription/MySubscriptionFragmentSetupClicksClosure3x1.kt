/*
 * Asks the fragment's view model to cancel the subscription whose id was captured at construction.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

internal class MySubscriptionFragmentSetupClicksClosure3x1(
    private val fragment: MySubscriptionFragment,
    private val subscriptionId: Long
): () -> Unit {

    override fun invoke() {
        fragment.viewModel.sendUnsubscribe(subscriptionId)
    }
}
