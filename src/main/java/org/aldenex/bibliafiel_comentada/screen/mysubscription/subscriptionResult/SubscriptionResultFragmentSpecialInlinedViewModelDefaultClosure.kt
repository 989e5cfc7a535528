/*
 * A function object that returns the very fragment passed to its constructor, with no lookup or
 * copy.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import androidx.fragment.app.Fragment

class SubscriptionResultFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment = fragment
}
