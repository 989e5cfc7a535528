/*
 * Reads note icons, returning every row of note_icon with no filter or ordering, beside the
 * generic writes inherited from BaseDao.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note

import androidx.room.Dao
import androidx.room.Query

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon

@Dao
interface NoteIconDao: BaseDao<NoteIcon> {

    @Query("SELECT * FROM note_icon")
    suspend fun fetchAllNoteIcons(): List<NoteIcon>

}
