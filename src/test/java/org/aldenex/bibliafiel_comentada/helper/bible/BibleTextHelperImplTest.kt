package org.aldenex.bibliafiel_comentada.helper.bible

import org.junit.Assert.assertEquals
import org.junit.Test

/** The verse that a selection in a chapter's text falls in: "<number> <text> \n\n" a verse, the last one without its break */
class BibleTextHelperImplTest {
    private val chapter = "1 No princípio criou Deus os céus e a terra. \n\n2 E a terra era sem forma e vazia. \n\n3 E disse Deus: Haja luz; e houve luz."

    @Test
    fun aSelectionFromTheStartOfTheLastVerseIsInThatVerseAtItsStart() {
        val start = chapter.indexOf("3 E disse")
        assertEquals(Pair(3, 0), BibleTextHelperImpl().getVerseNumberAndVersePosition(chapter, start))
    }
}
