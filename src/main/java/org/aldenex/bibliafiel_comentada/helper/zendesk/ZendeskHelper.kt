/*
 * Declares suspending Zendesk push registration by device identifier and JWT identity setup.
 */
package org.aldenex.bibliafiel_comentada.helper.zendesk

interface ZendeskHelper {

    suspend fun registerWithDeviceIdentifier(id: String)

    suspend fun setIdentity(token: String)

}
