/*
 * Groups name, email, phone and avatar, each of which may be null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

data class UpdateUserRequest(
    val name: String?,
    val email: String?,
    val phone: String?,
    val avatar: String?
)
