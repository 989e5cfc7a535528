/*
 * Room adapter that overwrites every column of an existing Chapter row matched by its id.
 * createQuery supplies an UPDATE with six placeholders, and bind fills them in order: the five
 * columns first, then the id again for the WHERE clause.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter;

class ChapterDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<Chapter> {
  public ChapterDaoImplClosure5(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT makes a constraint violation stop this statement and undo its own change rather
    // than replacing or ignoring rows.
    return "UPDATE OR ABORT `chapter` SET `id` = ?,`number` = ?,`text` = ?,`book_id` = ?,`language` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement, final Chapter entity) {
    statement.bindLong(1, entity.getId());
    // Each nullable field binds SQL NULL when absent rather than passing null to bindLong or
    // bindString; a chapter with no text, for example, stores NULL in placeholder 3.
    if (entity.getNumber() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getNumber());
    }
    if (entity.getText() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getText());
    }
    if (entity.getBookId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getBookId());
    }
    if (entity.getLanguage() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLanguage());
    }
    // Placeholder 6 is the WHERE key; binding the same id used in placeholder 1 matches the row
    // and leaves its id unchanged.
    statement.bindLong(6, entity.getId());
  }
}
