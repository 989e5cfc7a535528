/*
 * Wraps a fragment in a no-argument function that returns that same fragment on each call.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SubscriptionFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    final override operator fun invoke(): Fragment = fragment
}
