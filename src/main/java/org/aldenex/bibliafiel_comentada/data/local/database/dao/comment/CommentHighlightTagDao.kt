/*
 * Stores links between comment highlights and tags. It supports a bulk insert, a wipe-and-reload,
 * a lookup by highlight, and a count of live links per tag.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CommentHighlightTag

@Dao
interface CommentHighlightTagDao: BaseDao<CommentHighlightTag> {

    /**
     * Skips rows whose key already exists, so the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(commentHighlightTags: List<CommentHighlightTag>)

    @Query("DELETE FROM comment_highlight_tag")
    suspend fun deleteAll()

    /**
     * Runs the delete and the insert in one transaction, so a failing insert also rolls back the
     * delete.
     */
    @Transaction
    suspend fun deleteAndInsertAll(commentHighlightTags: List<CommentHighlightTag>) {
        deleteAll()
        insertAll(commentHighlightTags)
    }

    @Query("SELECT * FROM comment_highlight_tag WHERE comment_highlight_id = :commentHighlightId")
    suspend fun selectByCommentHighlightId(commentHighlightId: Long):
            List<CommentHighlightTag>

    /**
     * Counts only links whose tag row exists and whose status is not 2. Links to a missing tag
     * drop out through the inner join.
     */
    @Query(
        "SELECT COUNT(id) FROM comment_highlight_tag bht " +
                " JOIN highlight_tag ht ON ht.id = bht.highlight_tag_id " +
                " WHERE bht.highlight_tag_id = :tagId AND ht.status <> 2"
    )
    suspend fun fetchCountByTagId(
        tagId: Long
    ): Long

}
