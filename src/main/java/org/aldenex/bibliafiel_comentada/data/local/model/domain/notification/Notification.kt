/*
 * Parcelable value holding a screen code and an optional integer payload, which defaults to null.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
    val screen: Int,
    val data: Int? = null
): Parcelable
