/*
 * Builds the Room insert statement for a Book and fills its six parameters from the book's
 * getters. The order of the parameters follows the column list in createQuery.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book;

class BookDaoImplClosure extends EntityInsertionAdapter {
  public BookDaoImplClosure(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Under INSERT OR REPLACE, a conflicting row, such as one with the same id, is removed first.
    // The new book then takes its place, so saving a book again overwrites it.
    return "INSERT OR REPLACE INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final Book _item = (Book)value;
    stmt.bindLong(1, _item.getId());
    if (_item.getTestament() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _item.getTestament());
    }
    if (_item.getNumber() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _item.getNumber());
    }
    if (_item.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _item.getName());
    }
    if (_item.getAbbreviation() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _item.getAbbreviation());
    }
    if (_item.getLanguage() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _item.getLanguage());
    }
  }
}
