/*
 * Manages the topic_plan link rows between topics and reading plans: it replaces all of them at
 * once and lists the topic ids linked to one plan.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan

@Dao
interface TopicPlanDao : BaseDao<TopicPlan> {

    /**
     * IGNORE skips a row whose key already exists instead of failing, so duplicates in the list
     * are dropped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(topicPlans: List<TopicPlan>)

    @Query("DELETE FROM topic_plan")
    suspend fun deleteAll()

    @Query("SELECT t.topic_id FROM topic_plan t WHERE reading_plan_id = :readingPlanId")
    @Transaction
    suspend fun fetchTopicIdsByReadingPlanId(readingPlanId: Long): List<Long>

    @Transaction
    suspend fun deleteAndInsertAll(topicPlans: List<TopicPlan>) {
        deleteAll()
        insertAll(topicPlans)
    }
}
