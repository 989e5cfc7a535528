/*
 * Binds a Verse to a Room update statement that rewrites all five columns of the verse row whose
 * id matches the entity's own id. Room compiles the SQL from createQuery once and then calls bind
 * for each entity, so the placeholder order in the string must match the bind indexes.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.verse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse;

class VerseDaoImplClosure5 extends EntityDeletionOrUpdateAdapter {
  public VerseDaoImplClosure5(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `verse` SET `id` = ?,`text` = ?,`number` = ?,`chapter_id` = ?,`language` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object entityObject) {
    Verse entity = (Verse) entityObject;
    statement.bindLong(1, entity.getId());
    // Each nullable field is bound as SQL NULL through bindNull rather than being passed as null
    // to bindString or bindLong.
    if (entity.getText() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getText());
    }
    if (entity.getNumber() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getNumber());
    }
    if (entity.getChapterId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getChapterId());
    }
    if (entity.getLanguage() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getLanguage());
    }
    // The sixth placeholder is the WHERE key, and it gets the same id as the first, so the id
    // column keeps its value. A verse with no stored row changes zero rows.
    statement.bindLong(6, entity.getId());
  }
}
