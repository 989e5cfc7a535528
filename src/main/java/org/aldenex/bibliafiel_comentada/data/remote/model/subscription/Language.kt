/*
 * Describes a language by id, acronym and display name, parcelable between Android components.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val id: Long,
    val acronym: String,
    val name: String = "",
) : Parcelable
