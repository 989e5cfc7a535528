/*
 * Coroutine body that hands a fragment result to the profile fragment's view setup. It casts the
 * result to User, so any non-User result, including null, arrives as null.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

internal class ProfileFragmentOnFragmentResultClosure(
    private val result: Any?,
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setDataInView(result as? User)
    }
}
