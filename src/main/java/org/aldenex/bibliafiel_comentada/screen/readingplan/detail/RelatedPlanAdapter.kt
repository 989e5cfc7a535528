/*
 * Shows a list of ReadingPlan items using the related-plan item layout, filling each row with the
 * plan's thumbnail and name. Item clicks are handed to BaseAdapter through the constructor. Views
 * are found through the synthetic accessors on the view holder.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_reading_plan_detail_related_plan_item.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.loadImage

class RelatedPlanAdapter(
    onItemClick: ((view: View, position: Int, ReadingPlan) -> Unit)?
) : BaseAdapter<ReadingPlan>(onItemClick) {

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.fragment_reading_plan_detail_related_plan_item,
            parent,
            false
        )

        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return RelatedPlanViewerViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val readingPlan = data[position]

        // The cast matches the only holder type onCreateViewHolderBase creates; any other holder
        // type would throw ClassCastException.
        val viewHolder = holder as RelatedPlanViewerViewHolder
        // Safe calls skip binding when a synthetic view is not found in this item layout.
        viewHolder.imgRelatedPlanThumbnail?.loadImage(readingPlan.thumbnail)
        viewHolder.txtRelatedPlanName?.text = readingPlan.name
    }

    /**
     * LayoutContainer lets the synthetic accessors look up views inside containerView rather than
     * the activity or fragment.
     */
    class RelatedPlanViewerViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
