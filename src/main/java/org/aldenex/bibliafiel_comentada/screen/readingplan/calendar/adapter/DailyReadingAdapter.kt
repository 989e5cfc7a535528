/*
 * Shows a list of PlanDailyReading items as calendar day cells, giving finished days the accent
 * styling and showing a background highlight on one selected position. One index,
 * mSelectedPosition, is shared by binding, selectItem, getSelectedItem and setItem, and -1 means
 * nothing is selected. Call selectItem before getSelectedItem or setItem, because both work on the
 * selected index.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_reading_plan_calendar_daily_item.view.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.extension.putAttrTextColor
import org.aldenex.bibliafiel_comentada.extension.setDayAndMonth

class DailyReadingAdapter(
    onItemClick: ((View, Int, PlanDailyReading) -> Unit)?
) : BaseAdapter<PlanDailyReading>(onItemClick) {

    /**
     * Starts at -1 (no selection), and only selectItem changes it.
     */
    private var mSelectedPosition = -1

    /**
     * Every bind compares the position with mSelectedPosition, so the highlight follows the index
     * once the affected rows are redrawn.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val readingItem = data[position]

        (holder as ReadingViewerViewHolder).containerView.vwPlanCalendarBackground?.visibility =
            if (mSelectedPosition == position) View.VISIBLE else View.GONE

        holder.containerView.txtPlanCalendarDay?.let {
            // Comparing with true treats a null isFinished as unfinished.
            it.putAttrTextColor(
                if (readingItem.isFinished == true) R.attr.colorAccent else R.attr.colorPrimaryText
            )
            it.text = readingItem.day.toString()
        }

        // A finished day gets white text on the rounded accent shape; any other day gets primary
        // text on the gray outline shape.
        holder.containerView.txtPlanCalendarDate?.let { view ->
            if (readingItem.isFinished == true) {
                view.setTextColor(Color.WHITE)
                view.setBackgroundResource(R.drawable.shape_rectangle_rounded_accent)
            } else {
                view.putAttrTextColor(R.attr.colorPrimaryText)
                view.setBackgroundResource(R.drawable.shape_rectangle_rounded_outline_gray)
            }
            view.setDayAndMonth(readingItem.date)
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_reading_plan_calendar_daily_item, parent, false)
        return ReadingViewerViewHolder(view)
    }

    fun getSelectedItem() = data[mSelectedPosition]

    fun selectItem(position: Int){
        // Notifying both the old and the new index makes the old row drop its highlight and the
        // new row show it.
        notifyItemChanged(mSelectedPosition)
        mSelectedPosition = position
        notifyItemChanged(mSelectedPosition)
    }

    /**
     * Replaces the reading at the selected index and redraws the whole list; does nothing while no
     * item is selected.
     */
    fun setItem(planDailyReading: PlanDailyReading) {
        if(mSelectedPosition > -1) {
            data[mSelectedPosition] = planDailyReading
            notifyDataSetChanged()
        }
    }

    class ReadingViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
