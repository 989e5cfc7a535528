/*
 * Lets the user change a subscription's plan, credit card or payment method, or redeem a gift
 * code, inside a WebView checkout page chosen by the navigation argument type. initView picks the
 * page address and asks the view model for a payment token. When the token arrives through the
 * tokenPayment observer, setupWebView loads the page with the token and language appended. When a
 * finished page's URL contains subscription/success, redirectToResult either moves to the
 * subscription result screen or, for gift codes, returns a result code and pops back. The page
 * address must be set before the token arrives, because loading reads it.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentChangeBillingWebViewBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.Util

/**
 * Criando tela em formato WebView para adquirir novos planos/alterar informações de pagamentos de assinatura
 *
 * @property viewModel ViewModel da tela
 * @property mBinding Binding da tela
 *
 */
class ChangeBillingWebViewFragment : BaseFragment<FragmentChangeBillingWebViewBinding>() {

    override val module: Module = changeBillingModule

    override val viewModel: ChangeBillingWebViewViewModel
            by viewModel()

    override val bindingInflater:
            (LayoutInflater) -> FragmentChangeBillingWebViewBinding =
            FragmentChangeBillingWebViewBinding::inflate

    /**
     * Base checkout address ending in "token=". Only setupUrlWebView assigns it, and only for the
     * four known types.
     */
    private lateinit var urlWebView: String

    /**
     * Navigation arguments: type selects the page, toolbar title and result screen, and
     * screenOrigin is passed on to the payment method results.
     */
    private val mArguments: ChangeBillingWebViewFragmentArgs by navArgs()

    /**
     * Builds a new binding over the included toolbar view on every access.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * Chooses the result screen from the argument type and the success URL. For example, type
     * change_payment_method with a URL containing PAYMENT_METHOD_PIX gives type
     * change_payment_method_pix with no message, while any other URL gives
     * change_payment_method_credit with the success texts.
     */
    private fun redirectToResult(urlLoaded: String) {
        val action = when (mArguments.type) {
            "change_credit_card" -> ChangeBillingWebViewFragmentDirections
                .actionChangeBillingWebViewFragmentToSubscriptionResult(
                    resultMessage = getString(R.string.change_credit_card_success),
                    title = getString(R.string.change_credit_card_title),
                    type = "change_credit_card"
                )

            "change_payment_method" -> {
                // Whether Pix was chosen is read only from the success URL itself.
                if (urlLoaded.contains("PAYMENT_METHOD_PIX")) {
                    ChangeBillingWebViewFragmentDirections.
                        actionChangeBillingWebViewFragmentToSubscriptionResult(
                            type = "change_payment_method_pix",
                            screenOrigin = mArguments.screenOrigin
                        )
                } else {
                    ChangeBillingWebViewFragmentDirections
                        .actionChangeBillingWebViewFragmentToSubscriptionResult(
                            type = "change_payment_method_credit",
                            resultMessage = getString(R.string.payment_method_title),
                            title = getString(R.string.payment_method_change_fragment),
                            successMessage = true,
                            screenOrigin = mArguments.screenOrigin
                        )
                }
            }

            "change_plan" -> {
                if (urlLoaded.contains("PAYMENT_METHOD_PIX")) {
                    ChangeBillingWebViewFragmentDirections.
                        actionChangeBillingWebViewFragmentToSubscriptionResult(
                            type = "change_plan")
                } else {
                    ChangeBillingWebViewFragmentDirections
                        .actionChangeBillingWebViewFragmentToSubscriptionResult(
                            type = "change_plan"
                        )
                }
            }

            else -> ChangeBillingWebViewFragmentDirections
                .actionChangeBillingWebViewFragmentToSubscriptionResult()
        }

        // For gift_code, the action built above falls to the default branch and is not used.
        // Instead, result code 9948 is set and this screen is removed.
        if (mArguments.type == "gift_code") {
            setResult(9948)
            popBackStack()
        } else {
            navigate(action)
        }
    }

    /**
     * Solicita o token de pagamento
     *
     */
    private fun fetchTokenAccess() {
        // The token is not returned here. It comes back through the tokenPayment observer, which
        // then loads the page.
        viewModel.fetchTokenPayment()
    }

