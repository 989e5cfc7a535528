/*
 * Backs the Bible search results list, where each Search item becomes either a book header row or
 * a verse row, chosen by its type value. addData records the query text and exact-match flag
 * before passing the items to the base adapter, and binding later reads those fields to highlight
 * matches in each verse. Header rows show the book name and a result count. getPopupText gives the
 * fast scroller a book name for any position.
 */
package org.aldenex.bibliafiel_comentada.screen.search.bible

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
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.HeaderViewHolder
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView

class SearchBibleAdapter(onItemClick: ((View, Int, Search) -> Unit)?) :
    BaseAdapter<Search>(onItemClick),
    PopupTextProvider {

    var textSetting: TextSetting? = null

    /**
     * Query text that verse rows highlight when bound. It is replaced on every call to addData
     * with these parameters.
     */
    private var mTextSearched: String? = null

    /**
     * Exact-match flag passed along with the query to the verse highlighter.
     */
    private var mIsSearchExactly = false

    fun addData(
        data: List<Search>,
        textSearched: String?,
        isExactly: Boolean
    ) {
        // Both fields are set before delegating, so any binding caused by the data change already
        // sees the new query.
        mTextSearched = textSearched
        mIsSearchExactly = isExactly
        addData(data)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type drives layout choice: 1 creates a header holder in
        // onCreateViewHolderBase, and every other value creates a verse holder.
        return (data[position] as AdapterItem).type
    }

    override fun getPopupText(view: View, position: Int): CharSequence {
        // Header rows carry the book name directly, while verse rows carry it inside bibleSearch,
        // so the popup label is the book in both cases.
        val item = data[position] as Search

        // Type 1 is a book header row
        return if (item.type == 1)
            "${item.bookName}"
        else
            "${item.bibleSearch?.bookName}"
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = inflater.inflate(
                R.layout.fragment_search_header_item,
                parent,
                false
            )
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(
                R.layout.fragment_search_bible_item,
                parent,
                false
            )
            SearchBibleViewerViewHolder(view)
        }
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position] as Search
        if (holder is HeaderViewHolder) {
            with(holder.itemView) {
                val txtResultCount: MaterialTextView = findViewById(R.id.txtResultCount)
                val txtBookHeaderName: MaterialTextView = findViewById(R.id.txtBookHeaderName)
                txtBookHeaderName.text = item.bookName
                // Any count other than 1 takes the plural string, so both 0 and 5 read as plural,
                // while 1 reads as singular.
                txtResultCount.text =
                    if (item.count != 1) txtResultCount.resources.getString(R.string.search_count_text_plural, item.count)
                else txtResultCount.resources.getString(R.string.search_count_text_singular, item.count)
            }
        } else if (holder is SearchBibleViewerViewHolder) {
            val txtSearchBibleReference: AppCompatTextView =
                holder.itemView.findViewById(R.id.txtSearchBibleReference)
            // Builds the verse reference, for example book "Genesis", chapter 1 and verse 1 become
            // "Genesis 1:1".
            txtSearchBibleReference.text =
                String.format(
                    "%s %s:%s",
                    item.bibleSearch?.bookName,
                    item.bibleSearch?.chapterNumber,
                    item.bibleSearch?.verseNumber
                )
            val txtSearchBibleText: BibleTextView =
                holder.itemView.findViewById(R.id.txtSearchBibleText)
            txtSearchBibleText.setHtmlText(item.bibleSearch?.verseText)
            // The highlight is applied after the HTML text is set, so it works on the text just
            // placed in the view.
            txtSearchBibleText.setTextBackground(mTextSearched, mIsSearchExactly, false)
        }
    }

    /**
     * Holder for verse rows. It exposes its root view as containerView through LayoutContainer.
     */
    class SearchBibleViewerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
