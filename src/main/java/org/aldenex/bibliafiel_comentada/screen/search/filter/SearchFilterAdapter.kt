/*
 * Shows search filter options as text rows, with at most one row marked selected. The selection is
 * kept as a row position in mOptionSelectedIndex, where -1 means none. Binding sets each row's
 * selected state by comparing its position with that index. selectItem changes the index and asks
 * RecyclerView to rebind the old and new rows instead of touching views directly. With
 * allowDeselect true, selecting the current row again clears the selection.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter.SearchFilterOptionId

class SearchFilterAdapter(
    private val allowDeselect: Boolean = false,
    onItemClick: ((View, Int, SearchFilterOption) -> Unit)? = null
) : BaseAdapter<SearchFilterOption>(onItemClick) {

    /**
     * Holds a position rather than an option id, so it marks whatever item sits at that index in
     * data.
     */
    private var mOptionSelectedIndex: Int = -1

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.fragment_search_filter_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * Only this adapter's ViewHolder is bound; any other holder type is left as it is.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        if (holder is ViewHolder) {
            // data
            val data = this.data[position]

            // view
            with(holder.itemView) {
                findViewById<TextView>(R.id.textView).apply {
                    this.text = data.text
                    // The highlight comes only from the stored index, so a recycled row gains or
                    // loses it on each rebind.
                    isSelected = mOptionSelectedIndex == position
                }
            }
        }
    }

    /**
     * Example: with row 2 selected, selectItem(5) rebinds rows 2 and 5 so only 5 shows selected.
     * With allowDeselect true, selectItem(2) instead sets the index to -1 and rebinds only row 2.
     */
    fun selectItem(position: Int) {
        // testa se naum deseleciona
        if (allowDeselect && position == mOptionSelectedIndex) {
            mOptionSelectedIndex = -1
            notifyItemChanged(position)
        } else {
            notifyItemChanged(mOptionSelectedIndex)

            mOptionSelectedIndex = position
            notifyItemChanged(position)
        }
    }

    fun addData(vararg list: SearchFilterOptionId) {
        // Wraps each id in a SearchFilterOption and hands the list, presized to the id count, to
        // the list overload of addData.
        addData(list.mapTo(ArrayList(list.size)) { SearchFilterOption(it) })
    }

    fun getOptionSelectedIndex() = mOptionSelectedIndex

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
                                                               LayoutContainer
}
