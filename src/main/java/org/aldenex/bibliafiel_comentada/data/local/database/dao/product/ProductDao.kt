/*
 * Reads products grouped under their product types, looks one product up by sku, and clears the
 * owned flag on every product.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.product

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.ProductsWithType

@Dao
interface ProductDao : BaseDao<Product> {

    @Query("SELECT * FROM product_type")
    @Transaction
    suspend fun fetchAllProducts(): List<ProductsWithType>

    @Query("SELECT * FROM product WHERE :sku = sku")
    suspend fun fetchProductBySku(sku: String): Product

    /**
     * No WHERE clause: every product row gets owned = 0.
     */
    @Query("UPDATE product set owned = 0")
    suspend fun updateAll()
}
