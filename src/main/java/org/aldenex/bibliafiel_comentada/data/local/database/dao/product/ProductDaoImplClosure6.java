/*
 * Provides a reusable parameterless statement that clears the owned flag on every product row by
 * setting it to 0, so nothing needs binding.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.product;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProductDaoImplClosure6 extends SharedSQLiteStatement {
  public ProductDaoImplClosure6(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE product set owned = 0";
    return _query;
  }
}
