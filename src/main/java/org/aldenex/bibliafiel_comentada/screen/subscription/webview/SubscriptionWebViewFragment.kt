/*
 * Shows the subscription checkout in a WebView and leaves it by navigation when checkout ends.
 * initView configures the toolbar, asks the view model for a payment token and takes over the back
 * button. When a token arrives, setupWebView builds the checkout address from it, the dark mode
 * flag and the selected language, then loads it. A finished page whose address marks success moves
 * on to a PIX or result screen. The loading, authentication and offline signals from the view
 * model drive a progress group, leaving the screen and a message.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSubscriptionWebViewBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.Util

class SubscriptionWebViewFragment : BaseFragment<FragmentSubscriptionWebViewBinding>() {

    override val module: Module = subscriptionWebViewModule

    override val viewModel: SubscriptionWebViewViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentSubscriptionWebViewBinding =
        FragmentSubscriptionWebViewBinding::inflate

    /**
     * Binds the included toolbar layout again on each access instead of caching it, so it always
     * follows the current mBinding.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initObservers() {
        // When authentication is required, a result code is set first and then the screen is left.
        viewModel.needAuthentication.observe(this) {
            setResult(9984)
            popBackStack()
        }

        viewModel.loading.observe(this) { isLoading ->
            mBinding.gpLoadingFragmentSubscriptionWebView.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        // Every token emission reconfigures the WebView and loads the checkout again.
        viewModel.tokenPayment.observe(this) { token ->
            setupWebView(token)
        }

        viewModel.offlineStatus.observe(this) {
            showMessage(getString(R.string.no_internet_signal))
        }
    }

    override fun initView() {
        val title = requireContext().getString(R.string.subscriptions)
        toolbarBinding.toolbar.activity(activity = getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(title)
            .config()

        fetchTokenAccess()

        // Passing this fragment as the lifecycle owner limits the callback to the fragment's
        // lifetime, so system back reaches backPressed only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )
    }

    private fun backPressed() {
        val url = mBinding.webViewFragmentSubscriptionWebView.url

        // On payment pages back steps through WebView history; if there is none, the press is
        // consumed and nothing happens.
        if (url != null && url.contains("checkout/payment")) {
            if (mBinding.webViewFragmentSubscriptionWebView.canGoBack()) {
                mBinding.webViewFragmentSubscriptionWebView.goBack()
            }
        } else {

            // Outside payment, the label of the current navigation graph decides: the bible graph
            // pops this screen, while every other graph only sets a result code and stays here.
            when (findNavController().graph.label) {
                "bible_nav_graph" -> {
                    popBackStack()
                }

                else -> {
                    setResult(9961)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                backPressed()
                true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun fetchTokenAccess() {
        viewModel.fetchTokenPayment()
    }

    private fun setupWebView(token: String?) {

        // The page receives dark mode as 1 or 0 in a query parameter.
        val darkMode = if (Util.isDarkMode(resources = resources)) 1 else 0
        mBinding.webViewFragmentSubscriptionWebView.settings?.javaScriptEnabled = true
        mBinding.webViewFragmentSubscriptionWebView.settings?.domStorageEnabled = true
        mBinding.webViewFragmentSubscriptionWebView.settings?.databaseEnabled = true

        mBinding.webViewFragmentSubscriptionWebView.settings?.databasePath =
            requireActivity().filesDir.absolutePath + "/subscriptions"

        // The base address comes from a system property with a built-in fallback. For example,
        // token abc, dark mode on and language pt give
        // v2/checkout/plans?token=abc&dark_mode=1&lang=pt after the base. A null token or unset
        // language is written as the text null.
        val urlWeb =
            "${System.getProperty("bibliafiel.paymentsBaseUrl", "https://payments.example/")}v2/checkout/plans?token=$token&dark_mode=$darkMode&lang=${viewModel.selectedLanguage.value}"

        mBinding.webViewFragmentSubscriptionWebView.loadUrl(
            urlWeb
        )

        mBinding.webViewFragmentSubscriptionWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The check runs after each page finishes loading, so any loaded page whose
                // address contains subscription/success triggers the redirect.
                if (url != null && url.contains("subscription/success")) {
                    redirectToPaymentConfirmation(url)
                }
            }
        }
    }

    private fun redirectToPaymentConfirmation(urlLoaded: String) {

        // The payment method is read from the success address: a PIX marker leads to the PIX
        // screen, and any other address leads to the result screen with true.
        val direction = if (urlLoaded.contains("PAYMENT_METHOD_PIX")) {
            SubscriptionWebViewFragmentDirections.actionToPaymentPix("subscription")
        } else {
            SubscriptionWebViewFragmentDirections.actionSubscriptionWebViewFragmentToSubscriptionResult(
                "subscription",
                true
            )
        }

        navigate(direction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options menu is set up here so that the toolbar home item reaches
        // onOptionsItemSelected, which sends it to backPressed.
        setupOptionsMenu()
    }
}
