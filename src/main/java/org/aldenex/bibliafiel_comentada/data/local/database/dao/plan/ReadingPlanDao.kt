/*
 * Reads reading plans by id, by topic through the topic_plan link table, by subscription and by
 * text in the name, and replaces the whole table at once. Topic queries join each plan to its
 * topic links, so a plan tied to several matching topics would repeat unless the query groups the
 * rows or makes them distinct.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan

@Dao
interface ReadingPlanDao : BaseDao<ReadingPlan> {

    @Query("DELETE FROM reading_plan")
    suspend fun deleteAll()

    @Query("SELECT * FROM reading_plan WHERE id = :readingPlanId")
    @Transaction
    suspend fun fetchById(readingPlanId: Long): ReadingPlan?

    @Query("SELECT p.* FROM reading_plan p JOIN topic_plan tp ON tp.reading_plan_id = p.id WHERE tp.topic_id = :topicId")
    @Transaction
    suspend fun fetchByTopicId(topicId: Long): List<ReadingPlan>

    /**
     * GROUP BY p.id returns a plan once even when it shares several of the given topics, and the
     * plan passed in is left out. For topics [1, 2] and plan 5, this returns the plans linked to 1
     * or 2, other than 5.
     */
    @Query(
        "SELECT p.* FROM reading_plan p " +
                "JOIN topic_plan tp ON tp.reading_plan_id = p.id " +
                "WHERE tp.topic_id IN (:topicIds) " +
                "AND p.id <> :readingPlanId " +
                "GROUP BY p.id"
    )
    @Transaction
    suspend fun fetchOthersByTopicIds(topicIds: List<Long>, readingPlanId: Long): List<ReadingPlan>

    /**
     * This method is not suspend, so it blocks the calling thread; Room rejects it on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM reading_plan WHERE id = :readingPlanId")
    @Transaction
    fun fetchPlanById(readingPlanId: Long): ReadingPlan

    /**
     * Subscribed plans are those whose subscribed_at is neither null nor empty, returned in
     * descending order of that column.
     */
    @Query("SELECT * FROM reading_plan WHERE subscribed_at IS NOT NULL AND subscribed_at <> '' ORDER BY subscribed_at DESC")
    @Transaction
    suspend fun fetchSubscribes(): List<ReadingPlan>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(readingPlans: List<ReadingPlan>)

    /**
     * Matches names that contain the text anywhere; a % or _ inside the text acts as a LIKE
     * wildcard.
     */
    @Query("SELECT * FROM reading_plan WHERE UPPER(name) like '%' || :text || '%'")
    @Transaction
    suspend fun searchByText(text: String): List<ReadingPlan>

    @Query(
        "SELECT DISTINCT rp.* FROM reading_plan rp " +
                "JOIN topic_plan tp ON tp.reading_plan_id = rp.id " +
                "WHERE UPPER(rp.name) like '%' || :text || '%' " +
                "AND tp.topic_id IN (:topicIds)"
    )
    @Transaction
    suspend fun searchByTextAndTopicIds(text: String, topicIds: List<Long>): List<ReadingPlan>

    /**
     * Runs in one transaction, so a failed insert rolls back the delete and readers never see the
     * table empty.
     */
    @Transaction
    suspend fun deleteAndInsertAll(readingPlans: List<ReadingPlan>) {
        deleteAll()
        insertAll(readingPlans)
    }
}
