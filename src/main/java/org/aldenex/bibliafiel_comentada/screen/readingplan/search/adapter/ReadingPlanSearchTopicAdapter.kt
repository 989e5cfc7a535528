/*
 * Shows reading-plan topics as toggleable chips, keeping the checked ones in checkedIds.
 * checkOrUnCheckItem flips one topic's id in that list and asks RecyclerView to rebind the row.
 * onBindViewHolderBase then reads the list to choose the highlighted or outlined style. checkedIds
 * is public and mutable, so code outside the adapter that changes it must also notify the adapter
 * before the styles update.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_reading_plan_search_topic_item.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.extension.putAttrTextColor

class ReadingPlanSearchTopicAdapter(
    onItemClick: ((view: View, position: Int, item: Topic) -> Unit)?
) : BaseAdapter<Topic>(onItemClick) {

    /**
     * Holds topic ids rather than positions, so a topic keeps its checked look if data is
     * reordered. The contains check in the toggle keeps each id in the list at most once.
     */
    val checkedIds = mutableListOf<Long>()

    fun checkOrUnCheckItem(position: Int) {
        val id = this.data[position].id

        if (checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            checkedIds.add(id)
        }

        // Without this rebind the new state would stay hidden until the row scrolls off and back.
        notifyItemChanged(position)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]

        val viewHolder = holder as ReadingPlanSearchViewerViewHolder

        viewHolder.containerView.txtPlanSearchTopicName?.text = item.name

        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous topic's style.
        if(checkedIds.contains(item.id))
            viewHolder.containerView.txtPlanSearchTopicName?.apply {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.ripple_rectangle_rounded_accent)
            }
        else
            viewHolder.containerView.txtPlanSearchTopicName?.apply {
                putAttrTextColor(R.attr.colorSecondaryText)
                setBackgroundResource(R.drawable.ripple_rectangle_rounded_outline_gray)
            }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_reading_plan_search_topic_item, parent, false)
        return ReadingPlanSearchViewerViewHolder(view)
    }

    class ReadingPlanSearchViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
