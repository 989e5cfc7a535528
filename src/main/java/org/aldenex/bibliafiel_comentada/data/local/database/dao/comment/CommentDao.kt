/*
 * Reads comments by id, by verse range or by chapter. The list lookups return VerseCommentRelation
 * rows.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.comment

import androidx.room.Dao
import androidx.room.Query

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.Comment
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation

@Dao
interface CommentDao: BaseDao<Comment> {

    /**
     * Matches a comment whose verse range covers the verse, inclusive at both ends, or one that
     * starts at the verse and has end_verse_id 0. For example, a comment over verses 10 to 12
     * matches verse 11.
     */
    @Query("SELECT * FROM comment WHERE ((start_verse_id <= :verseId AND end_verse_id >= :verseId) OR (start_verse_id = :verseId AND end_verse_id = 0))")
    suspend fun fetchByVerseId(verseId: Long?): List<VerseCommentRelation>

    @Query("SELECT * FROM comment WHERE chapter_id = :chapterId")
    suspend fun fetchByChapterId(chapterId: Long?): List<VerseCommentRelation>


    @Query("SELECT * FROM comment WHERE id = :commentId")
    suspend fun fetchById(commentId: Long): Comment
}
