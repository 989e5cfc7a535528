/*
 * Shows Bible chapters in a RecyclerView for the audio Bible screen: each chapter row has a title,
 * HTML chapter text with highlights and a NestedScrollView, while the first or last row is swapped
 * for a loading row when the base adapter reports isLoading. The display fields (textSetting,
 * exactly, textHighlight) are read only at bind time, so changing them requires a rebind such as
 * updateTextSetting or updateItem. Outside code passes in a view holder to ask for a verse's
 * vertical offset, or to scroll that row's NestedScrollView to a verse or y value. Each chapter
 * holder records currentSelectionPosition on user actions and calls onScrollToEndListener when its
 * scroll reaches the chapter's bottom margin.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIcon
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.extension.setMarginTop
import org.aldenex.bibliafiel_comentada.extension.setPaddingTop
import org.aldenex.bibliafiel_comentada.extension.setTextSetting
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.LoadingViewHolder
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView

class AudioBibleAdapter : BaseAdapter<Bible>() {

    // ************************************************************
    // region Variables

    var textSetting: TextSetting? = null

    /**
     * Picks the verse offset adjustment in calculateVersePosition: true subtracts margin_default,
     * false adds margin_mini.
     */
    var isReadMode = false

    /**
     * Passed as isSettingChanged to setHtmlTextAndColors on every chapter bind.
     */
    var exactly: Boolean = false

    /**
     * Index into data read by getCurrentChapterVisible; this adapter never updates it, so the
     * owner must keep it within data's bounds.
     */
    var currentVisiblePosition = 0

    var textSearched: String? = null

    /**
     * One list shared by every chapter row; it is handed unchanged to each bind.
     */
    var textHighlight: List<TextHighlight>? = null

    /**
     * Stays -1 until a holder interaction sets it from adapterPosition, which can itself be -1
     * (NO_POSITION) for a holder being removed.
     */
    var currentSelectionPosition: Int = -1
        private set

    var onBalloonIconClickListener: ((v: View, idVerse: Int, data: Any) -> Unit)? = null
    var onIconClickListenerView: TextIconView.OnIconClickListener? = null
    var onTextClickListener: BibleTextView.OnTextClickListener? = null
    var onTextSelectionListener: BibleTextView.OnTextSelectionListener? = null

    /**
     * Fired by a chapter holder's scroll listener once each time its scroll crosses the end
     * threshold.
     */
    var onScrollToEndListener: (() -> Unit)? = null

    // endregion

    // ************************************************************
    // region Override functions

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Loading rows get a plain layout; every other view type gets the chapter layout, which
        // holds the scroll view, title, text and icon view.
        return if (viewType == ITEM_TYPE_LOADING) {
            LoadingViewHolder(inflater.inflate(R.layout.loading_vertical_item, parent, false))
        } else {
            ChapterViewHolder(inflater.inflate(R.layout.fragment_bible_item, parent, false))
        }
    }

    /**
     * Only chapter holders are filled; loading holders keep their inflated layout unchanged.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        when (holder) {
            is ChapterViewHolder -> {
                setDataInView(holder, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // A non-empty payload, such as the Bible passed by updateItem's notifyItemChanged, rebinds
        // the whole chapter directly; empty payloads go through the base class's bind path.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is ChapterViewHolder -> {
                    setDataInView(holder, position)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // endregion

    // ************************************************************
    // region Functions

    fun getVersePositionAudio(verseNumber: Int, viewHolder: RecyclerView.ViewHolder?): Int {

        // A null, loading or other non-chapter holder yields offset 0.
        val holder = viewHolder as? ChapterViewHolder ?: return 0

        val title = holder.containerView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        val textView = holder.containerView.findViewById<BibleTextView>(R.id.txtChapterText)

        // Both views are asserted non-null, so a holder whose layout lacks either id throws here.
        return calculateVersePosition(verseNumber, textView!!, title!!.bottom)
    }

    /**
     * Verse 1 maps to offset 0. For other verses, the offset is the title's bottom plus the top
     * that getCharacterTop reports for the verse number's text. For example, title bottom 120 and
     * text top 400 give 520, which becomes 504 in read mode if margin_default is 16 px, or 528
     * outside read mode if margin_mini is 8 px.
     */
    private fun calculateVersePosition(audioEnded: Int, textView: BibleTextView, titleTopOrBottom: Int?): Int {

        if (audioEnded == 1)
            return 0

        val top = textView.getCharacterTop(audioEnded.toString())
        val versePosition = (titleTopOrBottom ?: 0) + top

        return if (isReadMode) {
            versePosition - textView.resources.getDimension(R.dimen.margin_default).toInt()
        } else versePosition + textView.resources.getDimension(R.dimen.margin_mini)
            .toInt()
    }

    /**
     * Rebinds every row only when there is data to show.
     */
    fun updateTextSetting(textSetting: TextSetting) {

        this.textSetting = textSetting

        if (data.isNotEmpty())
            notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException if currentVisiblePosition is outside data.
     */
    fun getCurrentChapterVisible(): Bible {
        return data[currentVisiblePosition]
    }

    /**
     * Matches by chapter id and replaces only the first match; an unknown id is ignored. Partial
     * refresh sends the Bible as a payload, which routes through the payload branch of
     * onBindViewHolder.
     */
    fun updateItem(bible: Bible, isRefreshAll: Boolean) {

        val position = data.indexOfFirst { it.chapter.id == bible.chapter.id }
        if (position != -1) {
            data[position] = bible

            if (isRefreshAll)
                notifyDataSetChanged()
            else
                notifyItemChanged(position, bible)
        }
    }

    /**
     * Only the first and last positions can become loading rows, and only while isLoading is true.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == 0 || position == lastIndex) {
            if (isLoading) {
                ITEM_TYPE_LOADING
            } else {
                ITEM_TYPE_CHAPTER
            }


        } else {
            ITEM_TYPE_CHAPTER
        }
    }

    /**
     * Verify if item can be scrollable, i.e The screen is not fully occupied by
     * the chapter content, if it is so, then return false, otherwise, true
     * */
    @Deprecated("Remove if not use vertical list - 09/22/2020")
    fun itemIsScrollable(viewHolder: RecyclerView.ViewHolder?): Boolean {
        // Returns false for a non-chapter holder or a layout with no svBible.
        val scrollView =
            (viewHolder as? ChapterViewHolder)?.containerView?.findViewById<NestedScrollView>(R.id.svBible) ?: return false

        return canScroll(scrollView)
    }

    /**
     * Adds 150 dp to the content height before comparing. For example, a child 1000 px tall at
     * density 2 gives 1300 px; an unpadded 1600 px view then returns false.
     */
    private fun canScroll(scrollView: NestedScrollView?): Boolean {
        val offset = scrollView!!.getChildAt(0).height
        val contentHeight =
            offset + Util.convertDpToPx(scrollView.context, 150)
        val availableScreenHeight =
            scrollView.height - scrollView.paddingTop - scrollView.paddingBottom

        return availableScreenHeight < contentHeight
    }

    private fun setDataInView(holder: ChapterViewHolder, position: Int) {

        val chapter = data[position]
        val lstTextIcon = arrayListOf<TextIcon>()

        chapter.verseFavorites?.forEach {
            lstTextIcon.add(TextIcon(R.drawable.ic_marker, it.verse.number.toString(), it.verse.id))
        }

        // This screen hides the chapter comment icon on every bind.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imgChapterComment)?.visibility =
            View.GONE

        val txtChapterTitle =
            holder.containerView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)?.apply {
                setTextSetting(textSetting, 1, 10)
            }

        val txtChapterText =
            holder.containerView.findViewById<BibleTextView>(R.id.txtChapterText)?.apply {
                setTextSetting(textSetting, 0, 0)
            }

        // Text and icon offsets are set after the title is measured, so they follow the title's
        // final height for this bind.
        setTextAndTextIconTop(holder)

        // Produces titles such as the book name followed by the chapter number, e.g. "Genesis 3".
        txtChapterTitle?.text = String.format("%s %d", chapter.book.name, chapter.chapter.number)

        // No search text, speed-read highlight or listener is used here; only the adapter-wide
        // highlights are applied.
        txtChapterText?.setHtmlTextAndColors(
            htmlText = chapter.chapter.text,
            background = null,
            isSettingChanged = exactly,
            lstSearchedText = null,
            lstTextHighlight = textHighlight,
            lstSpeedReadHighlight = null,
            listener = null,
            0
        )
    }

    /**
     * Once the title is measured, pushes the chapter text and its icon view below it
     * */
    private fun setTextAndTextIconTop(viewHolder: ChapterViewHolder?) {

        val txtChapterTitle =
            viewHolder?.containerView?.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        val txtChapterText =
            viewHolder?.containerView?.findViewById<BibleTextView>(R.id.txtChapterText)
        val tivBible = viewHolder?.containerView?.findViewById<TextIconView>(R.id.tivBible)

        // post defers the work until after layout so measuredHeight is real. For example, height
        // 60, chapter_top_margin 24 and text size 18 give a 102 px text padding and icon margin.
        if (txtChapterTitle != null) {
            txtChapterTitle.post {
                val textSize = textSetting?.size?.toInt() ?: 0
                val topMargin = txtChapterTitle.resources.getDimension(R.dimen.chapter_top_margin).toInt()
                val top = txtChapterTitle.measuredHeight + topMargin + textSize

                txtChapterText?.setPaddingTop(top)
                tivBible?.setMarginTop(top)
            }
        }
    }

    /**
     * Jumps to the top immediately, without animation.
     */
    fun scrollItemToTop(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ChapterViewHolder)?.containerView?.findViewById<NestedScrollView>(R.id.svBible)?.scrollTo(0, 0)
    }

    /**
     * Computes the same result as getVersePositionAudio, from the same title bottom and text view.
     */
    @Deprecated("Remove if not use vertical list - 07/22/2020")
    fun getVersePosition(verseNumber: Int, viewHolder: RecyclerView.ViewHolder?): Int {

        val holder = viewHolder as? ChapterViewHolder ?: return 0

        val titleChapter =
            holder.containerView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        val txtChapter = holder.containerView.findViewById<BibleTextView>(R.id.txtChapterText)

        return calculateVersePosition(verseNumber, txtChapter!!, titleChapter!!.bottom)

    }

    /**
     * Animates over 300 ms to the offset from calculateVersePosition; a non-chapter holder is
     * ignored.
     */
    fun scrollToVerse(verseNumber: Int, viewHolder: RecyclerView.ViewHolder?) {

        val holder = viewHolder as? ChapterViewHolder ?: return

        val titleChapter =
            holder.containerView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        val txtChapter = holder.containerView.findViewById<BibleTextView>(R.id.txtChapterText)
        val top = calculateVersePosition(verseNumber, txtChapter!!, titleChapter!!.bottom)

        holder.containerView.findViewById<NestedScrollView>(R.id.svBible)
            ?.smoothScrollTo(0, top, 300)
    }

    /**
     * Uses smoothScrollTo's default duration; does nothing without a chapter holder.
     */
    fun scrollToY(scrollY: Int, viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ChapterViewHolder)?.containerView?.findViewById<NestedScrollView>(R.id.svBible)
            ?.smoothScrollTo(0, scrollY)
    }

    /**
     * Returns 0 when the holder is not a chapter row or has no svBible.
     */
    fun getScrollY(viewHolder: RecyclerView.ViewHolder?): Int {
        return (viewHolder as? ChapterViewHolder)?.containerView?.findViewById<NestedScrollView>(R.id.svBible)?.scrollY ?: 0
    }

    // endregion

    // ************************************************************
    // region View holder

    inner class ChapterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Runs once per created holder. Listeners read adapterPosition when an event fires, so a
         * recycled holder reports its current row.
         */
        init {

            // Per-holder flag captured by the scroll listener; it is cleared when scroll returns
            // above the threshold, so reaching the end again fires again.
            var isScrolledToEnd = false

            val nsvChapter = containerView.findViewById<NestedScrollView>(R.id.svBible)
            val textIconViewChapter = containerView.findViewById<TextIconView>(R.id.tivBible)
            val txtChapterText = containerView.findViewById<BibleTextView>(R.id.txtChapterText)

            // Links the text to its icon view; the icon view is asserted non-null whenever the
            // text view exists.
            txtChapterText?.attachTextIconView(textIconViewChapter!!)

            // The icon payload is cast to Long, so any other type throws ClassCastException.
            txtChapterText?.setRightIconClickListener(object : TextIconView.OnIconClickListener {

                override fun onIconClick(data: Any) {

                    data as Long

                    currentSelectionPosition = this@ChapterViewHolder.adapterPosition
                }
            })

            // Notifies once when the scroll reaches the bottom margin of the chapter
            nsvChapter?.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->

                if (v != null) {
                    // Threshold = content height − view height − chapter_bottom_margin. For
                    // example, 3000 − 1500 − 100 = 1400, so scrollY ≥ 1400 counts as the end.
                    val contentHeight = v.getChildAt(0).measuredHeight
                    val value =
                        contentHeight - v.measuredHeight - containerView.context.resources.getDimension(
                            R.dimen.chapter_bottom_margin
                        )

                    if (scrollY >= value) {
                        if (!isScrolledToEnd) {
                            isScrolledToEnd = true

                            onScrollToEndListener?.invoke()
                        }
                    } else {
                        isScrolledToEnd = false
                    }
                }
            }

            // Records the tapped row; data[adapterPosition] throws if the holder has no position.
            containerView.findViewById<AppCompatImageView>(R.id.imgChapterComment)?.setOnClickListener {
                currentSelectionPosition = adapterPosition
                val bible = data[adapterPosition]
                Pair(bible.book.name, bible.chapter)
            }

            // Any action on the chapter text marks this row as the current selection.
            txtChapterText?.setOnAnyActionTakenListener(object :
                BibleTextView.OnAnyActionTakenListener {
                override fun onAnyActionTaken() {
                    currentSelectionPosition = this@ChapterViewHolder.adapterPosition
                }
            })
        }
    }

    // endregion

    companion object {
        /**
         * Values returned by getItemViewType and checked in onCreateViewHolderBase.
         */
        const val ITEM_TYPE_LOADING = 0
        const val ITEM_TYPE_CHAPTER = 1
    }
}
