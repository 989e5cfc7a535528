/*
 * Forwards scroll events of a chapter's NestedScrollView to a static handler on the matching
 * adapter's view holder, so one listener class serves both the audio and reading screens.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.screen.bible.BibleAdapter

/**
 * isEnd is a mutable reference handed to the handler, so the handler can change it in place and
 * every holder of the same ref sees the new value.
 */
class ChapterScrollListener(
    val holder: RecyclerView.ViewHolder,
    val isEnd: Ref.BooleanRef,
    val adapter: BaseAdapter,
    val fragment: Int,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 0 selects the audio bible adapter, any other value the reading bible adapter
        when (fragment) {
            0 -> {
                AudioBibleAdapter.ChapterViewHolder.checkScrollEnd(
                    holder as AudioBibleAdapter.ChapterViewHolder,
                    isEnd,
                    adapter as AudioBibleAdapter,
                    view, scrollX, scrollY, oldScrollX, oldScrollY
                )
            }

            else -> {
                // Every other fragment value takes this branch, so holder and adapter must be
                // BibleAdapter types.
                BibleAdapter.ChapterViewHolder.onChapterScrolled(
                    holder as BibleAdapter.ChapterViewHolder,
                    isEnd,
                    adapter as BibleAdapter,
                    view, scrollX, scrollY, oldScrollX, oldScrollY
                )
            }
        }
    }
}
