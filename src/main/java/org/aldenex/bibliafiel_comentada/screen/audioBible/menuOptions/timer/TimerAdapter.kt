/*
 * Shows TimerSelected options in a RecyclerView, each row with its time text and a check icon
 * whose visibility follows the selected flag. Tapping a row flips its flag, resets every other row
 * to unselected through attLayout, then passes the tapped item to onTimerClick.
 * changeItemInPosition applies a selection made elsewhere by matching rows on their time text,
 * then clears the rest the same way.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter

class TimerAdapter(
    val onTimerClick: (TimerSelected) -> Unit
): BaseAdapter<TimerSelected>() {

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_timer_list, parent, false)
        return ViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val current = data[position] as TimerSelected
        val viewHolder = (holder as ViewHolder)

        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.tv_timer_text).text = current.time
            findViewById<ImageView>(R.id.iv_timer_selected).visibility = setupVisibility(current.selected)
        }

        // The icon is set from the negated flag before the flag itself is flipped, so the row
        // shows its new state without waiting for a rebind.
        viewHolder.containerView.setOnClickListener {
            viewHolder.itemView.apply {
                findViewById<ImageView>(R.id.iv_timer_selected).visibility = setupVisibility(!current.selected)
            }

            (data[position] as TimerSelected).selected = !(data[position] as TimerSelected).selected
            // Clearing the other rows keeps at most one selected; onTimerClick runs after the
            // flip, so it receives the item's new flag.
            attLayout(position)
            onTimerClick(data[position])
        }
    }

    /**
     * Each row except position is replaced by a copy with the same time and timeInMilliseconds but
     * selected set to false.
     */
    private fun attLayout(position: Int) {
        for (i in 0 until data.size) {
            if (i != position) {
                changeItem(i, TimerSelected(
                    (data[i] as TimerSelected).time,
                    (data[i] as TimerSelected).timeInMilliseconds,
                    false)
                )
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when selection
     * changes.
     */
    private fun setupVisibility(visibility: Boolean): Int {
        return if (visibility) View.VISIBLE else View.INVISIBLE
    }

    fun changeItemInPosition(timer: TimerSelected) {
        // Matches on time text; with duplicates indexOfLast picks the last one, and -1 (no match)
        // leaves the list unchanged.
        val index = data.indexOfLast { (it as TimerSelected).time == timer.time }
        if (index > -1) {
            changeItem(index, timer)
            attLayout(index)
            notifyDataSetChanged()
        }
    }

    fun getItemSelected() {
        data.forEach { it.selected }
    }

    inner class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer
}
