/*
 * When a Bible note is finished, passes the note's chapter id to setResultId with 9981, then pops
 * this screen off the back stack.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.extension.popBackStack

internal class CreatorNoteFragmentInitObserversClosure5x1(
    private val fragment: CreatorNoteFragment,
    private val note: BibleNote,
) : () -> Unit {
    override fun invoke() {
        val chapterId = note.chapterId
        fragment.setResultId(9981, chapterId)
        fragment.popBackStack()
    }
}
