/*
 * Gson request body that sends a single token under the key token.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.payment

import com.google.gson.annotations.SerializedName

data class PaymentRequestBody(
    @SerializedName("token")
    val token: String
)
