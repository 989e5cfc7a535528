/*
 * Shows a list of BookItem entries as download rows, each with the book's name, size, progress
 * text and one action icon chosen by the item's DownloadState. Taps on that icon go to the
 * onAction callback as a Pair whose first element is a command string ("start_download",
 * "stop_download" or "delete") and whose second is the item, or a Pair of position and item for a
 * start. setupEdit switches every downloaded row between normal and delete mode by rebinding the
 * whole list. changeItemInPosition puts in an updated item, matched by book number and testament,
 * and rebinds only that row.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadState.*

class ManageDownloadAdapter(val onAction: (Any?) -> Unit): BaseAdapter<BookItem>() {

    // Only DOWNLOADED rows read this flag: when true they show a red delete icon, and when false
    // they show the ready indicator.
    private var editState = false

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position].book
        val itemDownloadState = data[position].state

        (holder as ViewHolder).apply {
            val tvBookName = holder.itemView.findViewById<TextView>(R.id.tv_book_name)
            tvBookName.text = item.name
            val ivDownloadBook = holder.itemView.findViewById<ImageView>(R.id.iv_download_item)
            val ivDownloadReadyBook = holder.itemView.findViewById<ImageView>(R.id.iv_download_ready_item)
            val pbDownloadBook = holder.itemView.findViewById<ProgressBar>(R.id.pb_download_item)
            val tvDownloadSize = holder.itemView.findViewById<TextView>(R.id.tv_download_size_item)
            // For example, a filesSize of 12.5 displays as "(12.5 MB)". The DISABLED branch below
            // overwrites this with "(0.0 MB)".
            tvDownloadSize.text = "(${item.filesSize} MB)"
            val tvDownloadPercentage = holder.itemView.findViewById<TextView>(R.id.tv_download_percentage_item)
            tvDownloadPercentage.text = data[position].progress
            // Resolves the theme attribute colorPrimaryText to a resource id and then to a
            // concrete color. Only downloaded rows in normal mode use this color.
            val typedValue = TypedValue()
            holder.itemView.context.theme.resolveAttribute(R.attr.colorPrimaryText, typedValue, true)
            val color = ContextCompat.getColor(holder.itemView.context, typedValue.resourceId)
            // Each branch sets the visibility of the icon, the ready image and the progress bar,
            // because a recycled holder may still show the views left by a different state.
            when(itemDownloadState) {
                READY_FOR_DOWNLOAD -> {
                    ivDownloadReadyBook.visibility = View.GONE
                    pbDownloadBook.visibility = View.GONE
                    ivDownloadBook.visibility = View.VISIBLE
                    ivDownloadBook.setImageResource(R.drawable.ic_download)
                    ivDownloadBook.setColorFilter(containerView.resources.getColor(R.color.accent))
                    // The position is captured at bind time, and the item is read from data again
                    // when the tap happens.
                    ivDownloadBook.setOnClickListener {
                        onAction(Pair("start_download", Pair(position, data[position])))
                    }
                }
                IN_PROGRESS -> {
                    ivDownloadReadyBook.visibility = View.GONE
                    ivDownloadBook.visibility = View.GONE
                    // Clears any listener left from an earlier bind, so a row in progress does not
                    // react to taps.
                    ivDownloadBook.setOnClickListener { }
                    pbDownloadBook.visibility = View.VISIBLE
                }
                DOWNLOADING -> {
                    ivDownloadReadyBook.visibility = View.GONE
                    pbDownloadBook.visibility = View.GONE
                    ivDownloadBook.visibility = View.VISIBLE
                    ivDownloadBook.setImageResource(R.drawable.ic_stop_download)
                    ivDownloadBook.setColorFilter(containerView.resources.getColor(R.color.gray))
                    ivDownloadBook.setOnClickListener {
                        onAction(Pair("stop_download", data[position]))
                    }
                }
                DISABLED -> {
                    ivDownloadReadyBook.visibility = View.GONE
                    pbDownloadBook.visibility = View.GONE
                    ivDownloadBook.visibility = View.VISIBLE
                    ivDownloadBook.setImageResource(R.drawable.ic_download)
                    ivDownloadBook.setColorFilter(containerView.resources.getColor(R.color.gray))
                    // A disabled row shows the gray download icon but ignores taps.
                    ivDownloadBook.setOnClickListener { }
                    tvDownloadSize.text = "(0.0 MB)"
                }
                DOWNLOADED -> if(editState) {
                    ivDownloadReadyBook.visibility = View.GONE
                    pbDownloadBook.visibility = View.GONE
                    ivDownloadBook.visibility = View.VISIBLE
                    ivDownloadBook.setOnClickListener {
                        onAction(Pair("delete", data[position]))
                    }
                    ivDownloadBook.setImageResource(R.drawable.ic_delete_item)
                    ivDownloadBook.setColorFilter(containerView.resources.getColor(R.color.red))
                } else {
                    ivDownloadReadyBook.visibility = View.VISIBLE
                    ivDownloadBook.visibility = View.GONE
                    pbDownloadBook.visibility = View.GONE
                    // The text views get the theme's primary text color so a finished download is
                    // set apart from the other rows.
                    tvBookName.setTextColor(color)
                    tvDownloadSize.setTextColor(color)
                    tvDownloadPercentage.setTextColor(color)
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_download_list, parent, false))

    // notifyDataSetChanged rebinds every row, so all DOWNLOADED rows pick up the new mode at once.
    fun setupEdit(edit: Boolean) {
        editState = edit
        notifyDataSetChanged()
    }

    // Scans the whole list and keeps the last index whose book number and testament both match. If
    // nothing matches, position stays null and the list is left unchanged.
    fun changeItemInPosition(item: BookItem) {
        var position: Int? = null
        data.forEachIndexed { i: Int, book: BookItem ->
            if(item.book.number == book.book.number && item.book.testament == book.book.testament)
                position = i
        }
        position?.let {
            if (it > -1) {
                // Replaces the stored item first, so the rebind triggered by notifyItemChanged
                // reads the new state and progress.
                changeItem(it, item)
                notifyItemChanged(it)
            }
        }
    }

    // Implements LayoutContainer by exposing the inflated row as containerView, which the bind
    // code uses to reach resources for the icon tint colors.
    inner class ViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
