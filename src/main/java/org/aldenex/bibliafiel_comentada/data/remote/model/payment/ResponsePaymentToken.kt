/*
 * Immutable value holder grouping a message, an integer status code and a token string; being a
 * data class, it compares by these three values.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.payment

data class ResponsePaymentToken(
    val message: String,
    val statusCode: Int,
    val token: String
)
