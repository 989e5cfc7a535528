/*
 * Room row for the product table that is also Parcelable, so one object can be stored and passed
 * between Android components; its product_type_id holds the id of a ProductType, which
 * ProductsWithType uses to group products by type.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.product

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id is not generated, so each insert must supply it; owned and productAvailable are var, so a
 * loaded row can be changed in place.
 */
@Entity(tableName = "product")
@Parcelize
data class Product(
    @ColumnInfo @PrimaryKey(autoGenerate = false)
    val id: Long,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "price") val price: Double,
    @ColumnInfo(name = "image_resource_id") val imageResourceId: Int,
    @ColumnInfo(name = "product_type_id") val productTypeId: Long,
    @ColumnInfo(name = "sku") val sku: String,
    @ColumnInfo(name = "owned") var owned: Boolean,
    @ColumnInfo(name = "product_available") var productAvailable: Boolean,
    @ColumnInfo(name = "short_description") val shortDescription: String?,
) : Parcelable
