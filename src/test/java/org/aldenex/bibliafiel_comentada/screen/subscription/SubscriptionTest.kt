/*
 * Runs the products tab end to end under Robolectric. Each test logs Ana in (or enters as a
 * guest), moves through the screens by clicking view ids and tapping texts, and submits forms on
 * checkout pages held in WebViews through CheckoutBrowser. Results are checked in two places: in
 * the app, through the navigation destination and the texts on screen, and in the server's record
 * for Ana (paidBible, the subscription JSON, payments and vouchers). The helpers chain, since
 * openMySubscription calls subscribeByCard, which calls openCheckout, so every "my subscription"
 * test starts from a monthly plan paid by card. Screens that load asynchronously are polled with
 * app.until rather than assumed ready.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.CheckoutBrowser
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The products tab: the offer, the web checkout, Pix, my subscription, the billing history and the voucher */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : ReadingFixture() {
    /** Logs Ana in, and lets the Bible tab settle on its chapter (its scroll runs half a second later) before she moves on */
    private fun enter() = logIn().idle(2_000)

    /** Home's products tab, then the offer's button: the checkout page in its WebView */
    private fun openCheckout(): CheckoutBrowser {
        app.click(R.id.products)
        assertTrue(at(R.id.subscriptionFragment))
        // The action button is awaited until it is shown, because clicking it before the offer has
        // loaded would hit a hidden view.
        assertTrue(app.until { app.view<View>(R.id.btnAction).isShown })
        app.click(R.id.btnAction)
        assertTrue(at(R.id.subscriptionWebViewFragment))
        val web = app.view<WebView>(R.id.web_view_fragment_subscription_web_view)
        // A non-null lastLoadedUrl means the WebView has started loading the checkout, and
        // CheckoutBrowser needs that before it reads or submits the page.
        assertTrue(app.until { shadowOf(web).lastLoadedUrl != null })
        return CheckoutBrowser(web)
    }

    /** Ana pays the monthly plan with a card the test set up as one that pays */
    private fun subscribeByCard() {
        // Adding the card to server.purchaseTokens before submitting is what makes this payment go
        // through.
        server.purchaseTokens += "4111111111111111"
        openCheckout().submit(mapOf("card" to "4111111111111111"))
        assertTrue(at(R.id.subscriptionResult))
    }

    @Test
    fun theOfferLeadsToTheCheckoutWhichRefusesAnUnauthorizedCard() {
        enter()
        val checkout = openCheckout()
        assertTrue(checkout.page().contains("Mensal: R$ 19,90/mês"))
        // This card is never added to purchaseTokens, so submit returns the refusal page, the app
        // stays on the WebView destination and Ana stays unpaid.
        val refused = checkout.submit(mapOf("card" to "4000000000000002"))
        assertTrue(refused.contains("Pagamento recusado"))
        assertEquals(R.id.subscriptionWebViewFragment, bibleNav().currentDestination?.id)
        assertFalse(ana.paidBible)
    }

    @Test
    fun aCardTheTestSetUpPaysAndTheResultScreenFollows() {
        enter()
        subscribeByCard()
        assertTrue(ana.paidBible)
        // The label comes from the app's string resource, so the check follows whatever text the
        // resources hold.
        assertTrue(app.until { app.texts().contains(app.activity!!.getString(R.string.go_to_home)) })
    }

    @Test
    fun pixLeavesThePaymentPendingAndItsCodeIsCopied() {
        enter()
        // Only the method is submitted, with no card, and the app moves to the Pix screen instead
        // of the result screen.
        openCheckout().submit(mapOf("method" to "PAYMENT_METHOD_PIX"))
        assertTrue(at(R.id.paymentPixFragment))
        // single() also asserts that exactly one payment was recorded, and its pix_qrcode_data is
        // the code the screen must show and the clipboard must hold.
        val code = ana.payments.single()["pix_qrcode_data"].asString
        // The nullable findViewById returns null until the fragment's view exists, so until keeps
        // polling instead of failing.
        val shown = { app.activity!!.findViewById<TextView?>(R.id.tv_code_pix_fragment_pix_payment)?.text?.toString() }
        assertTrue(app.until { shown() == code })
        app.click(R.id.btnCopyPix)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A Pix payment stays pending, so the Bible is not yet paid.
        assertFalse(ana.paidBible)
    }

    /** The page of the change of plan, card or payment method (or the gift code) in its WebView */
    private fun changeBillingPage(): CheckoutBrowser {
        // Four flows share this page: change of plan, change of card, change of payment method,
        // and the gift code.
        assertTrue(at(R.id.changeBillingWebViewFragment))
        val web = app.view<WebView>(R.id.web_view_change_billing)
        assertTrue(app.until { shadowOf(web).lastLoadedUrl != null })
        return CheckoutBrowser(web)
    }

    /** After paying, the profile's "Minha assinatura" */
    private fun openMySubscription() {
        subscribeByCard()
        // Returning to the Bible tab and idling for two seconds lets the chapter's scroll finish
        // before the profile menu is opened, as in enter.
        app.click(R.id.bible).idle(2_000)
        app.click(R.id.imgProfile).tap("Minha assinatura")
        assertTrue(at(R.id.mySubscriptionFragment))
        // The plan name appearing shows that the subscription data has loaded before the test
        // clicks its buttons.
        assertTrue(app.until { app.texts().any { it.contains("Mensal") } })
    }

    @Test
    fun mySubscriptionShowsThePlanAndItsBillingHistoryListsThePayment() {
        enter()
        openMySubscription()
        app.click(R.id.btnPaymentHistory)
        assertTrue(at(R.id.billingHistoryFragment))
        // itemCount falls back to 0 while the adapter is not yet set.
        assertTrue(app.until { (app.view<RecyclerView>(R.id.rvBilling).adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun theProfilesSubscriptionChangesThePlanOnTheCheckoutPage() {
        enter()
        openMySubscription()
        app.click(R.id.btn_change_subscription)
        // Plan "2" is recorded as the next plan, which is why the assertion reads next_plans_info
        // instead of the current plan.
        changeBillingPage().submit(mapOf("plan" to "2"))
        assertTrue(at(R.id.subscriptionResult))
        assertEquals("Anual", ana.subscription!!["next_plans_info"].asJsonObject["premium_plan"].asJsonObject["name"].asString)
    }

    @Test
    fun theProfilesSubscriptionChangesTheCardOnItsPage() {
        enter()
        openMySubscription()
        app.click(R.id.btnChangeCreditCard)
        // The new card must be a purchase token before the form is submitted, or the change would
        // be refused.
        server.purchaseTokens += "5555555555554444"
        changeBillingPage().submit(mapOf("card" to "5555555555554444"))
        assertTrue(at(R.id.subscriptionResult))
        // Only the last four digits are kept as card_summary: "5555555555554444" gives "4444".
        assertEquals("4444", ana.subscription!!["credit_card"].asJsonObject["card_summary"].asString)
        assertTrue(app.until { app.texts().containsAll(listOf("Cartão alterado com sucesso!", "Cartão final 4444")) })
    }

    @Test
    fun theProfilesSubscriptionChangesItsPaymentMethodToPixAndKeepsThePaidPeriod() {
        enter()
        openMySubscription()
        app.click(R.id.btnChangePaymentMethod)
        changeBillingPage().submit(mapOf("method" to "PAYMENT_METHOD_PIX"))
        assertTrue(at(R.id.subscriptionResult))
        assertEquals("PAYMENT_METHOD_PIX", ana.subscription!!["payment_method"].asJsonObject["type"].asString)
        // last() is needed because the card payment from subscribeByCard comes before the Pix
        // payment this change adds.
        val code = ana.payments.last()["pix_qrcode_data"].asString
        assertTrue(app.until { app.texts().containsAll(listOf("Pagamento alterado", code)) })
        // The period already paid by card is kept, so paidBible stays true after switching to Pix.
        assertTrue(ana.paidBible)
    }

    @Test
    fun theProfilesSubscriptionIsCancelledAfterItsWarning() {
        enter()
        openMySubscription()
        app.click(R.id.btnCancelSubscription)
        assertTrue(app.until { app.texts().contains("Sim, cancelar") })
        // Showing the warning alone leaves the status "active"; only confirming it cancels.
        assertEquals("active", ana.subscription!!["status"].asString)
        app.tap("Sim, cancelar")
        assertTrue(app.until { app.texts().contains("Assinatura cancelada") })
        assertEquals("cancelled", ana.subscription!!["status"].asString)
    }

    @Test
    fun anUnknownVoucherIsRefusedThenAValidOneIsAppliedOnce() {
        enter()
        app.click(R.id.imgProfile).tap("Cupom de desconto")
        assertTrue(at(R.id.redeemVoucherFragment))
        val error = { app.view<TextInputLayout>(R.id.tilVoucher).error?.toString() }
        app.type(R.id.edtVoucher, "NAOEXISTE").click(R.id.btnRedeem)
        assertTrue(app.until { error() == "Voucher inválido." })
        app.type(R.id.edtVoucher, "BEMVINDO10").click(R.id.btnRedeem)
        assertTrue(app.until { app.texts().contains("Você ganhou 10% de desconto na assinatura.") })
        // The voucher is stored on Ana's record but grants only a discount, so nothing is paid.
        assertTrue(ana.vouchers.contains("BEMVINDO10"))
        assertFalse(ana.paidBible)
    }

    @Test
    fun aGiftCodeIsRefusedUnlessTheTestSetItUpAndThenAppliedOnce() {
        enter()
        app.click(R.id.imgProfile).tap("Resgatar código de presente")
        val page = changeBillingPage()
        // The code is not yet in server.giftCodes, so it is refused; the same page object is
        // submitted again once it is added.
        assertTrue(page.submit(mapOf("code" to "PRESENTE1")).contains("Código de presente inválido."))
        assertFalse(ana.paidBible)
        server.giftCodes += "PRESENTE1"
        page.submit(mapOf("code" to "PRESENTE1"))
        assertTrue(ana.paidBible)
        // back on the profile, which tells until when the code pays
        assertTrue(at(R.id.profileFragment))
        assertTrue(app.until { app.texts().contains("Código de presente resgatado!") })
    }

    @Test
    fun theSubscriptionsNewsIsToldAfterEnteringAndMarkedSeen() {
        // the test's own set-up: Ana bought the bread module, and the server has news of it for her
        ana.paidModules["module_bread"] = true
        // The news flag is set before enter, so the app finds it when Ana logs in.
        ana.subscriptionNews = true
        enter()
        assertTrue(app.until { app.texts().contains("A sua assinatura agora inclui o Pão para 365 dias.") })
        app.tap("OK")
        // The flag clears only after the app tells the server the news was seen, which happens
        // asynchronously after OK.
        assertTrue(app.until { !ana.subscriptionNews })
    }

    @Test
    fun aGuestIsAskedToLogInInsteadOfTheCheckout() {
        // A guest has no account, so the offer's button opens the login sheet instead of
        // navigating.
        app.start().click(R.id.btnEnterWithoutLogin)
        app.click(R.id.products)
        assertTrue(at(R.id.subscriptionFragment))
        assertTrue(app.until { app.view<View>(R.id.btnAction).isShown })
        app.click(R.id.btnAction)
        val title = app.activity!!.getString(R.string.bottom_sheet_login_register_title)
        assertTrue(app.until { app.texts().contains(title) })
        // The destination stays on the offer, which shows that the checkout never opened.
        assertEquals(R.id.subscriptionFragment, bibleNav().currentDestination?.id)
    }
}
