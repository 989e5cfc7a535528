/*
 * Builds and stores a highlight from a text selection within one chapter. The selection's start
 * and end positions are each resolved by getVerseIdAndNumberAndPosition into a triple of verse id,
 * verse number and offset within that verse. These give the highlight's verse bounds, while the
 * raw selection positions are kept as chapter positions. After the local save, the chapter id is
 * posted so observers can reload; any exception goes to handleException.
 */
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
    color: Long,
    type: Int,
    abbreviation: String,
    bookNumber: Int?,
    highlightVerses: List<Long>?,
) {
    try {
        val chapterId = selectedChapter.id
        // Start and end are resolved separately, so a selection spanning verses gets different
        // start and end verse ids.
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
        // With a null or empty label the title is book, chapter and start verse number, e.g. "John
        // 3:16" for book "John", chapter 3, verse 16.
        val highlight = BibleHighlight(
            id = 0L,
            apiId = null,
            title = if (selectedLabel.isNullOrEmpty()) {
                "$book ${selectedChapter.number}:${startVerse.second}"
            } else selectedLabel,
            createdAt = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"),
            textHighlighted = selectedHighlight.selectText,
            colorId = color,
            type = type,
            chapterId = chapterId,
            startVerseId = startVerse.first,
            endVerseId = endVerse.first,
            startVersePosition = startVerse.third,
            endVersePosition = endVerse.third,
            startChapterPosition = selectedHighlight.startPosition,
            endChapterPosition = selectedHighlight.endPosition,
            localHighlightCategoryId = null,
            status = 1,
            bookName = book,
            bookAbbreviation = abbreviation,
            testament = bookNumber,
            chapterNumber = selectedChapter.number,
            lang = preferencesHelper.getSelectedLanguage()
        )
        // highlightVerses is passed through as given, including null.
        repository.saveBibleHighlightLocal(highlight, highlightVerses)
        bibleHighlightSaved.postValue(selectedChapter.id)
    } catch (exception: Exception) {
        handleException(exception)
    }
}
