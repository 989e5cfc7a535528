/*
 * Carries one boolean value, test, read from a remote flag response.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.flag

data class FlagResponse(
    val test: Boolean
)
