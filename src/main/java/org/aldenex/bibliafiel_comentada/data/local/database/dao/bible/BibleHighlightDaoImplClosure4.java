/*
 * Room adapter that deletes one bible_highlight row per entity by matching its id. The base
 * adapter compiles createQuery once and calls bind for each entity before running the statement.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight;

class BibleHighlightDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<BibleHighlight> {
  public BibleHighlightDaoImplClosure4(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `bible_highlight` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, BibleHighlight value) {
    // Only the id is bound, so every other field is ignored, and a highlight whose id matches no
    // row deletes nothing.
    stmt.bindLong(1, value.getId());
  }
}
