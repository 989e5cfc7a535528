/*
 * Gson maps passwordConfirmation to the key password_confirmation, and every other property keeps
 * its own name as its key.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

import com.google.gson.annotations.SerializedName

data class Register(
    val name: String?,
    val email: String?,
    val phone: String?,
    val avatar: String?,
    val password: String?,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String?,
    val language: String? = null
)
