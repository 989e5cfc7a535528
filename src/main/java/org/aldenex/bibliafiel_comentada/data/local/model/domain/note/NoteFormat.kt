/*
 * Formatting run for a note's text, covering a start-to-end text position, with Gson key names and
 * Parcel support.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JSON "local_id" maps to id while "id" maps to apiId; every field is a var, so instances can
 * change after parsing.
 */
@Parcelize
data class NoteFormat(
    @SerializedName("local_id") var id: Long,
    @SerializedName("id") var apiId: Long? = null,
    @SerializedName("start_text_position") var startTextPosition: Int,
    @SerializedName("end_text_position") var endTextPosition: Int,
    @SerializedName("is_bold") var isBold: Boolean = false,
    @SerializedName("is_italic") var isItalic: Boolean = false,
    @SerializedName("text_color") var textColor: Int? = null,
    @SerializedName("font") var font: String? = null,
    @SerializedName("font_size") var fontSize: String? = null
) : Parcelable
