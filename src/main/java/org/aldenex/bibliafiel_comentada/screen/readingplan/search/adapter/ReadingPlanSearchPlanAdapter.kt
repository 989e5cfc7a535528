/*
 * Shows reading plans as a search-result list. RecyclerView asks the base adapter for a holder,
 * and onCreateViewHolderBase inflates the plan item layout into a
 * ReadingPlanSearchViewerViewHolder. onBindViewHolderBase then fills that holder's thumbnail, name
 * and time from the ReadingPlan at the same position in data. The click callback is passed
 * straight to BaseAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_reading_plan_search_plan_item.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.loadImage

class ReadingPlanSearchPlanAdapter(
    onItemClick: ((view: View, position: Int, item: ReadingPlan) -> Unit)?
) : BaseAdapter<ReadingPlan>(onItemClick) {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]

        // The cast holds because onCreateViewHolderBase is the only place this adapter builds
        // holders, and it always returns this type.
        val viewHolder = holder as ReadingPlanSearchViewerViewHolder

        // The ?. calls skip a view the synthetic lookup finds as null, so a layout without that id
        // leaves the row partly blank.
        viewHolder.containerView.imgPlanSearchPhoto?.loadImage(item.thumbnail)
        viewHolder.containerView.txtPlanSearchName?.text = item.name
        viewHolder.containerView.txtPlanSearchTime?.text = item.time
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_reading_plan_search_plan_item, parent, false)
        return ReadingPlanSearchViewerViewHolder(view)
    }

    class ReadingPlanSearchViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
