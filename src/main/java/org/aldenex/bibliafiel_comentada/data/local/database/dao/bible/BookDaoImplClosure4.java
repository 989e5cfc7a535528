/*
 * Deletes one book row, matching on the book's id alone. The Book's other fields are read by
 * neither the query nor the binding.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;

class BookDaoImplClosure4 extends EntityDeletionOrUpdateAdapter {
  public BookDaoImplClosure4(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `book` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final Book _item = (Book)value;
    // Only the id is bound, to the single placeholder in the WHERE clause.
    stmt.bindLong(1, _item.getId());
  }
}
