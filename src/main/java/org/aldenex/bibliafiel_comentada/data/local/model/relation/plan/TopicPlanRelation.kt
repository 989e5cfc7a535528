/*
 * Loads a Topic together with every ReadingPlan linked to it through TopicPlan rows.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.relation.plan

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan

/**
 * topic_id is matched to the topic's id and reading_plan_id to each plan's id. Room fills
 * readingPlans in a second query after the topic is read.
 */
data class TopicPlanRelation(
    @Embedded
    val topic: Topic,

    @Relation(
        entity = ReadingPlan::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(value = TopicPlan::class, parentColumn = "topic_id", entityColumn = "reading_plan_id")
    )
    var readingPlans: List<ReadingPlan>?
)
