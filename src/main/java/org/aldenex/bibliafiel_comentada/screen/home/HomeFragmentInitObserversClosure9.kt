/*
 * Callback that takes a nullable position and does nothing with it.
 */
package org.aldenex.bibliafiel_comentada.screen.home

internal object HomeFragmentInitObserversClosure9 : (Int?) -> Unit {

    override fun invoke(position: Int?) { /* Nothing */ }
}
