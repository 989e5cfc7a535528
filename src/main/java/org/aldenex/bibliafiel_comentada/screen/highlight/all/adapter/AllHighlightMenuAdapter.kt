/*
 * Shows a vertical menu of actions for one item, by default six options in a fixed order. Each row
 * is inflated from one layout and bound with its option's text and icon. Tapping a row passes the
 * current item and that row's option to the click listener.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_all_highlight_menu_item.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption.MenuOptions

class AllHighlightMenuAdapter<T> : RecyclerView.Adapter<AllHighlightMenuAdapter<T>.ViewHolder>() {

    /**
     * This is read when a row is tapped, not when it is bound. While it is null, taps do nothing.
     */
    var item: T? = null

    var onMenuOptionsClickListener: ((T, MenuOptions) -> Unit)? = null

    /**
     * List order is row order. Changing this list changes what getItemCount and the bindings
     * report, but the adapter does not notify itself of the change.
     */
    var options: MutableList<MenuOptions> = mutableListOf(
        MenuOptions.OpenText,
        MenuOptions.Edit,
        MenuOptions.Move,
        MenuOptions.Delete,
        MenuOptions.Copy,
        MenuOptions.Share
    )

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.itemView.txtMenuAction.setText(option.text)
        holder.itemView.ivMenuActionIcon.setImageResource(option.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.fragment_all_highlight_menu_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        init {
            containerView.setOnClickListener {
                // A holder can have no position during a layout change. This check skips such taps
                // instead of indexing the options with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val option = options[adapterPosition]
                    item?.let { item -> onMenuOptionsClickListener?.invoke(item, option) }
                }
            }
        }
    }
}
