package org.aldenex.bibliafiel_comentada.screen.signature

import android.view.View
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The legacy Google Play subscription screen (only the legacy register's uncalled action leads to it), opened by its id;
 * the Play Billing library runs as it is and, with no Play store on this device, answers that billing is unavailable
 */
@RunWith(RobolectricTestRunner::class)
class SignatureTest : ReadingFixture() {

    /**
     * Waiting until every one of these is shown means the plan has loaded.
     */
    private val uniqueFeatures = listOf(
        "Texto bíblico", "Destaques", "Marcações", "Anotações", "Comentários do autor", "Pão Nosso", "Leitura diária"
    )

    private fun openSignature() {
        logIn()
        // Navigated on the main graph, not the Bible tab's.
        mainNav().navigate(R.id.signatureFragment)
        assertTrue(app.until { app.texts().containsAll(uniqueFeatures) })
    }

    /**
     * False when no authentication is stored, as well as when it is stored unpaid.
     */
    private fun paidBible() = GlobalContext.get().get<PreferencesHelper>().getAuthentication()?.paidBible == true

    @Test
    fun theScreenSellsTheOneTimePaymentOfTheBibleToAnUnpaidUser() {
        openSignature()
        val texts = app.texts()
        // the one plan type of the screen (its tab) and its one plan, with the plan's features and price
        assertEquals(2, texts.count { it == "Pagamento único" })
        assertTrue(texts.contains("199,99"))
        assertTrue(app.view<View>(R.id.btnBuy).isEnabled)
        assertFalse(paidBible())
    }

    @Test
    fun aPurchaseWithNoPlayStoreShowsTheErrorAndPaysNothing() {
        openSignature()
        app.click(R.id.btnBuy)
        assertTrue(app.until { app.message() == "Não foi possível falar com o servidor. Tente de novo." })
        // the screen stays, ready to try again; neither the app nor the server counts the Bible as paid
        assertEquals(R.id.signatureFragment, app.destination())
        assertTrue(app.view<View>(R.id.btnBuy).isEnabled)
        // assertNotEquals covers both INVISIBLE and GONE.
        assertNotEquals(View.VISIBLE, app.view<View>(R.id.pbBuying).visibility)
        assertFalse(paidBible())
        // The first check is the app's stored flag and the second is the server's record of the
        // user.
        assertFalse(ana.paidBible)
    }
}
