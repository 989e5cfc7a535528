/*
 * A callback that does nothing when invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

internal object MySubscriptionFragmentInitObserversClosure6x3: () -> Unit {
    override fun invoke() {}
}
