/*
 * Feeds a RecyclerView of comment search results that mixes book header rows with comment rows,
 * each item being a Search whose type picks the row kind. View type 1 inflates a header showing
 * the book name and match count, and every other type inflates a comment row with its reference
 * and HTML text. The searched text and exact-match flag come in through setData and are applied
 * each time a comment row is bound. The fast-scroll popup shows the book name of the row under the
 * thumb.
 */
package org.aldenex.bibliafiel_comentada.screen.search.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.extensions.LayoutContainer
import me.zhanghai.android.fastscroll.PopupTextProvider
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.search.Search
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView

class SearchCommentAdapter(onItemClick: ((View, Int, Search) -> Unit)?) :
    BaseAdapter<Search>(onItemClick), PopupTextProvider {

    var mTextSearched: String? = null
    private var mIsSearchExactly = false

    var textSetting: TextSetting? = null

    /**
     * Casts each item to AdapterItem and returns its type field unchanged, so
     * onCreateViewHolderBase receives the item's own type; an item that is not an AdapterItem
     * fails the cast.
     */
    override fun getItemViewType(position: Int): Int = (data[position] as AdapterItem).type

    override fun getPopupText(view: View, position: Int): CharSequence {
        val item = data[position] as Search
        // Type 1 is a book header row
        return if (item.type == 1)
            item.bookName.toString()
        else
            item.commentSearch?.bookName.toString()
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val search = data[position] as Search
        if (holder is HeaderViewHolder) {
            with(holder) {
                val txtResultCount = itemView.findViewById<MaterialTextView>(R.id.txtResultCount)

                // Local helpers bound to this row's count view; each fills the count string
                // resource with size.
                fun resultCountSingular(size: Int?) {
                    txtResultCount.text =
                        txtResultCount.resources.getString(R.string.search_count_text_singular, size)
                }

                fun resultCountPlural(size: Int?) {
                    txtResultCount.text =
                        txtResultCount.resources.getString(R.string.search_count_text_plural, size)
                }

                itemView.findViewById<MaterialTextView>(R.id.txtBookHeaderName).text =
                    search.bookName
                // Only a count of exactly 1 takes the singular string; 0, larger counts and a null
                // count all use the plural one.
                if (search.count == 1) {
                    resultCountSingular(search.count)
                } else {
                    resultCountPlural(search.count)
                }
            }
        } else if (holder is SearchCommentViewerViewHolder) {
            with(holder) {
                val data = search.commentSearch
                // A null or zero verse number makes the reference stop at the chapter: chapter 3
                // with verse 0 gives "Name 3", while verse 16 gives "Name 3:16".
                val reference = if (data?.verseNumber?.toInt().isNullOrZero()) {
                    String.format("%s %s", data?.bookName, data?.chapterNumber)
                } else {
                    String.format(
                        "%s %s:%s",
                        data?.bookName,
                        data?.chapterNumber,
                        data?.verseNumber
                    )
                }
                itemView.findViewById<AppCompatTextView>(R.id.txtSearchCommentReference).text =
                    reference

                val txtCommentText =
                    itemView.findViewById<BibleTextView>(R.id.txtSearchCommentText)
                // The HTML text is set first, then setTextBackground receives the query and exact
                // flag stored by setData, so a rebound row follows the latest search; the last
                // argument is passed as false.
                txtCommentText.setHtmlText(data?.commentText)
                txtCommentText.setTextBackground(mTextSearched, mIsSearchExactly, false)
            }
        }
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Only view type 1 gets the header layout; every other value falls through to the comment
        // layout, so unknown types are shown as comment rows.
        if (viewType == 1)
            return HeaderViewHolder(
                inflater.inflate(
                    R.layout.fragment_search_header_item, parent, false
                )
            )

        return SearchCommentViewerViewHolder(
            inflater.inflate(
                R.layout.fragment_search_comment_item,
                parent,
                false
            )
        )
    }

    /**
     * Stores the query and exact flag before passing the list to the base adapter, so both are
     * already set when rows of the new list are bound.
     */
    fun setData(data: List<Search>, textSearched: String?, isExactly: Boolean) {
        mTextSearched = textSearched
        mIsSearchExactly = isExactly
        super.setData(data)
    }

    /**
     * Holds a comment row's view, which LayoutContainer exposes as containerView.
     */
    class SearchCommentViewerViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
