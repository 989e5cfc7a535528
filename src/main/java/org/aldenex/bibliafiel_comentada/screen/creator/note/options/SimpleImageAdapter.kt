/*
 * Shows a list of image resource ids as rows in the note formatting options and passes each tap to
 * the callback given to BaseAdapter. Each holder inflates its row once and is then bound from the
 * adapter's data list.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_simple_image.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.extension.loadImageResource
import org.aldenex.bibliafiel_comentada.extension.setMarginTop

class SimpleImageAdapter(onItemClick: (View, Int, Int) -> Unit) :
  BaseAdapter<Int>(onItemClick) {

  override fun onCreateViewHolderBase(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Passing the parent with attachToRoot false lets the row's layout params resolve against the
    // RecyclerView, which does the attaching itself.
    val view = inflater.inflate(R.layout.adapter_simple_image, parent, false)
    return ViewHolder(view)
  }

  override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
    (holder as ViewHolder).apply {
      itemView.ivImage.loadImageResource(data[position], false)
      // Only the last row hides its separator: with three items, rows 0 and 1 show it and row 2
      // does not.
      itemView.findViewById<View>(R.id.viewSeparator).visibility =
        if (position == data.lastIndex) View.GONE else View.VISIBLE
      // Only the first row gets the extra top margin, and the dimension's float pixel value is
      // truncated to an Int.
      if (position == 0)
        itemView.llRoot.setMarginTop(itemView.llRoot.resources.getDimension(R.dimen.note_margin_top).toInt())
    }
  }

  inner class ViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer
}
