/*
 * Stores daily-reading rows and reads them back with their chapter and book. The reads use joins,
 * so callers get chapter numbers and book names without running extra queries.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.dailyreading.BibleDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery

@Dao
interface BibleDailyReadingDao : BaseDao<BibleDailyReading> {

    /**
     * This is a plain insert with Room's default abort strategy, so inserting a row whose key
     * already exists makes the call throw.
     */
    @Insert
    suspend fun insertAgain(item: BibleDailyReading)

    /**
     * Chapter and book columns get ch_ and bk_ prefixes so they don't clash with the reading's own
     * id. Date and language must match exactly.
     */
    @Query(
        "SELECT bdr.*," +
                "    ch.id as ch_id, ch.number as ch_number," +
                "    b.id as bk_id, b.name as bk_name" +
                "  FROM bible_daily_reading bdr" +
                "  JOIN chapter ch ON bdr.chapter_id == ch.id" +
                "  JOIN book b ON b.id = ch.book_id" +
                "  WHERE date = :date and bdr.language = :language"
    )
    suspend fun fetchByDate(date: String, language: String): List<BibleDailyReadingQuery>

}
