/*
 * Parcelable payment record, where the secondary constructors fill any fields the caller leaves
 * out.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payment(
    val token: String?,
    var customer: String?,
    val provider: String,
    val type: String?
): Parcelable {
    /**
     * The type stays null.
     */
    constructor(token: String?, customer: String?, provider: String): this(token, customer, provider, null)
    /**
     * The provider is fixed to "google" and the customer stays null.
     */
    constructor(token: String?, type: String): this (token, null, "google", type)
}
