/*
 * Binds ReadingPlan items into rows of fragment_explore_plan_item, showing each plan's thumbnail
 * and name. Items come from the inherited data list, and the click callback is passed straight to
 * BaseAdapter. onCreateViewHolderBase always creates ExplorePlanViewerViewHolder, and the bind
 * step relies on that type.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_explore_plan_item.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.loadImage

class ExplorePlanAdapter(onItemClick: ((View, Int, ReadingPlan) -> Unit)?) :
        BaseAdapter<ReadingPlan>(onItemClick) {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {

        val plan = data[position]

        // The cast holds because onCreateViewHolderBase only creates this holder type; any other
        // holder would throw ClassCastException here.
        holder as ExplorePlanViewerViewHolder

        holder.containerView.imgExplorePlanPhoto?.loadImage(plan.thumbnail)
        holder.containerView.txtExplorePlanName?.text = plan.name
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return ExplorePlanViewerViewHolder(inflater.inflate(R.layout.fragment_explore_plan_item, parent, false))

    }

    /**
     * LayoutContainer exposes the inflated row as containerView, which the bind step uses to reach
     * the row's views.
     */
    class ExplorePlanViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer

}
