/*
 * Server reply carrying only a message, which is null when the server sends none.
 */
package org.aldenex.bibliafiel_comentada.base

data class BaseResponse(
    val message: String?
)
