/*
 * Reads and writes the topic table through Room, including reads that attach each topic's plans,
 * and swaps the whole table's contents in one step.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation

@Dao
interface TopicDao : BaseDao<Topic> {

    @Insert
    suspend fun insertAll(topics: List<Topic>)

    @Query("DELETE FROM topic")
    suspend fun deleteAll()

    @Query("SELECT * FROM topic")
    @Transaction
    suspend fun fetchAllWithPlans(): List<TopicPlanRelation>

    @Query("SELECT * FROM topic")
    suspend fun fetchAll(): List<Topic>

    /**
     * Both steps share one transaction: if insertAll fails, for example on a duplicate id, the
     * delete is rolled back and the old topics remain.
     */
    @Transaction
    suspend fun deleteAndInsertAll(topics: List<Topic>) {
        deleteAll()
        insertAll(topics)
    }
}
