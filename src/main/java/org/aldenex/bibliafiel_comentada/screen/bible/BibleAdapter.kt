/*
 * A RecyclerView adapter that shows one Bible chapter per item, each inside its own
 * NestedScrollView, with loading rows at the ends of the list while isLoading is set. Binding
 * builds note and favorite icons from each Bible and hands them, with highlights, search text and
 * text settings, to the chapter's BibleTextView. The public scroll helpers take a view holder from
 * the caller and act on its svBible scroll view, doing nothing when the holder is not a chapter
 * holder. ChapterViewHolder reads the click and selection listeners once, in its init block, so
 * set them before any holders are created.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.graphics.Typeface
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
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIcon
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.setMarginTop
import org.aldenex.bibliafiel_comentada.extension.setPaddingTop
import org.aldenex.bibliafiel_comentada.extension.setTextSetting
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder.LoadingViewHolder
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView

class BibleAdapter : BaseAdapter<Bible>() {

    /**
     * Read on every bind and stays null until set; assigning it directly does not rebind, while
     * updateTextSetting does.
     */
    var textSetting: TextSetting? = null
    var textSearched: String? = null
    var exactly: Boolean = false
    var isReadMode: Boolean = false
    /**
     * Kept up to date by the caller; currentChapterVisible indexes data with it, so it must stay
     * within the data bounds.
     */
    var currentVisiblePosition: Int = 0
    /**
     * Written only from the holder's listeners (icon click, comment balloon click, any text
     * action), so it holds the adapter position of the last chapter the user acted on, or
     * NO_POSITION until then.
     */
    var currentSelectionPosition: Int = RecyclerView.NO_POSITION
        private set
    var onIconClickListenerView: TextIconView.OnIconClickListener? = null
    var onBalloonIconClickListener: ((view: View, position: Int, data: Any) -> Unit)? = null
    /**
     * This listener and onTextClickListener are copied into each BibleTextView when its holder is
     * created, so later changes reach only holders created afterwards.
     */
    var onTextSelectionListener: BibleTextView.OnTextSelectionListener? = null
    var onTextClickListener: BibleTextView.OnTextClickListener? = null
    var onScrollToEndListener: (() -> Unit)? = null

    val currentChapterVisible: Bible
        get() = data[currentVisiblePosition]

    /**
     * A row is a loading row only when it is the first or the last position and isLoading is true;
     * every other row, and every row while not loading, is a chapter.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 || position == lastIndex) {
            if (isLoading) return ITEM_TYPE_LOADING
        }

        return ITEM_TYPE_CHAPTER
    }

    /**
     * Only chapter holders are bound here; loading rows need no data.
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
        // Non-empty payloads come from updateItem's notifyItemChanged call; the chapter is rebound
        // in place instead of going through the base adapter's full bind.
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

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_LOADING) {
            val view = inflater.inflate(R.layout.loading_vertical_item, parent, false)
            LoadingViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.fragment_bible_item, parent, false)
            ChapterViewHolder(view)
        }
    }

    /**
     * The target offset comes from calculateVersePosition, using the title's bottom edge, and the
     * scroll is animated over ANIM_TIME (300 ms).
     */
    fun scrollToVerse(verseNumber: Int, viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ChapterViewHolder)?.let {
            val txtChapterText = it.itemView.findViewById<BibleTextView>(R.id.txtChapterText)
            val txtChapterTitle = it.itemView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
            val versePosition =
                calculateVersePosition(verseNumber, txtChapterText, txtChapterTitle.bottom)
            it.itemView.findViewById<NestedScrollView?>(R.id.svBible)?.smoothScrollTo(
                0,
                versePosition,
                ANIM_TIME
            )
        }
    }

    /**
     * Returns 0 when the holder is null or not a chapter holder.
     */
    @Deprecated("Remove if not use vertical list - 07/22/2020")
    fun getVersePosition(verseNumber: Int, viewHolder: RecyclerView.ViewHolder?): Int = run {
        val holder = viewHolder as? ChapterViewHolder
        holder?.run {
            val txtChapterText = holder.itemView.findViewById<BibleTextView>(R.id.txtChapterText)
            val txtChapterTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
            calculateVersePosition(verseNumber, txtChapterText, txtChapterTitle.bottom)
        }
    } ?: 0

    /**
     * False when the holder is not a chapter holder or has no svBible.
     */
    @Deprecated("Remove if not use vertical list - 09/22/2020")
    fun itemIsScrollable(viewHolder: RecyclerView.ViewHolder?): Boolean = run {
        (viewHolder as? ChapterViewHolder)?.itemView?.findViewById<NestedScrollView?>(R.id.svBible)
            ?.let { canScroll(it) }
    } ?: false

    fun scrollToY(scrollY: Int, viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ChapterViewHolder)?.itemView?.findViewById<NestedScrollView>(R.id.svBible)
            ?.smoothScrollTo(0, scrollY)
    }

    /**
     * Jumps to the top immediately, without animation.
     */
    fun scrollItemToTop(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as? ChapterViewHolder)?.itemView?.findViewById<NestedScrollView?>(R.id.svBible)
            ?.scrollTo(0, 0)
    }

    /**
     * Reads the current scroll offset, or 0 when there is no chapter scroll view.
     */
    fun getScrollY(viewHolder: RecyclerView.ViewHolder?): Int = (viewHolder as? ChapterViewHolder)
        ?.itemView?.findViewById<NestedScrollView?>(R.id.svBible)?.scrollY ?: 0

    /**
     * Items are matched by chapter id; a Bible whose chapter is not in the list is ignored. With
     * isRefreshAll false, the Bible is passed as a payload so only that row rebinds.
     */
    fun updateItem(bible: Bible, isRefreshAll: Boolean) {
        val updatePosition = data.indexOfFirst { it.chapter.id == bible.chapter.id }
        if (updatePosition != -1) {
            data[updatePosition] = bible
            if (isRefreshAll) notifyDataSetChanged()
            else notifyItemChanged(updatePosition, bible)
        }
    }

    fun updateTextSetting(textSetting: TextSetting) {
        this.textSetting = textSetting
        if (data.isNotEmpty()) notifyDataSetChanged()
    }

    /**
     * Verse 1 always maps to the top (0). For other verses, e.g. verse 5 whose number starts at
     * y=400 with the title bottom at 120, the base is 520; read mode then subtracts
     * margin_default, otherwise margin_mini is added.
     */
    private fun calculateVersePosition(
        verse: Int,
        bibleTextView: BibleTextView,
        textTitleVerticalPosition: Int?
    ) = when (verse) {
        FIRST_VERSE_NUMBER -> 0
        else -> {
            val versePosition = bibleTextView.getCharacterTop(verse.toString())
            val allTextPosition = if (null != textTitleVerticalPosition) {
                versePosition + textTitleVerticalPosition
            } else versePosition
            if (isReadMode) {
                allTextPosition - bibleTextView.resources.getDimension(R.dimen.margin_default)
                    .toInt()
            } else {
                allTextPosition + bibleTextView.resources.getDimension(R.dimen.margin_mini)
                    .toInt()
            }
        }
    }

    /**
     * Scrollable when the content height plus TOP_BOTTOM_PADDING (150 dp, converted to px) plus
     * both paddings exceeds the scroll view's own height.
     */
    private fun canScroll(scrollView: NestedScrollView): Boolean {
        val child: View = scrollView.getChildAt(0)
        val childHeight: Int = child.height
        val topPading = Util.convertDpToPx(scrollView.context, TOP_BOTTOM_PADDING)
        return scrollView.height < childHeight + topPading + scrollView.paddingTop + scrollView.paddingBottom
    }

    private fun setDataInView(holder: ChapterViewHolder, position: Int) {
        val bible = data[position]

        val textIcons = arrayListOf<TextIcon>()

        // Notes are grouped by verse number: the first note on a verse gets the icon for its type,
        // and any further note replaces it with a single multiple-notes icon, so a verse with
        // three notes shows one ic_multiple_notes.
        bible.notes?.forEach { note ->
            val textIcon =
                textIcons.filter { it.charactersIndicator == note.verse.number.toString() }

            if (textIcon.isNullOrEmpty()) {
                textIcons.add(
                    TextIcon(
                        note.note.icon.toInt().drawableFromIconType(),
                        note.verse.number.toString(),
                        note.verse.id
                    )
                )
            } else {
                textIcons.removeAll(textIcon)
                textIcons.add(
                    TextIcon(
                        R.drawable.ic_multiple_notes,
                        note.verse.number.toString(),
                        note.verse.id
                    )
                )
            }
        }

        // One marker icon per favorite verse; the list is null when the Bible has no favorites.
        val prayer = bible.verseFavorites?.map {
            TextIcon(
                R.drawable.ic_marker,
                it.verse.number.toString(),
                it.verse.id
            )
        }

        val imgChapterComment = holder.itemView.findViewById<AppCompatImageView>(R.id.imgChapterComment)
        imgChapterComment.visibility = if (bible.comment != null) View.VISIBLE else View.GONE

        val txtChapterTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        txtChapterTitle.setTextSetting(textSetting, Typeface.BOLD, 10)

        val txtChapterText = holder.itemView.findViewById<BibleTextView>(R.id.txtChapterText)
        txtChapterText.setTextSetting(textSetting, 0, 0)

        // Applies the title offset in a posted callback, so it takes effect after this bind
        // returns.
        setTextAndTextIconTop(holder)
        txtChapterTitle.text = String.format("%s %d", bible.book.name, bible.chapter.number)

        txtChapterText?.setHtmlTextAndColors(
            bible.chapter.text,
            textSearched,
            exactly,
            textSetting?.color,
            bible.highlights,
            prayer,
            textIcons
        )
    }

    private fun setTextAndTextIconTop(holder: ChapterViewHolder) {
        val txtChapterText = holder.itemView.findViewById<BibleTextView>(R.id.txtChapterText)
        val txtChapterTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.txtChapterTitle)
        val tivBible = holder.itemView.findViewById<TextIconView>(R.id.tivBible)

        // The title height is only known after layout, so the offset is applied once it is measured
        txtChapterTitle.post {
            // The text size is added as an extra gap. For example, a 60 px title, a 16 px
            // chapter_top_margin and size 18 give 94 px, used both as the text's top padding and
            // as the icon view's top margin so icons line up with the text.
            val textSettingMarginBottom = textSetting?.size?.toInt() ?: 0
            val topMarginTitle = txtChapterTitle.resources.getDimension(R.dimen.chapter_top_margin).toInt()
            val newTextTopMargin = txtChapterTitle.measuredHeight + topMarginTitle + textSettingMarginBottom
            txtChapterText?.setPaddingTop(newTextTopMargin)
            tivBible?.setMarginTop(newTextTopMargin)
        }
    }

    inner class ChapterViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // Per-holder flag captured by the scroll listener so the end-of-scroll callback fires
            // once per visit to the bottom.
            var isScrolledToEnd = false
            val txtChapterText = itemView.findViewById<BibleTextView>(R.id.txtChapterText)
            val tivBible = itemView.findViewById<TextIconView>(R.id.tivBible)
            val svBible = itemView.findViewById<NestedScrollView>(R.id.svBible)

            // The icon view is attached once here and reused across binds.
            txtChapterText?.attachTextIconView(tivBible)
            txtChapterText?.setRightIconClickListener(object : TextIconView.OnIconClickListener {
                override fun onIconClick(data: Any) {
                    // The icon payload must be a Long; any other type throws ClassCastException
                    // here.
                    data as Long
                    currentSelectionPosition = adapterPosition
                    onIconClickListenerView?.onIconClick(data)
                }
            })
            // Notifies once each time the scroll reaches the bottom area of the chapter
            svBible?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                if (view != null) {
                    // End threshold = content height − viewport height − chapter_bottom_margin;
                    // e.g. 2000 − 800 − 48 = 1152, so any scrollY from 1152 fires once, and
                    // scrolling back above it re-arms the callback.
                    val scrollEndY = view.getChildAt(0).measuredHeight - view.measuredHeight -
                        containerView.context.resources.getDimension(R.dimen.chapter_bottom_margin)
                    if (scrollY >= scrollEndY) {
                        if (!isScrolledToEnd) {
                            isScrolledToEnd = true
                            onScrollToEndListener?.invoke()
                        }
                    } else {
                        isScrolledToEnd = false
                    }
                }
            })
            itemView.findViewById<AppCompatImageView>(R.id.imgChapterComment)
                ?.setOnClickListener { view ->
                    currentSelectionPosition = adapterPosition
                    // Passes the book name and chapter as a Pair, together with the clicked view
                    // and its adapter position.
                    val bible = data[adapterPosition]
                    val newData = Pair(bible.book.name, bible.chapter)
                    onBalloonIconClickListener?.invoke(view, adapterPosition, newData)
                }
            txtChapterText?.setOnTextClickListener(onTextClickListener)
            txtChapterText?.setTextSelectionListener(onTextSelectionListener)
            txtChapterText?.setOnAnyActionTakenListener(object :
                BibleTextView.OnAnyActionTakenListener {
                override fun onAnyActionTaken() {
                    currentSelectionPosition = adapterPosition
                }
            })
        }
    }

    companion object {
        /**
         * In dp; canScroll converts it to pixels.
         */
        private const val TOP_BOTTOM_PADDING = 150
        private const val ANIM_TIME = 300
        private const val FIRST_VERSE_NUMBER = 1
        /**
         * View type values returned by getItemViewType and checked in onCreateViewHolderBase.
         */
        const val ITEM_TYPE_LOADING = 0
        const val ITEM_TYPE_CHAPTER = 1
    }
}
