package org.aldenex.bibliafiel_comentada.util.bible

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lista horizontal dos capítulos cuja rolagem pelo usuário pode ser desligada */
class BibleHorizontalLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
