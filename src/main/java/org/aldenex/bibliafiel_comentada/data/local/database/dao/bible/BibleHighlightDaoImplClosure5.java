/*
 * Room adapter that rewrites every column of a bible_highlight row from an entity and finds the
 * row by its id. The base adapter compiles createQuery once and calls bind for each entity. bind
 * fills placeholders 1 to 21 with the fields in the query's column order, then fills placeholder
 * 22 with the id for the WHERE clause. Null wrapper values become SQL NULL.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight;

class BibleHighlightDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<BibleHighlight> {
  public BibleHighlightDaoImplClosure5(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation stop this statement and undo its changes, and the
    // error goes back to the caller. SET also writes id, but placeholders 1 and 22 both take the
    // same id, so the row keeps its key.
    return "UPDATE OR ABORT `bible_highlight` SET `id` = ?,`api_id` = ?,`title` = ?,`created_at` = ?,`text_highlighted` = ?,`start_verse_position` = ?,`end_verse_position` = ?,`start_chapter_position` = ?,`end_chapter_position` = ?,`type` = ?,`color_id` = ?,`chapter_id` = ?,`start_verse_id` = ?,`end_verse_id` = ?,`highlight_category_id` = ?,`status` = ?,`book_name` = ?,`book_abbreviation` = ?,`testament` = ?,`chapter_number` = ?,`lang` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, BibleHighlight value) {
    stmt.bindLong(1, value.getId());
    // Each nullable getter is checked before binding because unboxing a null wrapper into bindLong
    // would throw a NullPointerException. bindNull stores SQL NULL instead.
    if (value.getApiId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getApiId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCreatedAt());
    }
    if (value.getTextHighlighted() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTextHighlighted());
    }
    if (value.getStartVersePosition() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getStartVersePosition());
    }
    if (value.getEndVersePosition() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getEndVersePosition());
    }
    if (value.getStartChapterPosition() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getStartChapterPosition());
    }
    if (value.getEndChapterPosition() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getEndChapterPosition());
    }
    if (value.getType() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getType());
    }
    if (value.getColorId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getColorId());
    }
    if (value.getChapterId() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getChapterId());
    }
    if (value.getStartVerseId() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getStartVerseId());
    }
    if (value.getEndVerseId() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, value.getEndVerseId());
    }
    // The getter name differs from the highlight_category_id column, so the value reaches that
    // column only through its position. A new column must go into the query and this sequence at
    // the same index.
    if (value.getLocalHighlightCategoryId() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getLocalHighlightCategoryId());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getStatus());
    }
    if (value.getBookName() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getBookName());
    }
    if (value.getBookAbbreviation() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getBookAbbreviation());
    }
    if (value.getTestament() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getTestament());
    }
    if (value.getChapterNumber() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getChapterNumber());
    }
    if (value.getLang() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getLang());
    }
    // Binds the WHERE id, so an entity whose id matches no row updates nothing.
    stmt.bindLong(22, value.getId());
  }
}
