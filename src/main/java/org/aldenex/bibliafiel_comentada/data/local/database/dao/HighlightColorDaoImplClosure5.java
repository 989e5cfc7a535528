/*
 * Supplies the SQL and the binding that Room uses to write a changed HighlightColor back to
 * highlight_color, matched by its id. Room takes the query text from createQuery, then calls bind
 * for each entity, so the six bound positions must follow the placeholders in order.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor;

class HighlightColorDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<HighlightColor> {
    public HighlightColorDaoImplClosure5(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint failure stops this statement and raises an error, leaving
        // the row unchanged.
        return "UPDATE OR ABORT `highlight_color` SET `id` = ?,`name` = ?,`hexadecimal` = ?,"
                + "`usage_amount` = ?,`language` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt,
                        HighlightColor entity) {
        stmt.bindLong(1, entity.getId());

        // An absent value is bound as NULL rather than skipped, so later positions never shift.
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }

        if (entity.getHexadecimal() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getHexadecimal());
        }

        if (entity.getUsageAmount() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.getUsageAmount().intValue());
        }

        if (entity.getLanguage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getLanguage());
        }
        // The id also fills the WHERE placeholder, so only the row with that id changes, keeping
        // its id; with no match nothing is updated.
        stmt.bindLong(6, entity.getId());
    }
}
