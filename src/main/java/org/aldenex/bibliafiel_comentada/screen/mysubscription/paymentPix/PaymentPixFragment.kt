/*
 * Shows a pending Pix charge, lets the user copy its code, and polls until the payment leaves that
 * state. On start, the navigation arguments select one of three view-model loaders. Results arrive
 * through the subscriptionPayment LiveData in setupDataForPair, which turns either side of the
 * pair into a SubscriptionPayment. setupDataSubscriptionPayment then either renders the Pix panel
 * or navigates to the result screen. While resumed, a Timer reruns the same loader every 10
 * seconds. Back press and the toolbar home button share one exit path, chosen by the navigation
 * graph label.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.Timer
import java.util.TimerTask
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentPaymentPixBinding
import org.aldenex.bibliafiel_comentada.databinding.LayoutPaymentPixBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.util.DateUtil

class PaymentPixFragment : BaseFragment<FragmentPaymentPixBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentPaymentPixBinding
        get() = FragmentPaymentPixBinding::inflate

    override val viewModel: PaymentPixViewModel by viewModel()
    override val module: Module = unsubscribeModule

    /**
     * Each read creates a new binding over the already inflated toolbar include.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private val mArguments: PaymentPixFragmentArgs by navArgs()
    /**
     * Non-null only between onResume and onPause.
     */
    private var timer: Timer? = null
    /**
     * The first polling tick sets this to false, and nothing here sets it back, so only the
     * initial load shows the loading overlay.
     */
    var firstLoading = true

    private fun getIncludePaymentPix(): LayoutPaymentPixBinding {
        return LayoutPaymentPixBinding.bind(mBinding.pixPaymentFragment.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView()
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.payment_label)
            .config()

        // The callback is tied to this fragment's lifecycle, so system back presses reach
        // actionBackPressed only while the fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                actionBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        mBinding.layoutFeedbackSuccess.tvMessageSuccess.setText(R.string.pix_copied_successfully)

        getUserSubscription()
    }

    private fun actionBackPressed() {
        // Inside the graph labeled bible_nav_graph the screen just pops; otherwise it unwinds to
        // subscriptionFragment and sets result code 9950.
        if (findNavController().graph.label == "bible_nav_graph") {
            popBackStack()
        } else {
            popUpTo(R.id.subscriptionFragment)
            setResult(9950)
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        mBinding.vwAlpha.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        mBinding.lavLoad.playOrCancelAnimation(isLoading)
    }

    private fun getUserSubscription() {
        // Branch order matters: origin "alert" wins even when a payment id is given, and id 0
        // means no specific payment, so the user's current subscription is loaded. Example: origin
        // "alert" with id 42 calls getPix.
        when {
            mArguments.origin == "alert" -> viewModel.getPix()
            mArguments.subscriptionPaymentId == 0 -> viewModel.getUserSubscription()
            else -> viewModel.getSubscriptionPayment(mArguments.subscriptionPaymentId.toLong())
        }
    }

    override fun initObservers() {
        viewModel.subscriptionPayment.observe(this) { setupDataForPair(it) }
        // Loading changes from later polls are ignored, so background refreshes do not toggle the
        // overlay.
        viewModel.loading.observe(this) { _loading ->
            if (firstLoading) changeLoading(_loading)
        }
    }

    private fun setupDataForPair(subscriptionPayment: Pair<SubscriptionPayment?, Subscription?>) {
        subscriptionPayment.first?.let {
            setupDataSubscriptionPayment(it)
        }

        subscriptionPayment.second?.let {
            // The subscription carries its payment nested. Here the payment receives the
            // subscription as its parent and the subscription's own link is cleared, so the
            // payment method can be read through subscriptionPayment.subscription.
            val subscriptionPaymentData = it.subscriptionPayment
            it.subscriptionPayment = null
            subscriptionPaymentData?.subscription = it

            subscriptionPaymentData?.let {
                setupDataSubscriptionPayment(it)
            }
        }
    }

    private fun setupDataSubscriptionPayment(subscriptionPayment: SubscriptionPayment) {
        var navigateToResult = false
        // Pix and pending shows the panel. Pix with any other status redirects unless origin is
        // "alert". Credit always redirects. Any other or missing type does nothing.
        subscriptionPayment.subscription?.paymentMethod?.type?.also {
            if (it == "PAYMENT_METHOD_PIX") {
                if (subscriptionPayment.status == "pending") {
                    getIncludePaymentPix().root.setVisibility(View.VISIBLE)
                    getIncludePaymentPix().apply {
                        tvValue.setText(subscriptionPayment.formattedAmount)
                        tvDateValue.setText(
                            if (subscriptionPayment.trialPeriod == null) {
                                subscriptionPayment.expiresAt?.let { date ->
                                    DateUtil.formatDateBR(date)
                                }
                            } else {
                                subscriptionPayment.trialPeriod?.endDate?.let { date ->
                                    DateUtil.formatDateBR(date)
                                }
                            }
                        )
                        tvCodePixFragmentPixPayment.setText(subscriptionPayment.pixQrcodeData)

                        // Copies whatever the code TextView currently shows, not the model field,
                        // then shows the success card and hides it again 2000 ms later.
                        val actionCopy = {
                            val clip = ClipData.newPlainText(
                                "código pix",
                                tvCodePixFragmentPixPayment.text.toString()
                            )
                            val clipboard =
                                (context?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                            clipboard.setPrimaryClip(clip)

                            mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.setVisibility(
                                View.VISIBLE
                            )
                            Handler().postDelayed({
                                mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.setVisibility(View.GONE)
                            }, 2000)
                        }
                        ivCopyCodePix.setOnClickListener {
                            actionCopy()
                        }
                        btnCopyPix.setOnClickListener {
                            actionCopy()
                        }
                    }
                } else {
                    // In the alert flow a non-pending Pix payment keeps the user on this screen
                    // instead of sending them to the result.
                    if (mArguments.origin != "alert") {
                        navigateToResult = true
                    }
                }
            } else if (it == "PAYMENT_METHOD_CREDIT") {
                navigateToResult = true
            }
        }

        // The redirect is decided once after all branches, so each call navigates at most once.
        if (navigateToResult) {
            redirectToResult()
        }
    }

    private fun redirectToResult() {
        navigate(PaymentPixFragmentDirections.actionPaymentPixFragmentToSubscriptionResult(mArguments.origin))
    }

    override fun onResume() {
        super.onResume()

        // Any earlier timer is cancelled before a new one is created, so only one schedule runs.
        timer?.cancel()
        timer = null
        // The first tick comes 10 seconds after resume, not immediately, because onViewCreated
        // already loaded the data.
        timer = Timer()

        // Refresh the payment status every 10 seconds while the screen is visible
        timer?.scheduleAtFixedRate(object : TimerTask() {
            // Runs on the Timer's own background thread, not the main thread.
            override fun run() {
                firstLoading = false
                getUserSubscription()
            }
        }, 10000, 10000)

    }

    override fun onPause() {
        super.onPause()

        // Polling stops whenever the screen leaves the foreground, and a fresh timer is made on
        // the next resume.
        timer?.cancel()
        timer = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item is handled here, and it uses the same exit path as the system
        // back press.
        when (item.itemId) {
            android.R.id.home -> {
                actionBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
