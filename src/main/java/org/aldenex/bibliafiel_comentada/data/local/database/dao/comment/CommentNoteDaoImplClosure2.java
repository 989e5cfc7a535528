/*
 * Inserts one CommentNote into the comment_note table. Room prepares the SQL from createQuery
 * once, then calls bind for each entity to fill the thirteen placeholders. The insert uses OR
 * IGNORE, so a row that breaks a table constraint is skipped without an error.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote;

class CommentNoteDaoImplClosure2 extends EntityInsertionAdapter<CommentNote> {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, CommentNote entity) {
        // The id is always bound, but the query wraps it in nullif(?, 0). An id of 0 is therefore
        // written as NULL rather than 0.
        stmt.bindLong(1, entity.getId());
        // Each boxed field is checked before binding and bound as SQL NULL when absent, because
        // unboxing a null would throw a NullPointerException.
        if (entity.getApiId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getApiId().longValue());
        }
        if (entity.getText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getText());
        }
        if (entity.getCreatedAt() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStartPosition() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, entity.getStartPosition().intValue());
        }
        if (entity.getEndPosition() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getEndPosition().intValue());
        }
        if (entity.getCommentId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, entity.getCommentId().longValue());
        }
        if (entity.getStatus() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, entity.getStatus().intValue());
        }
        // Icon and line spacing are bound with no null check, so their getters must return a
        // value.
        stmt.bindLong(9, entity.getIcon());
        if (entity.getHtmlText() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getHtmlText());
        }
        if (entity.getAllignment() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getAllignment());
        }
        stmt.bindLong(12, entity.getLineSpacing());
        if (entity.getLanguage() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getLanguage());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholder positions must match the bind indexes above. For example, index 10 fills
        // `text_formatted` from getHtmlText, and index 13 fills `lang`.
        return "INSERT OR IGNORE INTO `comment_note` (`id`,`api_id`,`text`,`created_at`,`start_position`,`end_position`,`comment_id`,`status`,`icon`,`text_formatted`,`allignment`,`line_spacing`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public CommentNoteDaoImplClosure2(RoomDatabase database) {
        super(database);
    }
}
