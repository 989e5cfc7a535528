/*
 * Shows each reading of a plan day as a checkbox row labelled with its book and starting chapter,
 * ticked when the reading is finished; setItem refreshes one row in place after a reading changes.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_reading_plan_calendar_reading_item.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation

/**
 * Adapter for ReadingPlan calendar Readings
 */
class ReadingAdapter(onItemClick: ((View, Int, ReadingChapterRelation) -> Unit)?) : BaseAdapter<ReadingChapterRelation>(onItemClick) {

    /**
     * Implementing LayoutContainer lets synthetic ids such as cbPlanCalendarReading be looked up
     * on containerView.
     */
    class ReadingViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ReadingViewerViewHolder(inflater.inflate(R.layout.fragment_reading_plan_calendar_reading_item, parent, false))

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item: ReadingChapterRelation = data[position]
        (holder as ReadingViewerViewHolder).cbPlanCalendarReading?.let {
            // Comparing with true makes a null isFinished show as unticked.
            it.isChecked = item.reading.isFinished == true
            // With %s, a missing book or starting chapter is written as the text null.
            it.text = String.format("%s %s", item.book?.name, item.chapterStart?.number)
        }
    }

    /**
     * Matches by reading id, swaps the new Reading into that entry and redraws only that row; a
     * null reading or an id not found in data changes nothing.
     */
    fun setItem(reading: Reading?) {
        reading?.let { reading ->
            data.indexOfFirst { it.reading.id == reading.id }.takeIf {
                // indexOfFirst gives -1 when no entry matches.
                it > -1
            }?.let {
                data[it].reading = reading
                notifyItemChanged(it)
            }
        }
    }
}
