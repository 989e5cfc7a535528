/*
 * Shows the user's favorite verses in a RecyclerView list and reports taps to its owner through
 * the single onAction callback. Each row shows the name with chapter and verse, its creation text,
 * a play icon and a favorite icon. Every event is sent as a Pair of an action tag and the row's
 * VerseFavoriteItem, so the receiver must match on these exact strings. After each removal or
 * re-sort, the whole list is refreshed.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter

class FavoritesAdapter(val onAction: (Any) -> Unit): BaseAdapter<VerseFavoriteItem>() {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        // A row for "Juan 3:16" is rendered as name, chapter and verse joined by the format below.
        val item = data[position].verseFavoriteAudioChapter
        val holderItem = holder as ViewHolder
        val playImage = holderItem.itemView.findViewById<ImageView>(R.id.iv_play_item)
        val bookNameTv = holderItem.itemView.findViewById<TextView>(R.id.tv_book_name)
        val bookName = "%s %d:%d".format(
            item.name,
            item.chapterNumber,
            item.verseNumber
        )
        bookNameTv.text = bookName
        holderItem.itemView.findViewById<TextView>(R.id.tv_created_date).text = item.createdAt
        val typedValue = TypedValue()
        val theme = holderItem.itemView.context.theme
        val playClickTarget = holderItem.itemView.findViewById<ImageView>(R.id.iv_play_item)
        // Rows are recycled, so both branches must set the icon, the text colour and the click
        // listener. Otherwise a disabled row could keep an enabled row's play action.
        if (data[position].enabled) {
            playImage.setImageResource(R.drawable.ic_play_round)
            // The listener reads data[position] when tapped, using the position from this bind.
            // The refresh after a change rebinds rows so the position stays current.
            playClickTarget.setOnClickListener { onAction(Pair("itemClick", data[position])) }
            // The attribute must resolve to a colour resource, because resourceId is then passed
            // to getColor.
            theme.resolveAttribute(R.attr.colorPrimaryText, typedValue, true)
            val playTextColor = ContextCompat.getColor(holderItem.itemView.context, typedValue.resourceId)
            bookNameTv.setTextColor(playTextColor)
        } else {
            playImage.setImageResource(R.drawable.ic_favorite_disabled)
            bookNameTv.setTextColor(holderItem.itemView.resources.getColor(R.color.gray_text_disabled))
            // An empty listener replaces any listener left from an earlier bind.
            playClickTarget.setOnClickListener { }
        }
        holderItem.itemView.findViewById<ImageView>(R.id.iv_favorite_item).setOnClickListener {
            onAction(Pair("onNotFavoritesClick", data[position]))
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_favorites_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),LayoutContainer

    fun removeItem(item: VerseFavoriteItem) {
        var position: Int? = null
        // The early return only skips to the next element, so if there are duplicates, the last
        // equal item's index is kept.
        data.forEachIndexed { index, verseFavoriteItem ->
            if (item == verseFavoriteItem) {
                position = index
                return@forEachIndexed
            }
        }
        // If nothing matches, position stays null and the list is left unchanged.
        position?.let {
            if (it > -1) {
                removeItem(it)
                notifyDataSetChanged()
            }
        }
    }

    fun sortByDateAscending() {
        // A sorted copy replaces the data, followed by a full refresh. The other three sorts work
        // the same way, with a different key or direction.
        setData(data.sortedBy { it.verseFavoriteAudioChapter.createdAt })
        notifyDataSetChanged()
    }

    fun sortByDateDescending() {
        setData(data.sortedByDescending { it.verseFavoriteAudioChapter.createdAt })
        notifyDataSetChanged()
    }

    fun sortByNameAscending() {
        setData(data.sortedBy { it.verseFavoriteAudioChapter.name })
        notifyDataSetChanged()
    }

    fun sortByNameDescending() {
        setData(data.sortedByDescending { it.verseFavoriteAudioChapter.name })
        notifyDataSetChanged()
    }
}
