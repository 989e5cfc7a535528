/*
 * Shows a list of actions for a single record: each row shows one option's text and icon, and a
 * tap on a row passes the stored item and that row's option to the callback. The options list sets
 * both the row count and what each row shows. Set item and the listener before rows can be tapped.
 */
package org.aldenex.bibliafiel_comentada.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_swipe_options.view.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption

class SwipeOptionsAdapter<T>() :
    RecyclerView.Adapter<SwipeOptionsAdapter<T>.ViewHolder>() {

    /**
     * This is the record the options act on. While it is null, taps are ignored and the listener
     * is never called.
     */
    var item: T? = null
    /**
     * Rows follow this order, so the first entry is the row drawn without a divider. Assigning a
     * new list does not notify the adapter by itself.
     */
    var options: List<SwipeOption> = listOf(
        SwipeOption.Delete,
        SwipeOption.Edit,
        SwipeOption.Share,
        SwipeOption.Copy
    )
    var onSwipeOptionsClickListener: ((item: T, swipeOption: SwipeOption) -> Unit)? =
        null

    /**
     * OnCreate View Holder
     * @param parent
     * @param viewType
     * @return SwipeOptionsAdapter.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_swipe_options, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = options.size

    /**
     * ViewHolder
     * @param containerView
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        init {
            containerView.setOnClickListener {
                // Skips taps on a holder that has been removed or not yet laid out, where
                // adapterPosition is NO_POSITION and indexing options would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    options[adapterPosition].also { option ->
                        item?.let { record ->
                            onSwipeOptionsClickListener?.invoke(record, option)
                        }
                    }
                }
            }
        }
    }

    /**
     * On Bind View Holder
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.containerView.tvText.setText(option.text)
        holder.containerView.ivIcon.setImageResource(option.icon)
        // Row 0 hides its divider so lines appear only between rows. For example, the four default
        // options give three dividers.
        holder.containerView.vDivider.visibility = if (position > 0) View.VISIBLE else View.GONE
    }
}
