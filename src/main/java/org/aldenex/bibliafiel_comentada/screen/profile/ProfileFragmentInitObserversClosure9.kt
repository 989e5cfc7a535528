/*
 * Authentication callback that receives a value and does nothing with it.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication

internal object ProfileFragmentInitObserversClosure9 : (Authentication) -> Unit {
    override fun invoke(authentication: Authentication) {
    }
}
