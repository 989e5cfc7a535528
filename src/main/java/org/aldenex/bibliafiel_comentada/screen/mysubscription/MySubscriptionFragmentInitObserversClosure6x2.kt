/*
 * Calls the fragment's getUserSubscription each time it is invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

internal class MySubscriptionFragmentInitObserversClosure6x2(
    private val fragment: MySubscriptionFragment
): () -> Unit {

    override fun invoke() {
        fragment.getUserSubscription()
    }
}
