/*
 * Runs a comment search whose SQL the caller builds; Room maps each result column to CommentSearch
 * by name.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.search

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.CommentSearch

@Dao
interface SearchCommentDao {
    @RawQuery
    suspend fun fetchByQuery(query: SimpleSQLiteQuery): List<CommentSearch>
}
