/*
 * Shows a list of strings as text rows and passes each tap to the callback given to BaseAdapter.
 * When setItemsFonts is true, each row is drawn in the font family that its own text names.
 * Binding first sets the plain text and then, if fonts are enabled, replaces it with a styled
 * span.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.options

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_simple_string.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.extension.setMarginTop

/**
 * [setItemsFonts] if true, it will apply the font for each item
 */
class SimpleStringAdapter(
  private val setItemsFonts: Boolean = false,
  onItemClick: (View, Int, String) -> Unit
) :
  BaseAdapter<String>(onItemClick) {

  override fun onCreateViewHolderBase(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.adapter_simple_string, parent, false)
    return ViewHolder(view)
  }

  override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
    (holder as ViewHolder).apply {
      // Plain text is set first, so rows stay correct when setItemsFonts is false.
      itemView.tvText.text = data[position]
      // The separator is hidden only on the row at data.lastIndex, so it never shows below the
      // final item.
      itemView.findViewById<View>(R.id.viewSeparator).visibility =
        if (position == data.lastIndex) View.GONE else View.VISIBLE
      if (setItemsFonts) {
        // The lowercased item is used as the font family name, so "Serif" becomes "serif", and the
        // span covers the whole string from 0 to its length.
        val spannable = SpannableString(data[position])
        spannable.setSpan(
          TypefaceSpan(data[position].toLowerCase(Locale.ROOT)),
          0,
          data[position].length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.tvText.text = spannable
      }
      // Only position 0 gets the top margin from note_margin_top, converted to whole pixels by
      // truncation.
      if (position == 0)
        itemView.llRoot.setMarginTop(itemView.llRoot.resources.getDimension(R.dimen.note_margin_top).toInt())
    }
  }

  /**
   * LayoutContainer lets the synthetic view lookups such as tvText and llRoot resolve against
   * containerView.
   */
  inner class ViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer
}
