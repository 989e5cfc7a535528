/*
 * Parcelable pair of a name and a type, both of which may be null.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val name: String?,
    val type: String?
) : Parcelable
