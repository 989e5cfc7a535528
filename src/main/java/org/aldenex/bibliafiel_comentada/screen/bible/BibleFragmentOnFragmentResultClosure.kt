package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

/**
 * Passes the avatar of the User result (or null) to the fragment's view.
 *
 * */

internal class BibleFragmentOnFragmentResultClosure(
    private val action: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        return with(action as? User) { fragment.setDataInView(this?.avatar) }
    }
}
