/*
 * Supplies the SQL and the binding that Room uses to insert a HighlightTag into highlight_tag.
 * Room takes the query text from createQuery, then calls bind once per entity, filling the six
 * placeholders in column order.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag;

class HighlightTagDaoImplClosure2 extends EntityInsertionAdapter<HighlightTag> {
    public HighlightTagDaoImplClosure2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so a new tag is inserted without a fixed id, while
        // any other id is written as given. OR IGNORE skips a row that breaks a constraint instead
        // of failing.
        return "INSERT OR IGNORE INTO `highlight_tag` (`id`,`api_id`,`name`,`created_at`,"
                + "`status`,`lang`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, HighlightTag entity) {
        stmt.bindLong(1, entity.getId());

        // Each nullable field is bound as NULL when absent, so each column keeps its position.
        if (entity.getApiId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.getApiId());
        }

        if (entity.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getName());
        }

        if (entity.getCreatedAt() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getCreatedAt());
        }

        if (entity.getStatus() == null) {
            stmt.bindNull(5);
        } else {
            // The status is narrowed to int and then bound as a long.
            stmt.bindLong(5, entity.getStatus().intValue());
        }

        if (entity.getLang() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getLang());
        }
    }
}
