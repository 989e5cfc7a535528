/*
 * Delete statement for one NoteIconBibleCrossRef, matching the row by both noteIconId and id.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef;

class NoteIconBibleCrossRefDeleteAdapter extends EntityDeletionOrUpdateAdapter<NoteIconBibleCrossRef> {
  public NoteIconBibleCrossRefDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `note_icon_bible_cross_ref` WHERE `noteIconId` = ? AND `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, NoteIconBibleCrossRef value) {
    // Both values are needed: a row with the same id but another noteIconId, say (4, 7) against
    // (3, 7), is left alone.
    stmt.bindLong(1, value.getNoteIconId());
    stmt.bindLong(2, value.getId());
  }
}
