/*
 * Binds a list of highlights, each a Bible highlight or a comment highlight, into rows that hold a
 * HighlightView, a swipe layout and a swipe-options list. Taps are handled in the view holder. In
 * multi-selection mode a tap toggles the row's position in selectionItemPositions, rebinds that
 * row and reports the new count. Otherwise the tap forwards the item to onItemClick. Binding reads
 * the selection list to draw each row as selected or not, and the option listeners are read once
 * per holder, so they must be set before rows are created.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.base.adapter.SwipeOptionsAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption.MenuOptions
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.screen.highlight.all.adapter.AllHighlightMenuAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.menu.AllHighlightMenuDialog
import org.aldenex.bibliafiel_comentada.util.widget.HighlightView

class BaseHighlightAdapter<T>(
    override var onItemClick: ((View, Int, T) -> Unit)? = null,
    var onItemLongClickListener: ((View, Int, T) -> Unit)? = null,
) : BaseAdapter<T>() {

    var isMultiSelectionMode = false

    var menuOptionsListener: ((T, MenuOptions) -> Unit)? = null
    var swipeOptionsListener: ((T, SwipeOption) -> Unit)? = null

    var onShowSelectedBar: (() -> Unit)? = null

    /**
     * Setting the listener at bind time captures the current position and item. Returning true
     * consumes the long press, so no ordinary click follows it.
     */
    private fun onLongItemClickListener(holder: ViewHolder, position: Int, highlightQuery: T) {

        holder.itemView.findViewById<HighlightView>(R.id.highlightView)
            .setOnLongClickListener {

                onItemLongClickListener?.invoke(it, position, highlightQuery)
                return@setOnLongClickListener true
            }
    }

    var onItemSelectedListener: ((count: Int) -> Unit)? = null

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = inflater.inflate(R.layout.adapter_highlight, parent, false)
        return ViewHolder(view)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        holder as BaseHighlightAdapter<T>.ViewHolder

        val item = data[position]

        // Selection is stored by adapter position, not by item, so it follows the position if the
        // data list is reordered.
        val isSelected = selectionItemPositions.contains(position)
        val highlightView = holder.itemView.findViewById<HighlightView>(R.id.highlightView)

        // For an item of any other type, the HighlightView keeps the content and long-click
        // listener from its previous binding.
        when (item) {
            is HighlightBibleRelation -> {
                highlightView.setBibleHighlight(item)
                onLongItemClickListener(holder, position, item)
            }

            is HighlightCommentRelation -> {
                highlightView.setCommentHighlight(item)
                onLongItemClickListener(holder, position, item)
            }
        }

        // Holders are reused across positions, so each bind points the swipe-options adapter at
        // the item now shown.
        holder.swipeOptionsAdapter.item = item
        highlightView.setSelection(isSelected, isMultiSelectionMode)

    }

    /**
     * setSelected toggles entries in this list. The order of entries is the order in which rows
     * were selected.
     */
    var selectionItemPositions: MutableList<Int> = mutableListOf()

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        val swipeOptionsAdapter = SwipeOptionsAdapter<T>()
        // Each holder creates its own dialog instance and keeps only that dialog's adapter.
        val menuOptionsAdapter: AllHighlightMenuAdapter<T> = AllHighlightMenuDialog<T>().mAdapter

        init {

            itemView.findViewById<HighlightView>(R.id.highlightView)?.setOnClickListener {
                onHighlightClick(this@BaseHighlightAdapter, this, it)
            }

            val swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipeLayout)

            itemView.findViewById<AppCompatImageView>(R.id.ivOptionsHighlight)
                .setOnClickListener { toggleSwipeLayout(swipeLayout, it) }

            // These listener values are read once, when the holder is constructed. Reassigning
            // them later does not reach rows whose holders already exist.
            menuOptionsAdapter.onMenuOptionsClickListener = menuOptionsListener
            swipeOptionsAdapter.onSwipeOptionsClickListener = swipeOptionsListener

            itemView.findViewById<RecyclerView>(R.id.rvSwipeOptions).apply {
                adapter = swipeOptionsAdapter
            }

        }

        private fun onHighlightClick(
            adapter: BaseHighlightAdapter<T>,
            holder: ViewHolder,
            view: View
        ) {

            if (adapter.isMultiSelectionMode) {
                adapter.setSelected(holder)
                // Rebinding the row makes setSelection redraw it with its toggled state.
                adapter.notifyItemChanged(holder.adapterPosition)
                adapter.onItemSelectedListener?.invoke(adapter.selectionItemPositions.size)
                adapter.onShowSelectedBar?.invoke()

            } else {
                // An adapterPosition of -1 means the holder has no current position, so there is
                // no item to look up.
                if (holder.adapterPosition != -1) {
                    val item = adapter.data[holder.adapterPosition]
                    adapter.onItemClick?.invoke(view, holder.adapterPosition, item)
                }
            }

        }

        private fun toggleSwipeLayout(swipeLayout: SwipeLayout, view: View) {
            if (swipeLayout.openStatus == SwipeLayout.Status.Close) {
                swipeLayout.open()
            } else {
                swipeLayout.close()
            }
        }

    }

    /**
     * Kotlin resolves remove on a MutableList<Int> to removal by value, not by index. For example,
     * with [5, 2], toggling position 2 leaves [5], and toggling position 7 gives [5, 2, 7].
     */
    fun <VH : RecyclerView.ViewHolder> setSelected(holder: VH) {

        if (selectionItemPositions.contains(holder.adapterPosition)) {
            selectionItemPositions.remove(holder.adapterPosition)
        } else {
            selectionItemPositions.add(holder.adapterPosition)
        }
    }
}
