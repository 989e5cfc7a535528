/*
 * Deletes one bible_note row, matching on the note's id alone. The note's other fields play no
 * part in which row is removed.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote;

class BibleNoteDaoImplClosure4 extends EntityDeletionOrUpdateAdapter {
  public BibleNoteDaoImplClosure4(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `bible_note` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final BibleNote _item = (BibleNote)value;
    // The only parameter is the id, so two notes with equal ids delete the same row.
    stmt.bindLong(1, _item.getId());
  }
}
