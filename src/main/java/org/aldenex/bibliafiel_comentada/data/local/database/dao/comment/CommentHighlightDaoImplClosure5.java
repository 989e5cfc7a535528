/*
 * Supplies Room with the statement that rewrites every column of a comment_highlight row, found by
 * id, from a CommentHighlight. bind fills the fifteen SET placeholders in column order and then
 * repeats the id for the WHERE clause. All sixteen placeholders must stay aligned with the query
 * text whenever a column is added or moved.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight;

class CommentHighlightDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<CommentHighlight> {
    public CommentHighlightDaoImplClosure5(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and undo its changes rather
        // than skip it. For a highlight with id 7 and a null title, this runs as SET id = 7, title
        // = NULL and so on, WHERE id = 7.
        return "UPDATE OR ABORT `comment_highlight` SET `id` = ?,`api_id` = ?,`title` = ?,`created_at` = ?,`start_position` = ?,`end_position` = ?,`text_highlighted` = ?,`type` = ?,`color_id` = ?,`comment_id` = ?,`highlight_category_id` = ?,`status` = ?,`lang` = ?,`comment_book` = ?,`comment_book_abbreviation` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CommentHighlight entity) {
        // Index 1 writes the id back to the same value used in the WHERE clause, so the row's id
        // never changes.
        stmt.bindLong(1, (long) entity.getId());
        // A missing value is stored as SQL NULL, so an update can clear a column as well as set
        // it.
        if (entity.getApiId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) entity.getApiId());
        }
        if (entity.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getTitle());
        }
        if (entity.getCreatedAt() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getCreatedAt());
        }
        if (entity.getStartPosition() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, (long) entity.getStartPosition());
        }
        if (entity.getEndPosition() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) entity.getEndPosition());
        }
        if (entity.getTextHighlighted() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, entity.getTextHighlighted());
        }
        if (entity.getType() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, (long) entity.getType());
        }
        if (entity.getColorId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) entity.getColorId());
        }
        if (entity.getCommentId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) entity.getCommentId());
        }
        // Three fields map to columns with other names: the local category id fills
        // highlight_category_id, and getBook and getAbbreviation fill comment_book and
        // comment_book_abbreviation.
        if (entity.getLocalHighlightCategoryId() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, (long) entity.getLocalHighlightCategoryId());
        }
        if (entity.getStatus() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, (long) entity.getStatus());
        }
        if (entity.getLang() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getLang());
        }
        if (entity.getBook() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.getBook());
        }
        if (entity.getAbbreviation() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getAbbreviation());
        }
        // Parâmetro do WHERE
        stmt.bindLong(16, (long) entity.getId());
    }
}
