/*
 * Returns the fragment captured at construction on every call, serving as an owner supplier.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import androidx.fragment.app.Fragment

class MySubscriptionFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
