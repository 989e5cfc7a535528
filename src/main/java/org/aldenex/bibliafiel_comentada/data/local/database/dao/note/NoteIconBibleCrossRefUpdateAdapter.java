/*
 * Update statement for one NoteIconBibleCrossRef, locating the row by its noteIconId and id pair.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef;

class NoteIconBibleCrossRefUpdateAdapter extends EntityDeletionOrUpdateAdapter<NoteIconBibleCrossRef> {
  public NoteIconBibleCrossRefUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `note_icon_bible_cross_ref` SET `noteIconId` = ?,`id` = ? WHERE `noteIconId` = ? AND `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, NoteIconBibleCrossRef value) {
    // Indexes 1-2 feed SET and 3-4 feed WHERE from the same getters: entity (3, 7) matches row (3,
    // 7) and writes (3, 7) back; no match changes nothing.
    stmt.bindLong(1, value.getNoteIconId());
    stmt.bindLong(2, value.getId());
    stmt.bindLong(3, value.getNoteIconId());
    stmt.bindLong(4, value.getId());
  }
}
