/*
 * Shared Room operations that entity DAOs inherit, differing in conflict handling: the vararg
 * insert uses the default ABORT and throws on a duplicate key, the single suspending insert skips
 * the row, and the replace variants overwrite it.
 */
package org.aldenex.bibliafiel_comentada.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: T)

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(list: List<T>)

    @Update
    suspend fun update(obj: T)

    @Update
    fun update(list: List<T>)

    @Delete
    suspend fun delete(obj: T)

    @Delete
    suspend fun delete(list: List<T>)
}
