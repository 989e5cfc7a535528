/*
 * Supplies the SQL and the binding Room uses to delete one HighlightTag from highlight_tag.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag;

class HighlightTagDaoImplClosure4 extends EntityDeletionOrUpdateAdapter<HighlightTag> {
    public HighlightTagDaoImplClosure4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `highlight_tag` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, HighlightTag entity) {
        // Only the id is bound, so the other fields play no part; an id with no row deletes
        // nothing.
        stmt.bindLong(1, entity.getId());
    }
}
