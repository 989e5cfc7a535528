package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.annotation.ColorInt
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter

/** Mostra ou esconde a navegação inferior da Home enquanto se lê */
internal fun BibleFragment.showNavigationBarBottom(isShow: Boolean) {
    mHomeSharedViewModel.setBottomNavigationVisible(isShow)
}

internal fun BibleFragment.hideNavigationBarBottom() = showNavigationBarBottom(false)

/** Modo de leitura: tira da frente as barras de navegação */
internal fun BibleFragment.hideNavigationBars() = hideNavigationBarBottom()

/** Pinta a barra de status com [color] */
internal fun BibleFragment.setStatusBarColor(@ColorInt color: Int) {
    activity?.window?.statusBarColor = color
}

/** Vai ao capítulo [chapterId] (e ao versículo [verseNumber]), com a espera e o destaque por omissão */
internal fun BibleFragment.scrollToChapterWithDefaults(
    chapterId: Long?,
    verseNumber: Int? = null,
    textSearched: String? = null,
    exactly: Boolean? = null
) = scrollToChapter(chapterId, verseNumber, textSearched, exactly = exactly)

/** Abre o comentário do versículo [verseNumber] do capítulo aberto pela Bíblia */
internal fun BibleFragment.showCommentForBible(
    bookNumber: Int?,
    bookName: String?,
    bookAbbreviation: String?,
    bookTestament: Int?,
    chapter: Chapter?,
    verseNumber: Int?
) = showComment(bookNumber, bookName, bookAbbreviation, bookTestament, chapter, verseNumber)
