package org.aldenex.bibliafiel_comentada.screen.subscription

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.AppRun
import org.aldenex.bibliafiel_comentada.screen.CheckoutBrowser
import org.aldenex.bibliafiel_comentada.stub.server.Account
import org.aldenex.bibliafiel_comentada.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The products tab: the offer, the web checkout, Pix, my subscription, the billing history and the voucher */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val server = StubServer()
    private lateinit var app: AppRun
    private val ana = Account(server.newId(), "Ana Souza", "ana@example.com", "segredo1", "pt_BR")

    @Before
    fun setUp() {
        app = AppRun(server)
        server.accounts += ana
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("onBoardingViewed", true).putString("selectedLanguage", "pt_BR").commit()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun logIn() = app.start().type(R.id.edtEmailLogin, "ana@example.com").type(R.id.edtPasswordLogin, "segredo1")
        .click(R.id.btnLogin).also {
            assertTrue(it.until { it.destination() == R.id.homeFragment })
            // the Bible tab settles on its chapter (its scroll runs half a second later) before the user moves on
            it.idle(2_000)
        }

    private fun tab(): NavHostFragment {
        val main = (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostMain)!!
        val home = main.childFragmentManager.primaryNavigationFragment!!
        return home.childFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    private fun at(destination: Int) = app.until(10) { tab().navController.currentDestination?.id == destination }

    /** Home's products tab, then the offer's button: the checkout page in its WebView */
    private fun openCheckout(): CheckoutBrowser {
        app.click(R.id.products)
        assertTrue(at(R.id.subscriptionFragment))
        assertTrue(app.until { app.view<View>(R.id.btnAction).isShown })
        app.click(R.id.btnAction)
        assertTrue(at(R.id.subscriptionWebViewFragment))
        val web = app.view<WebView>(R.id.web_view_fragment_subscription_web_view)
        assertTrue(app.until { shadowOf(web).lastLoadedUrl != null })
        return CheckoutBrowser(web)
    }

    /** Ana pays the monthly plan with a card the test set up as one that pays */
    private fun subscribeByCard() {
        server.purchaseTokens += "4111111111111111"
        openCheckout().submit(mapOf("card" to "4111111111111111"))
        assertTrue(at(R.id.subscriptionResult))
    }

    @Test
    fun theOfferLeadsToTheCheckoutWhichRefusesAnUnauthorizedCard() {
        logIn()
        val checkout = openCheckout()
        assertTrue(checkout.page().contains("Mensal: R$ 19,90/mês"))
        val refused = checkout.submit(mapOf("card" to "4000000000000002"))
        assertTrue(refused.contains("Pagamento recusado"))
        assertEquals(R.id.subscriptionWebViewFragment, tab().navController.currentDestination?.id)
        assertFalse(ana.paidBible)
    }

    @Test
    fun aCardTheTestSetUpPaysAndTheResultScreenFollows() {
        logIn()
        subscribeByCard()
        assertTrue(ana.paidBible)
        assertTrue(app.until { app.texts().contains(app.activity!!.getString(R.string.go_to_home)) })
    }

    @Test
    fun pixLeavesThePaymentPendingAndItsCodeIsCopied() {
        logIn()
        openCheckout().submit(mapOf("method" to "PAYMENT_METHOD_PIX"))
        assertTrue(at(R.id.paymentPixFragment))
        val code = ana.payments.single()["pix_qrcode_data"].asString
        val shown = { app.activity!!.findViewById<TextView?>(R.id.tv_code_pix_fragment_pix_payment)?.text?.toString() }
        assertTrue(app.until { shown() == code })
        app.click(R.id.btnCopyPix)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(ana.paidBible)
    }

    /** After paying, the profile's "Minha assinatura" */
    private fun openMySubscription() {
        subscribeByCard()
        app.click(R.id.bible).idle(2_000)
        app.click(R.id.imgProfile).tap("Minha assinatura")
        assertTrue(at(R.id.mySubscriptionFragment))
        assertTrue(app.until { app.texts().any { it.contains("Mensal") } })
    }

    @Test
    fun mySubscriptionShowsThePlanAndItsBillingHistoryListsThePayment() {
        logIn()
        openMySubscription()
        app.click(R.id.btnPaymentHistory)
        assertTrue(at(R.id.billingHistoryFragment))
        assertTrue(app.until { (app.view<RecyclerView>(R.id.rvBilling).adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun theProfilesSubscriptionChangesThePlanOnTheCheckoutPage() {
        logIn()
        openMySubscription()
        app.click(R.id.btn_change_subscription)
        assertTrue(at(R.id.changeBillingWebViewFragment))
        val web = app.view<WebView>(R.id.web_view_change_billing)
        assertTrue(app.until { shadowOf(web).lastLoadedUrl != null })
        CheckoutBrowser(web).submit(mapOf("plan" to "2"))
        assertTrue(at(R.id.subscriptionResult))
        assertEquals("Anual", ana.subscription!!["next_plans_info"].asJsonObject["premium_plan"].asJsonObject["name"].asString)
    }

    @Test
    fun theProfilesSubscriptionIsCancelledAfterItsWarning() {
        logIn()
        openMySubscription()
        app.click(R.id.btnCancelSubscription)
        assertTrue(app.until { app.texts().contains("Sim, cancelar") })
        assertEquals("active", ana.subscription!!["status"].asString)
        app.tap("Sim, cancelar")
        assertTrue(app.until { app.texts().contains("Assinatura cancelada") })
        assertEquals("cancelled", ana.subscription!!["status"].asString)
    }

    @Test
    fun anUnknownVoucherIsRefusedThenAValidOneIsAppliedOnce() {
        logIn()
        tab().navController.navigate(R.id.redeemVoucherFragment)
        app.idle()
        val error = { app.view<TextInputLayout>(R.id.tilVoucher).error?.toString() }
        app.type(R.id.edtVoucher, "NAOEXISTE").click(R.id.btnRedeem)
        assertTrue(app.until { error() == "Voucher inválido." })
        app.type(R.id.edtVoucher, "BEMVINDO10").click(R.id.btnRedeem)
        assertTrue(app.until { app.texts().contains("Você ganhou 10% de desconto na assinatura.") })
        assertTrue(ana.vouchers.contains("BEMVINDO10"))
        assertFalse(ana.paidBible)
    }

    @Test
    fun aGiftCodeIsRefusedUnlessTheTestSetItUpAndThenAppliedOnce() {
        logIn()
        tab().navController.navigate(R.id.changeBillingWebViewFragment, bundleOf("type" to "gift_code"))
        app.idle()
        val web = app.view<WebView>(R.id.web_view_change_billing)
        assertTrue(app.until { shadowOf(web).lastLoadedUrl != null })
        assertTrue(CheckoutBrowser(web).submit(mapOf("code" to "PRESENTE1")).contains("Código de presente inválido."))
        assertFalse(ana.paidBible)
        server.giftCodes += "PRESENTE1"
        CheckoutBrowser(web).submit(mapOf("code" to "PRESENTE1"))
        assertTrue(at(R.id.bibleFragment))
        assertTrue(ana.paidBible)
    }

    @Test
    fun aGuestIsAskedToLogInInsteadOfTheCheckout() {
        app.start().click(R.id.btnEnterWithoutLogin)
        app.click(R.id.products)
        assertTrue(at(R.id.subscriptionFragment))
        assertTrue(app.until { app.view<View>(R.id.btnAction).isShown })
        app.click(R.id.btnAction)
        val title = app.activity!!.getString(R.string.bottom_sheet_login_register_title)
        assertTrue(app.until { app.texts().contains(title) })
        assertEquals(R.id.subscriptionFragment, tab().navController.currentDestination?.id)
    }
}
