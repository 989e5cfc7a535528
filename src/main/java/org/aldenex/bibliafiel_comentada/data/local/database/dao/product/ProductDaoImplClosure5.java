/*
 * Writes a Product back to the `product` table by binding every field into an UPDATE statement
 * that replaces all ten columns of the row whose id matches, aborting the statement on a
 * constraint conflict.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.product;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product;

class ProductDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<Product> {
  public ProductDaoImplClosure5(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    // Placeholders 1 to 10 receive the new column values and placeholder 11 is the WHERE key, so
    // bind must fill all eleven in this order.
    return "UPDATE OR ABORT `product` SET `id` = ?,`title` = ?,`description` = ?,`price` = ?,`image_resource_id` = ?,`product_type_id` = ?,`sku` = ?,`owned` = ?,`product_available` = ?,`short_description` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Product entity) {
    // The id is bound twice, here as the new value and at index 11 as the key, so the matched row
    // keeps its id.
    statement.bindLong(1, entity.getId());
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDescription());
    }
    statement.bindDouble(4, entity.getPrice());
    statement.bindLong(5, entity.getImageResourceId());
    statement.bindLong(6, entity.getProductTypeId());
    if (entity.getSku() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSku());
    }
    // SQLite has no boolean type, so flags are stored as integers: owned true binds 1, false binds
    // 0.
    final int _tmp = entity.getOwned() ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.getProductAvailable() ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    if (entity.getShortDescription() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getShortDescription());
    }
    statement.bindLong(11, entity.getId());
  }
}
