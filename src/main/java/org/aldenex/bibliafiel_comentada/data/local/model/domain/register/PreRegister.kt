/*
 * Gson writes and reads lastName under the key last_name, while the other properties use their own
 * names as keys.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

import com.google.gson.annotations.SerializedName

data class PreRegister(
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    val email: String?,
    val token: String? = null,
    val confirmation: Boolean? = null,
    val language: String? = null
)
