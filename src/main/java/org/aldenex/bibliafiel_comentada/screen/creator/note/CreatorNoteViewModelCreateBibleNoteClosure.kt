/*
 * Creates a Bible note from the editor's input and text selection, then saves it. The selection's
 * start and end offsets become verse ids within the chapter, and the book and chapter details are
 * read from the repository. The note is saved locally and then posted through mBibleNoteSaved. Any
 * exception is passed to model.handleError. The class is a suspend function object, and the
 * CoroutineScope it receives is not used.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.util.DateUtil

internal class CreatorNoteViewModelCreateBibleNoteClosure(
    private val iconId: Long,
    private val chapterId: Long?,
    private val htmlText: String?,
    private val alignment: String,
    private val lineSpacing: Int,
    private val text: String?,
    private val selection: BibleTextSelection,
    private val model: CreatorNoteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Local copies so the note's own properties don't shadow them inside apply
        val chapterId = chapterId
        val text = text
        val htmlText = htmlText
        val lineSpacing = lineSpacing

        // The note is built before the try with placeholder values, and the apply block below
        // overwrites them.
        val bibleNote = BibleNote(0L, null, null, null, null, null, null, 1, htmlText = htmlText, allignment = alignment)

        try {
            // The helper turns a character offset in the source text into a pair, and only the
            // first element (the verse number) is used. That number and the chapter id give the
            // start verse id.
            val initialPosition = model.bibleTextHelper.getVerseNumberAndVersePosition(
                selection.sourceText, selection.startPosition)
            // A null chapterId throws here. The exception is caught below and sent to handleError,
            // so nothing is saved.
            val startVerseId = model.repository.fetchVerseIdByChapterIdAndVerseNumber(chapterId!!, initialPosition.first)
            val finalPosition = model.bibleTextHelper.getVerseNumberAndVersePosition(
                selection.sourceText, selection.endPosition)
            val endVerseId = model.repository.fetchVerseIdByChapterIdAndVerseNumber(chapterId, finalPosition.first)

            // A chapter with no matching Bible record also throws here, and the catch handles it
            // the same way.
            val bible = model.repository.fetchBibleFromChapterId(chapterId)!!

            bibleNote.apply {
                bookName = bible.book.name
                bookAbbreviation = bible.book.abbreviation
                chapterNumber = bible.chapter.number
                testament = bible.book.testament
                lang = bible.book.language
                this.text = text
                createdAt = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
                this.chapterId = chapterId
                this.endVerseId = endVerseId
                this.startVerseId = startVerseId
                status = 1
                this.htmlText = htmlText
                allignment = alignment
                this.lineSpacing = lineSpacing
                icon = iconId
            }

            model.repository.saveBibleNoteLocal(bibleNote)
            // The note is posted only after the local save returns without throwing, so observers
            // never see an unsaved note.
            model.mBibleNoteSaved.postValue(bibleNote)
        } catch (ex: Exception) {
            model.handleError(ex)
        }
    }
}
