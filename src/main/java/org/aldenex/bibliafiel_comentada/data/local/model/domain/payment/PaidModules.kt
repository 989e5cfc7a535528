/*
 * Parcelable set of three module flags, which Gson maps from the JSON keys module_bread,
 * module_comment and module_reading.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaidModules(
    @SerializedName("module_bread")
    var moduleOurBread: Boolean,
    @SerializedName("module_comment")
    var moduleComment: Boolean,
    @SerializedName("module_reading")
    var moduleDailyReading: Boolean
):Parcelable
