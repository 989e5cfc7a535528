/*
 * Deletes a device, then posts the result message (null if none) with the given position.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

suspend fun BibleViewModel.deleteUserDevice(userDeviceId: Int, position: Int) {
    val resource = repository.deleteUserDevice(userDeviceId)
    mUserDeviceDeleted.postValue(Pair(resource?.message, position))
}
