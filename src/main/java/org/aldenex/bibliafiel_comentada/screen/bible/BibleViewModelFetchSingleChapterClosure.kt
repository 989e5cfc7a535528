/*
 * Loads one chapter by id, collects its notes using the book and chapter metadata, pairs each note
 * with its starting verse, and attaches the list to the chapter. It posts the chapter with the
 * isCurrent flag. If this is the chapter currently on screen, it also posts it to the
 * visible-changed channel. A null id or a chapter not found ends the call without posting
 * anything.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteRelation

internal class BibleViewModelFetchSingleChapterClosure(
    private val chapterId: Long?,
    private val viewModel: BibleViewModel,
    private val isCurrent: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (chapterId == null) return
        val bible = viewModel.repository.fetchBibleByChapterId(chapterId) ?: return // Busca os versículos do capítulo
        val notes =  mutableListOf<BibleNoteRelation>()
        // Null metadata is replaced with defaults before the query: empty strings for name,
        // abbreviation and language, 0 for testament and 1 for chapter number.
        val notesDomain = viewModel.repository.fetchNotesNew(
            bible.book.name ?: "",
            bible.book.abbreviation ?: "",
            bible.book.testament ?: 0,
            bible.chapter.number ?: 1,
            bible.book.language ?: ""
        )
        notesDomain.forEach { domain ->
            domain.startVerseId?.let {
                notes.add(
                    BibleNoteRelation(
                        domain,
                        viewModel.repository.fetchVerseId(it) ?: return@let
                    )
                )
            }
        }
        bible.notes = notes.toMutableList()
        viewModel.mBibleRefreshed.postValue(bible to isCurrent)

        // The second post happens only when the on-screen chapter's id equals the fetched
        // chapter's id.
        viewModel.mCurrentChapterVisible?.chapter?.let { verseView ->
            if (bible.chapter.id == verseView.id){
                viewModel.mCurrentChapterVisibleChanged.postValue(bible)
            }
        }
    }
}
