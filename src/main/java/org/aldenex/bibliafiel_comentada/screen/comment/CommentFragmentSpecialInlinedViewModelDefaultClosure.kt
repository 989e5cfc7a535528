/*
 * Returns the fragment it was built with on each call, as a () -> Fragment producer.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import androidx.fragment.app.Fragment

class CommentFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {

        return fragment
    }
}