    /**
     * Informa a URL referente a tela a ser exibida
     *
     */
    private fun setupUrlWebView() {
        // The theme is passed to the page as a 0/1 flag, so a dark theme gives
        // "?dark_mode=1&token=".
        val isDarkMode = if (Util.isDarkMode(resources)) 1 else 0
        // The base address comes from the system property bibliafiel.checkoutBaseUrl when it is
        // set, otherwise from the default. Any other type leaves urlWebView unassigned.
        when (mArguments.type) {
            "change_plan" ->
                urlWebView = System.getProperty("bibliafiel.checkoutBaseUrl", "https://checkout.example/") + "v2/checkout/change-plan" +
                    "?dark_mode=$isDarkMode&token="

            "change_credit_card" ->
                urlWebView = System.getProperty("bibliafiel.checkoutBaseUrl", "https://checkout.example/") + "v2/checkout/change-credit-card" +
                    "?dark_mode=$isDarkMode&token="

            "change_payment_method" ->
                urlWebView = System.getProperty("bibliafiel.checkoutBaseUrl", "https://checkout.example/") + "v2/checkout/change-payment-method" +
                    "?dark_mode=$isDarkMode&token="

            "gift_code" ->
                urlWebView = System.getProperty("bibliafiel.checkoutBaseUrl", "https://checkout.example/") + "v2/checkout/gift-code" +
                        "?dark_mode=$isDarkMode&token="
        }
    }

    /**
     * Configura o WebView para exibir a tela de alteração de dados de pagamento
     *
     * @param token Representa o token de pagamento
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(token: String?) {
        // The checkout page gets JavaScript, DOM storage and a database, with the database stored
        // under the app's files directory in "subscriptions".
        mBinding.webViewChangeBilling.settings.javaScriptEnabled = true
        mBinding.webViewChangeBilling.settings.domStorageEnabled = true
        mBinding.webViewChangeBilling.settings.databaseEnabled = true
        mBinding.webViewChangeBilling.settings.databasePath =
            requireActivity().filesDir.absolutePath + "/subscriptions"
        // The token is appended directly after "token=", followed by the selected language.
        // Through Kotlin string templates, a null token becomes the text "null".
        mBinding.webViewChangeBilling.loadUrl(
            "$urlWebView$token&lang=${viewModel.selectedLanguage.value}")

        // Success is detected only by a URL substring on each finished page load, so every
        // matching page calls redirectToResult.
        mBinding.webViewChangeBilling.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url != null && url.contains("subscription/success")) {
                    redirectToResult(url)
                }
            }
        }
    }

    override fun initObservers() {
        // Shows or hides the loading group to match the view model's loading flag.
        viewModel.loading.observe(this) {
            mBinding.gpLoadingFragmentChangeBilling.isVisible = it
        }

        // Each emitted token reconfigures the WebView and loads the page again.
        viewModel.tokenPayment.observe(this) { token ->
            setupWebView(token)
        }

        // Every emission shows the no-connection message; the emitted value itself is ignored.
        viewModel.offlineStatus.observe(this) {
            showMessage(getString(R.string.no_internet_signal))
        }
    }

    override fun initView() {
        // The credit card and payment method pages share one title, and unknown types fall back to
        // the billing details title.
        val title = when (mArguments.type) {
            "change_credit_card" -> requireContext().getString(R.string.payment_label)
            "change_payment_method" -> requireContext().getString(R.string.payment_label)
            "change_plan" -> requireContext()
                .getString(R.string.subscription_change_subscription)

            "gift_code" -> requireContext().getString(R.string.redeem_gift_code)
            else -> requireContext().getString(R.string.subscription_billing_details)
        }
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(title)
            .config()
        // The address must be set before the token is requested, since the token observer uses
        // urlWebView.
        setupUrlWebView()
        fetchTokenAccess()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Only inside the graph labelled products_nav_graph does the back arrow pop this
                // screen and set result code 9961. Elsewhere, the default handling applies.
                if (findNavController().graph.label == "products_nav_graph") {
                    popBackStack()
                    setResult(9961)
                    true
                } else {
                    super.onOptionsItemSelected(item)
                }
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
}
