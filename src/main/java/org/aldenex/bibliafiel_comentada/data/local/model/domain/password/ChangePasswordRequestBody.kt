/*
 * Gson request body that sends the new password under the key new_password.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.password

import com.google.gson.annotations.SerializedName

class ChangePasswordRequestBody(
    @SerializedName("new_password")
    val newPassword: String,
)
