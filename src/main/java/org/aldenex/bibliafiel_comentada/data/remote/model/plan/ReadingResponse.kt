/*
 * Holds one reading entry as Gson maps it from JSON keys named in SerializedName. It is Parcelable
 * through kotlinx.parcelize, so it can travel in an Android Bundle or Intent.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.plan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except id and day is nullable, so callers must handle null; isFinished arrives as an
 * Int, not a Boolean.
 */
@Parcelize
data class ReadingResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("book") val book: String?,
    @SerializedName("day") val day: Int,
    @SerializedName("isFinished") val isFinished: Int?,
    @SerializedName("bookNumber") val bookNumber: Int?,
    @SerializedName("chapterEnd") val chapterEnd: Int?,
    @SerializedName("chapterStart") val chapterStart: Int?,
    @SerializedName("bookAbbreviation") val bookAbbreviation: String?,
) : Parcelable
