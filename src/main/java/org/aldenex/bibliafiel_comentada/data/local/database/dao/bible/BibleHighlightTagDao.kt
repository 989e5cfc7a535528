/*
 * Links highlights to tags through bible_highlight_tag. It can replace the whole link table in one
 * step, list links for a highlight, and count the links to a tag that is not marked status 2.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.BibleHighlightTag

@Dao
interface BibleHighlightTagDao : BaseDao<BibleHighlightTag> {

    @Transaction
    suspend fun deleteAndInsertAll(bibleHighlightTags: List<BibleHighlightTag>) {
        deleteAll()
        insertAll(bibleHighlightTags)
    }

    /**
     * IGNORE skips any link whose key already exists instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(bibleHighlightTags: List<BibleHighlightTag>)

    @Query("SELECT * FROM bible_highlight_tag WHERE bible_highlight_id = :bibleHighlightId")
    suspend fun selectByBibleHighlightId(bibleHighlightId: Long): List<BibleHighlightTag>

    /**
     * The count is over link rows. The join lets the tag's own status exclude every link to a tag
     * marked 2.
     */
    @Query("SELECT COUNT(id) FROM bible_highlight_tag bht"
            + "  JOIN highlight_tag ht ON ht.id = bht.highlight_tag_id"
            + "  WHERE bht.highlight_tag_id = :tagId AND ht.status <> 2")
    suspend fun fetchCountByTagId(tagId: Long): Long

    @Query("DELETE FROM bible_highlight_tag")
    suspend fun deleteAll()

}
