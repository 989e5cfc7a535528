/*
 * Shows one row per topic, with the topic name, a "see all" link and a nested list of that topic's
 * plans. Tapping the link sends the whole Topic to onSeeAllItemClick. The plan-click callback goes
 * unchanged to each nested ExplorePlanAdapter, so a plan tap in any row reaches the same handler.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_explore_topic_item.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation

class ExploreTopicAdapter(
        private val onSeeAllItemClick: (Topic) -> Unit,
        private val onPlanItemClick: (view: View, pos: Int, readingPlan: ReadingPlan) -> Unit)
    : BaseAdapter<TopicPlanRelation>() {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        // This cast works only because onCreateViewHolderBase always creates this holder type.
        with(holder as ExploreTopicViewerViewHolder) {
            val topicPlan = data[position]

            txtExploreTopicName?.text = topicPlan.topic.name
            txtExploreSeeAll?.apply {
                // The topic name fills the placeholder in the see_all_plan_in string resource.
                text = context.getString(R.string.see_all_plan_in, topicPlan.topic.name)
                setOnClickListener { onSeeAllItemClick(topicPlan.topic) }
            }
            // Each bind creates a new plan adapter filled with this topic's plans. When
            // readingPlans is null, this whole step is skipped.
            topicPlan.readingPlans?.also { plans ->
                ExplorePlanAdapter(onPlanItemClick).let { planAdapter ->
                    planAdapter.addData(plans)
                    rvExploreTopicPlan?.adapter = planAdapter
                }
            }
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
            = ExploreTopicViewerViewHolder(inflater.inflate(R.layout.fragment_explore_topic_item, parent, false))

    class ExploreTopicViewerViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer
}
