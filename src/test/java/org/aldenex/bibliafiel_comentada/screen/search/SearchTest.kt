/*
 * Exercises the search screen from start to finish. openSearch logs in, waits for Gênesis 1, opens
 * the search and then its filter panel; search types a word and taps the search icon. The filter
 * radio buttons (all books, a specific book, Bible text, commentary) change the result list and
 * the total label, which the tests read back through the adapters' data and tvTotalResults.
 * ana.paidModules decides whether the commentary can be searched or is offered for purchase.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.screen.search.bible.SearchBibleAdapter
import org.aldenex.bibliafiel_comentada.screen.search.comment.SearchCommentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search of the Bible and of the commentary, reached from the Bible screen's search icon */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ReadingFixture() {

    /** Logs in and opens the search from the Bible screen */
    private fun openSearch(): AppRun {
        logIn()
        assertTrue(app.until(10) { app.activity?.findViewById<TextView>(R.id.txtReferenceBible)?.text?.toString() == "Gênesis 1" })
        app.click(R.id.imgSearch)
        assertTrue(app.until { app.activity?.findViewById<View>(R.id.edtSearch)?.isShown == true })
        // The filters are opened here, so every test starts with the radio buttons showing.
        app.click(R.id.ivShowFilters)
        assertTrue(app.until { app.view<View>(R.id.rbComments).isShown })
        return app
    }

    /**
     * type returns the run, so the click can be chained; the search icon uses the same
     * R.id.imgSearch that opened the screen.
     */
    private fun search(word: String) = app.type(R.id.edtSearch, word).click(R.id.imgSearch)

    /** Opens the list of books and picks [name] in it */
    private fun chooseBook(name: String) {
        app.click(R.id.rbSpecificBook)
        assertTrue(app.until { (app.activity?.findViewById<RecyclerView>(R.id.rvBooks)?.childCount ?: 0) > 0 })
        val books = app.view<RecyclerView>(R.id.rvBooks)
        // Only rows near the screen exist, so the list is first scrolled to the adapter position
        // of the name, and the row is then found among the laid-out children.
        books.scrollToPosition((books.adapter as BooksAdapter).data.indexOfFirst { it.name == name })
        app.idle()
        (0 until books.childCount).map { books.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvBookName).text.toString() == name }.performClick()
        app.idle()
    }

    /** The references of the results the list holds, in its order */
    private fun references(): List<String> = when (val adapter = app.view<RecyclerView>(R.id.rvSearchResults).adapter) {
        is SearchBibleAdapter -> adapter.data.mapNotNull { it.bibleSearch?.run { "$bookName $chapterNumber:$verseNumber" } }
        is SearchCommentAdapter -> adapter.data.mapNotNull { it.commentSearch?.run { "$bookName $chapterNumber:$verseNumber" } }
        else -> emptyList()
    }

    /** Closes the filters, scrolls the result list to the row that shows [reference] and taps it */
    private fun openResult(reference: String) {
        app.click(R.id.ivShowFilters)
        val list = app.view<RecyclerView>(R.id.rvSearchResults)
        val position = (list.adapter as SearchBibleAdapter).data.indexOfFirst {
            it.bibleSearch?.run { "$bookName $chapterNumber:$verseNumber" } == reference
        }
        list.scrollToPosition(position)
        app.idle()
        // findViewHolderForAdapterPosition finds the row only after the scroll has been laid out,
        // which is why idle is called first.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(reference, row.findViewById<TextView>(R.id.txtSearchBibleReference).text.toString())
        row.performClick()
        app.idle()
    }

    private fun total() = app.view<TextView>(R.id.tvTotalResults).text.toString()

    /**
     * Reads the label after the wait whatever the wait returned, so on a timeout assertEquals
     * reports the actual text instead of a bare false.
     */
    private fun totalOnceItIs(expected: String): String {
        app.until { total() == expected }
        return total()
    }

    @Test
    fun twoWordsAreFoundInTheBibleAndTheCommentaryWithAndWithoutABookAndAResultOpensTheVerse() {
        // the commentary module bought, set up by the test itself
        ana.paidModules["module_comment"] = true
        openSearch()

        search("princípio")
        assertEquals("3 resultados", totalOnceItIs("3 resultados"))
        // "princípio" matches Gênesis 1:1, João 1:1 and João 1:2.
        assertTrue(references().containsAll(listOf("Gênesis 1:1", "João 1:1", "João 1:2")))

        chooseBook("João")
        // With João chosen, Gênesis 1:1 drops out, leaving 2.
        assertEquals("2 resultados", totalOnceItIs("2 resultados"))
        assertFalse(references().contains("Gênesis 1:1"))

        // No tap on the search icon: choosing all books searches again with the newly typed word,
        // which gives 7.
        app.type(R.id.edtSearch, "Deus").click(R.id.rbAllBooks)
        assertEquals("7 resultados", totalOnceItIs("7 resultados"))
        app.click(R.id.rbComments)
        // The wait is on a reference found only in the commentary; after it the total is read
        // without waiting.
        assertTrue(app.until { references().contains("Mateus 5:2") })
        assertEquals("3 resultados", total())
        assertTrue(references().containsAll(listOf("Gênesis 1:1", "Mateus 5:2", "João 1:1")))

        chooseBook("João")
        // João still counts as the chosen book after switching to the commentary, so only João 1:1
        // remains.
        assertEquals("1 resultado", totalOnceItIs("1 resultado"))
        assertTrue(references().contains("João 1:1"))
        assertFalse(references().contains("Mateus 5:2"))

        app.click(R.id.rbBibleText)
        // Going back to Bible text keeps João as the chosen book, giving 3.
        assertEquals("3 resultados", totalOnceItIs("3 resultados"))
        assertTrue(references().containsAll(listOf("João 1:1", "João 1:2", "João 3:2")))
        openResult("João 1:2")
        // Opening a result returns to the Bible at that result's chapter.
        assertTrue(app.until { app.activity?.findViewById<TextView>(R.id.txtReferenceBible)?.text?.toString() == "João 1" })
    }

    @Test
    fun anEmptySearchAsksForAWordAndAWordWithNoMatchSaysSo() {
        openSearch()
        // Input made only of spaces is treated as empty.
        search("   ")
        assertTrue(app.until { app.message() == "Digite uma palavra para buscar na Bíblia" })

        search("Nabucodonosor")
        assertEquals("Nenhum versículo encontrado", totalOnceItIs("Nenhum versículo encontrado"))
    }

    @Test
    fun theCommentaryOfAUserWithNoPurchaseShowsTheOfferAndTheSearchStaysOnTheBible() {
        openSearch()
        search("Deus")
        assertEquals("7 resultados", totalOnceItIs("7 resultados"))

        app.click(R.id.rbComments)
        // Without a purchase, choosing commentary shows the offer instead of searching.
        assertTrue(app.until { app.texts().contains("Experimentar grátis") })
        // The radio goes back to Bible text and the total stays at 7.
        assertTrue(app.view<RadioButton>(R.id.rbBibleText).isChecked)
        assertEquals("7 resultados", total())
    }
}
