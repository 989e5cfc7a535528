/*
 * Room row for the product_type table, Parcelable so it can be passed between components.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.product

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id is supplied, not generated, and is the parent key that ProductsWithType matches.
 */
@Entity(tableName = "product_type")
@Parcelize
data class ProductType(
    @ColumnInfo @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "type") val type: String,
) : Parcelable
