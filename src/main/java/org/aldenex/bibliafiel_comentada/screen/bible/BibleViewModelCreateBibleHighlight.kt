package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.highlight.BibleHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.util.DateUtil

suspend fun BibleViewModel.createBibleHighlight(
    selectedChapter: Chapter,
    selectedHighlight: BibleTextSelection,
    selectedLabel: String?,
    book: String,
    color: Int,
    noteId: Long?,
    abbreviation: String,
    bookNumber: Int?,
    highlightVerses: List<Any>,
) {
    try {
        val chapterId = selectedChapter.id
        val startVerse = getVerseIdAndNumberAndPosition(
            verses = selectedHighlight.sourceText,
            chapterId = chapterId,
            position = selectedHighlight.startPosition
        )
        val endVerse = getVerseIdAndNumberAndPosition(
            verses = selectedHighlight.sourceText,
            chapterId = chapterId,
            position = selectedHighlight.endPosition
        )
        val highlight = BibleHighlight(
            label = if (selectedLabel.isNullOrEmpty()) {
                "$book ${selectedChapter.number}:${startVerse.second}"
            } else selectedLabel,
            createdAt = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"),
            text = selectedHighlight.selectText,
            color = color,
            noteId = noteId,
            chapterId = chapterId,
            startVerseId = startVerse.first,
            endVerseId = endVerse.first,
            startVerseNumber = startVerse.third,
            endVerseNumber = endVerse.third,
            startPosition = selectedHighlight.startPosition,
            endPosition = selectedHighlight.endPosition,
            status = 1,
            bookName = book,
            abbreviation = abbreviation,
            bookNumber = bookNumber,
            chapterNumber = selectedChapter.number,
            language = preferencesHelper.getSelectedLanguage()
        )
        repository.saveBibleHighlightLocal(highlight, highlightVerses)
        bibleHighlightSaved.postValue(selectedChapter.id)
    } catch (exception: Exception) {
        handleException(exception)
    }
}
