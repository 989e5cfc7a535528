/*
 * Parcelable holder of a reminder time string and an isDaily flag.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.bread

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadReminder (
    val time: String,
    val isDaily: Boolean,
): Parcelable
