/*
 * Holds one nullable access token and carries no JSON key annotations.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.login

data class Login(
    val accessToken: String?
)
