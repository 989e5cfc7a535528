/*
 * A callback that does nothing when invoked.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

internal object MySubscriptionFragmentSetupClicksClosure3x2: () -> Unit {
    override fun invoke() {}
}
