/*
 * Packages the upload of a user's location string as a suspend block with a CoroutineScope
 * receiver, so it can be handed to a coroutine builder. It wraps the string in a UserLocation and
 * sends it through the repository's apiHelper.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.remote.v2.model.UserLocation

/**
 * Sends the user's location to the API; failures are only printed.
 */
internal class BibleRepositoryPutLocationUserClosure2(
    private val repository: BibleRepository,
    private val userLocation: String
) : suspend CoroutineScope.() -> Unit {

    /**
     * The scope argument is never read, so the call runs in whatever context the caller launches
     * it in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val location = UserLocation(userLocation)
            repository.apiHelper.putUserLocation(location)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
