/*
 * Stores named highlight categories in the Room table highlight_category, reads them from JSON
 * through Gson, and shows them in lists as AdapterItem entries.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

@Entity(tableName = "highlight_category")
@Parcelize
data class HighlightCategory(
    @SerializedName("local_id")
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Long ,

    @SerializedName("id")
    @ColumnInfo(name = "api_id")
    var apiId: Long?,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "status")
    var status: Int?,

    @ColumnInfo(name = "lang")
    var lang: String?
) : AdapterItem(), Parcelable
