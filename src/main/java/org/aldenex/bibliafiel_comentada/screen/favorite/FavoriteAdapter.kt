/*
 * Binds chapter and verse favorites into swipeable list rows. onCreateViewHolderBase inflates a
 * row, and its ViewHolder wires the option button, the content click and a Delete-only options
 * list. onBindViewHolderBase then fills the calendar, year and reference, and hands the row's item
 * to that options list. Content clicks go out through onItemContentClick with the current
 * position. Option taps go out through swipeOptionsListener.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.base.adapter.SwipeOptionsAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.FavoriteRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.favorite.VerseFavoriteRelation
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.widget.CalendarView

/**
 * Receives the clicked view, the holder's adapter position at click time and the item at that
 * position in data.
 */
class FavoriteAdapter(
    private val onItemContentClick: (view: View, position: Int, item: FavoriteRelation) -> Unit
) : BaseAdapter<FavoriteRelation>() {

    /**
     * Each ViewHolder copies this into its options adapter when it is built, so a value assigned
     * after rows exist does not reach those rows.
     */
    var swipeOptionsListener: ((item: FavoriteRelation, swipeOption: SwipeOption) -> Unit)? = null

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        with(holder as ViewHolder) {

            // Defaults used when createdAt is null or the item is neither favorite subtype: the
            // date stays "-" and the reference stays empty.
            var date = "-"
            var reference = ""

            val item = data[position]

            // Set again on every bind because holders are recycled, so a Delete tap reports the
            // favorite now shown in this row.
            swipeOptionsAdapter.item = item

            when (item) {
                is FavoriteBibleRelation -> {
                    date = item.bibleFavorite.createdAt ?: date
                    // A chapter favorite shows the book name and chapter, e.g. chapter 3 of John
                    // gives "John 3".
                    reference =
                        String.format("%s %d", item.book.name, item.chapter.number)
                }
                is VerseFavoriteRelation -> {
                    date = item.verseFavorite.createdAt ?: date
                    // A verse favorite adds the verse after a colon, e.g. "John 3:16".
                    reference = String.format(
                        "%s %d:%d",
                        item.book.name,
                        item.chapter.number,
                        item.verse.number
                    )
                }
            }

            itemView.findViewById<CalendarView>(R.id.calFavorite)?.apply {
                setColorRes(R.color.calendar_gray)
                setDate(date)
            }
            itemView.findViewById<AppCompatTextView>(R.id.txtYearFavoriteBible)?.apply {
                // Expects createdAt in yyyy-MM-dd HH:mm:ss form and keeps only the year for this
                // label.
                text = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy")
            }
            itemView.findViewById<AppCompatTextView>(R.id.txtReferenceFavoriteBible)?.apply {
                text = reference
            }
        }
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = inflater.inflate(R.layout.fragment_favorite_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val swipeOptionsAdapter = SwipeOptionsAdapter<FavoriteRelation>()

        init {
            swipeOptionsAdapter.options = listOf(SwipeOption.Delete)
            val swipeFavorite = itemView.findViewById<SwipeLayout>(R.id.swipeLayout)

            itemView.findViewById<AppCompatImageView>(R.id.ivOptionFavoriteBible)
                ?.setOnClickListener { view ->
                    toggleSwipeLayout(swipeFavorite, view)
                }
            itemView.findViewById<ConstraintLayout>(R.id.clFavorite)?.setOnClickListener { view ->
                handleContentClick(this, this@FavoriteAdapter, view)
            }

            val rvOptions = itemView.findViewById<RecyclerView>(R.id.rvSwipeOptions)
            swipeOptionsAdapter.onSwipeOptionsClickListener = swipeOptionsListener
            rvOptions.adapter = swipeOptionsAdapter
            // The row layout must give rvSwipeOptions a GridLayoutManager. The span count equals
            // the option count, here 1 for Delete, so all options sit in one row.
            rvOptions.layoutManager.apply {
                (this as GridLayoutManager).spanCount = swipeOptionsAdapter.itemCount
            }
            // Uses the one-option width, matching the single Delete option set above.
            rvOptions.layoutParams.width = (containerView).context.resources.getDimensionPixelOffset(
                R.dimen.swipe_options_one_option_width
            )
        }

        private fun handleContentClick(holder: ViewHolder, adapter: FavoriteAdapter, view: View) {
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out, so the click is dropped instead of reading data at that index.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.data[holder.adapterPosition]
                adapter.onItemContentClick.invoke(view, holder.adapterPosition, item)
            }
        }

        private fun toggleSwipeLayout(swipeLayout: SwipeLayout?, view:View) {
            swipeLayout?.let {
                // Only a fully closed layout opens. Any other status, including a partly dragged
                // one, closes it.
                if (it.openStatus == SwipeLayout.Status.Close) {
                    it.open()
                } else  {
                    it.close()
                }
            }
        }
    }
}
