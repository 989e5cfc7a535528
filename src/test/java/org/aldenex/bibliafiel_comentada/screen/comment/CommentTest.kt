/*
 * Tests the verse commentary opened from verse 1's number. A subscriber sees the commentary text.
 * A logged-in user without a purchase gets the subscription offer, whose "Experimentar grátis"
 * selects the products tab. A guest who taps the same button is sent to the sign-in screen, and
 * none of the non-subscribers ever sees the commentary.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The author's commentary on a verse, from the verse's comment icon: only for a subscription or its purchase */
@RunWith(RobolectricTestRunner::class)
class CommentTest : ReadingFixture() {
    /**
     * This is the commentary the fixture's data holds for verse 1; its absence is checked as well
     * as its presence.
     */
    private val commentary = "Deus é o Criador de todas as coisas; a Bíblia começa afirmando a sua obra."

    @Test
    fun aSubscriberReadsTheVersesCommentary() {
        subscribeAna()
        logIn()
        tapVerseNumber(1)
        assertTrue(app.until { app.texts().contains(commentary) })
    }

    @Test
    fun withoutAPurchaseTheSubscriptionIsOffered() {
        logIn()
        tapVerseNumber(1)
        assertTrue(app.until { app.texts().contains("Recurso da assinatura") })
        assertFalse(app.texts().contains(commentary))

        app.tap("Experimentar grátis")
        // The bottom navigation's selected item shows that the products tab is now open.
        assertEquals(R.id.products, app.view<org.aldenex.bibliafiel_comentada.util.widget.NavigationView>(R.id.navBottom).selectedItemId)
    }

    @Test
    fun aGuestIsAskedToEnterFirst() {
        enterAsGuest()
        tapVerseNumber(1)
        // This only waits for the offer to appear; the assertions that follow check the outcome.
        app.until { app.texts().contains("Experimentar grátis") }
        app.tap("Experimentar grátis")
        assertTrue(app.texts().contains("Entrar"))
        assertFalse(app.texts().contains(commentary))
    }
}
