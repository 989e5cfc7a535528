/*
 * Applies the edited text, stripped text (stored in htmlText), alignment and line spacing to the
 * given BibleNote and sets its status to 1. It then saves the note locally through the view
 * model's repository and posts it to mBibleNoteSaved.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote

internal class CreatorNoteViewModelUpdateBibleNoteClosure(
    private val bibleNote: BibleNote,
    private val viewModel: CreatorNoteViewModel,
    private val text: String?,
    private val strippedText: String?,
    private val allignment: String,
    private val lineSpacing: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            bibleNote.text = text
            bibleNote.htmlText = strippedText
            bibleNote.allignment = allignment
            bibleNote.lineSpacing = lineSpacing
            bibleNote.status = 1

            viewModel.repository.saveBibleNoteLocal(bibleNote)
            // Runs only after the save returns without throwing. If any step fails, this is
            // skipped and the exception goes to handleException.
            viewModel.mBibleNoteSaved.postValue(bibleNote)
        } catch (e: Exception) {
            viewModel.handleException(e)
        }
    }
}
