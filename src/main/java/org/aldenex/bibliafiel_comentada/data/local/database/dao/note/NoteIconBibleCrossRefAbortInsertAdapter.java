/*
 * Insert statement for one NoteIconBibleCrossRef row, binding noteIconId then id into the two
 * placeholders.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef;

class NoteIconBibleCrossRefAbortInsertAdapter extends EntityInsertionAdapter<NoteIconBibleCrossRef> {
  public NoteIconBibleCrossRefAbortInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict, such as a repeated (noteIconId, id) pair where the
    // table forbids one, fail the statement and undo its changes.
    return "INSERT OR ABORT INTO `note_icon_bible_cross_ref` (`noteIconId`,`id`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, NoteIconBibleCrossRef value) {
    stmt.bindLong(1, value.getNoteIconId());
    stmt.bindLong(2, value.getId());
  }
}
