/*
 * Room query result that pairs one ProductType with its products.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.product

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills products with every Product whose product_type_id equals the embedded type's id, or
 * leaves it empty if none match.
 */
data class ProductsWithType(
    @Embedded val productType: ProductType,
    @Relation(parentColumn = "id",
                entityColumn = "product_type_id")
    var products: MutableList<Product>
)
