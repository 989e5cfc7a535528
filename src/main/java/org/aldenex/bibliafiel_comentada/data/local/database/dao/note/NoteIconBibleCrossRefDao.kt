/*
 * Gives access to NoteIconBibleCrossRef rows only through the operations inherited from BaseDao,
 * and adds no queries of its own.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.note

import androidx.room.Dao

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIconBibleCrossRef

@Dao
interface NoteIconBibleCrossRefDao: BaseDao<NoteIconBibleCrossRef> {



}
