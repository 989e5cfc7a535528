/*
 * Builds the Room insert statement for a BibleNote and fills its parameters from the note's
 * getters. Room calls createQuery once for the SQL and then bind for each note, so the order of
 * the parameters must match the order of the column list.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote;

class BibleNoteDaoImplClosure2 extends EntityInsertionAdapter {
  public BibleNoteDaoImplClosure2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Under INSERT OR IGNORE, a note that breaks a constraint is skipped, and the existing row is
    // left unchanged. nullif turns an id of 0 into NULL, so the database can pick the key for a
    // note whose id is 0.
    return "INSERT OR IGNORE INTO `bible_note` (`id`,`api_id`,`text`,`created_at`,`chapter_id`,`start_verse_id`,`end_verse_id`,`status`,`icon`,`text_formatted`,`allignment`,`line_spacing`,`book_name`,`book_abbreviation`,`testament`,`chapter_number`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each nullable getter is bound as SQL NULL when it returns null. Otherwise the value is bound
   * as a long or a string, matching the column position in createQuery.
   */
  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    final BibleNote _item = (BibleNote)value;
    stmt.bindLong(1, _item.getId());
    if (_item.getApiId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _item.getApiId());
    }
    if (_item.getText() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _item.getText());
    }
    if (_item.getCreatedAt() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _item.getCreatedAt());
    }
    if (_item.getChapterId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _item.getChapterId());
    }
    if (_item.getStartVerseId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _item.getStartVerseId());
    }
    if (_item.getEndVerseId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _item.getEndVerseId());
    }
    if (_item.getStatus() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _item.getStatus());
    }
    // icon and line spacing are bound without the null check used for the other columns.
    stmt.bindLong(9, _item.getIcon());
    if (_item.getHtmlText() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _item.getHtmlText());
    }
    if (_item.getAllignment() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _item.getAllignment());
    }
    stmt.bindLong(12, _item.getLineSpacing());
    if (_item.getBookName() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _item.getBookName());
    }
    if (_item.getBookAbbreviation() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _item.getBookAbbreviation());
    }
    if (_item.getTestament() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, _item.getTestament());
    }
    if (_item.getChapterNumber() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, _item.getChapterNumber());
    }
    if (_item.getLang() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _item.getLang());
    }
  }
}
