/*
 * Shows the outcome of a subscription, plan change, card change or payment-method change, choosing
 * what to load and render from the navigation arguments. initView sets the toolbar, default texts
 * and button action for the origin, then requests data. The view model's subscriptionPayment
 * LiveData feeds setupDataForPair, which passes a SubscriptionPayment to
 * setupDataSubscriptionPayment to fill the origin's views. While a Pix payment is pending, a Timer
 * repeats the request until the status changes; polling pauses in onPause and resumes in onResume.
 * The mutable action lambda drives the main button, and back press and the toolbar home icon share
 * actionBackPressed.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Language
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSubscriptionResultBinding
import org.aldenex.bibliafiel_comentada.databinding.LayoutPaymentPixBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.Util
import java.util.Timer
import java.util.TimerTask

class SubscriptionResultFragment : BaseFragment<FragmentSubscriptionResultBinding>() {

    override val module: Module = unsubscribeModule

    override val viewModel: SubscriptionResultViewModel by viewModel()

    /**
     * Navigation arguments read throughout: origin picks nearly every branch, screenOrigin
     * "profile" redirects several exits to bibleFragment, subscriptionPaymentId chooses the
     * request and fromCreditCard selects the waiting message.
     */
    private val mArguments: SubscriptionResultFragmentArgs by navArgs()

    /**
     * One Timer per fragment instance, cancelled in onDestroy; a cancelled java.util.Timer throws
     * IllegalStateException on any later schedule, so polling cannot restart after that.
     */
    private val timer = Timer()

    /**
     * The scheduled polling task, or null when not polling; startPolling returns early while this
     * is non-null, so repeated "pending" responses keep a single task running.
     */
    private var pollTask: TimerTask? = null

    /**
     * Set when polling is wanted while the fragment is not resumed, or when a running poll is
     * paused; onResume consumes it and calls startPolling.
     */
    private var resumePolling = false

    /**
     * Schedules only while resumed; before onResume or after onPause it just records the request
     * in resumePolling. The first run comes 5000 ms after scheduling and then every 10000 ms, and
     * scheduleAtFixedRate runs delayed executions in quick succession to keep that rate rather
     * than drifting.
     */
    private fun startPolling() {
        if (pollTask != null) return
        if (!isResumed) {
            resumePolling = true
            return
        }
        val task = object : TimerTask() {
            // Runs on the Timer's own thread. Clearing firstLoading keeps the loading overlay
            // hidden for every poll, so only requests made before the first poll show it.
            override fun run() {
                firstLoading = false
                getUserSubscription()
            }
        }
        pollTask = task
        timer.scheduleAtFixedRate(task, 5000, 10000)
    }

    /**
     * Cancels the current task and clears both flags, so a later startPolling schedules a fresh
     * task; onPause sets resumePolling again after calling this.
     */
    private fun stopPolling() {
        pollTask?.cancel()
        pollTask = null
        resumePolling = false
    }

    /**
     * True until the first poll runs; the loading observer only reacts while it is true.
     */
    var firstLoading = true

    override val bindingInflater: (LayoutInflater) -> FragmentSubscriptionResultBinding =
        SubscriptionResultFragmentBindingInflaterClosure

    override fun initObservers() {
        // The LiveData value is destructured into payment and subscription, either of which may be
        // null, and rebuilt as a Pair. Observing with the fragment as owner ties delivery to the
        // fragment's lifecycle, not the view's.
        viewModel.subscriptionPayment.observe(this) { (subscriptionPayment, subscription) ->
            setupDataForPair(pairResponse = Pair(first = subscriptionPayment, second = subscription))
        }
        viewModel.loading.observe(this) { isLoading ->
            if (firstLoading) {
                changeLoading(isLoading)
            }
        }
    }

    /**
     * Handles both system back and the toolbar home icon. For "subscription" it does nothing, so
     * back is consumed and the user stays here. Example: origin "change_credit_card" with
     * screenOrigin "profile" pops to bibleFragment; any other screenOrigin pops to
     * mySubscriptionFragment.
     */
    private fun actionBackPressed() {
        when (mArguments.origin) {
            "subscription" -> {}
            "change_plan" -> {
                // The graph label tells which navigation graph hosts this fragment: in
                // "bible_nav_graph" it pops to bibleFragment, otherwise to subscriptionFragment
                // with result 9950, and on both paths result 9951 is then set.
                if (findNavController().graph.label == "bible_nav_graph") {
                    popUpTo(R.id.bibleFragment)
                } else {
                    popUpTo(R.id.subscriptionFragment)
                    setResult(9950)
                }
                setResult(9951)
            }

            "change_credit_card" -> {
                if (mArguments.screenOrigin == "profile") {
                    popUpTo(R.id.bibleFragment)
                } else {
                    popUpTo(R.id.mySubscriptionFragment)
                }
            }

            "alert",
            "orders" -> popBackStack()

            else -> {
                // Every other origin, including both "change_payment_method_*" values, returns to
                // bibleFragment when opened from the profile and to subscriptionFragment
                // otherwise.
                if (mArguments.screenOrigin == "profile") {
                    popUpTo(R.id.bibleFragment)
                } else {
                    popUpTo(R.id.subscriptionFragment)
                }
            }
        }
    }

    /**
     * vwAlpha visibility and the lavLoad animation both follow isLoading together.
     */
    private fun changeLoading(isLoading: Boolean) {
        binding.vwAlpha.isVisible = isLoading
        binding.lavLoad.playOrCancelAnimation(isLoading)
    }


    /**
     * Each access binds a new LayoutPaymentPixBinding over the included Pix layout; bind does not
     * inflate, so every access reaches the same views.
     */
    private val includePaymentPix get() = LayoutPaymentPixBinding.bind(binding.pixPaymentFragment.root)

    /**
     * Both payment-method origins and "change_credit_card" share payment_changed; origins with no
     * case, such as "alert" or "orders", get payment_label.
     */
    private fun getTitleToolbar(): Int {
        return when (mArguments.origin) {
            "change_payment_method_pix",
            "change_payment_method_credit" -> R.string.payment_changed

            "change_credit_card" -> R.string.payment_changed

            "subscription" -> {
                R.string.subscription_completed
            }

            "change_plan" -> R.string.subscription_changed
            else -> R.string.payment_label
        }
    }

    /**
     * Like includePaymentPix, rebinds the included toolbar layout on each access.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(binding.includeToolbar.root)

    /**
     * Registered with the fragment as lifecycle owner, so the callback goes away with the
     * fragment; while active it intercepts every back press.
     */
    override fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                actionBackPressed()
            }
        })
        // The "subscription" origin hides the home button, in line with actionBackPressed doing
        // nothing for it; other origins show a back icon handled in onOptionsItemSelected.
        if (mArguments.origin == "subscription") {
            toolbarBinding.toolbar
                .activity(getAppCompatActivity())
                .title(getTitleToolbar())
                .titleTextColor(R.color.primary)
                .displayHome(false)
                .config()
        } else {
            toolbarBinding.toolbar
                .activity(getAppCompatActivity())
                .homeIcon(R.drawable.ic_back)
                .homeIconColor(R.color.primary)
                .title(getTitleToolbar())
                .titleTextColor(R.color.primary)
                .config()
        }
        // Defaults and action must be set before the request, because setupDataSubscriptionPayment
        // runs when data arrives and may override them, for example replacing action after a
        // payment-method change.
        setupViewsDefault()
        getUserSubscription()
        // The listener reads the action field at click time, so any reassignment after data
        // arrives takes effect without re-registering.
        binding.btnAction.setOnClickListener { action() }
    }

    /**
     * Chooses the request from the arguments and is also what each poll calls. Example: origin
     * "alert" always calls getPix; otherwise subscriptionPaymentId 0 loads the user's
     * subscription, and id 42 loads payment 42L.
     */
    private fun getUserSubscription() {
        if (mArguments.origin == "alert") {
            viewModel.getPix()
        } else if (mArguments.subscriptionPaymentId == 0) {
            viewModel.getUserSubscription()
        } else {
            viewModel.getSubscriptionPayment(mArguments.subscriptionPaymentId.toLong())
        }
    }


    /**
     * Default button target, kept when setupViewsDefault has no branch that replaces it, as for
     * "subscription", "alert" or "orders".
     */
    private var action: () -> Unit = { redirectToHome() }

    /**
     * Same graph-label test as the "change_plan" back path, without the extra 9951 result.
     */
    private fun redirectToHome() {
        if (findNavController().graph.label == "bible_nav_graph") {
            popUpTo(R.id.bibleFragment)
        } else {
            popUpTo(R.id.subscriptionFragment)
            setResult(9950)
        }
    }

    /**
     * Each part is handled when present, payment first, so a response carrying both can fill the
     * views twice, with the subscription's pass applied last.
     */
    private fun setupDataForPair(pairResponse: Pair<SubscriptionPayment?, Subscription?>) {
        val (subscriptionPayment, subscription) = pairResponse
        subscriptionPayment?.let {
            setupDataSubscriptionPayment(subscriptionPayment = subscriptionPayment)
        }
        subscription?.let {
            // Detaches the nested payment from the subscription and points it back at the
            // subscription, so setupDataSubscriptionPayment reaches plan, card and dates through
            // payment.subscription. This mutates the objects delivered by the LiveData.
            val payment = it.subscriptionPayment
            it.subscriptionPayment = null
            payment?.subscription = it
            // A non-active subscription reached from a credit-card flow shows the waiting message
            // instead of payment details. For example, status "pending" with fromCreditCard true
            // never reaches setupDataSubscriptionPayment from here, while status "active" or
            // fromCreditCard false renders the payment if there is one.
            if (it.status != "active" && mArguments.fromCreditCard) {
                includePaymentPix.root.isVisible = false
                binding.clMySubscription.isVisible = true
                binding.cvSubscriptionDetails.isVisible = true
                binding.cvMySubscription.isVisible = false
                binding.tvTitle.text = getString(R.string.congratulations_on_subscribing_to_bible)
                binding.cvInfoPaymentMessage.isVisible = true
                binding.tvInfoPaymentMessage.text =
                    getString(R.string.waiting_for_subscribing_to_bible_description)
            } else if (payment != null) {
                setupDataSubscriptionPayment(subscriptionPayment = payment)
            }
        }
    }

    /**
     * Fills the views for the origin, reading plan, card and dates through
     * subscriptionPayment.subscription. Origins with no branch, such as "alert" or "orders", only
     * get languages. Each branch sets the Pix layout and clMySubscription to opposite
     * visibilities.
     */
    private fun setupDataSubscriptionPayment(subscriptionPayment: SubscriptionPayment) {
        val languages = subscriptionPayment.subscription?.languages
        // Languages come from the current subscription first. "change_plan" with a pending plan
        // and reactivated "subscription" then overwrite them with the next plan's languages. An
        // empty next list leaves these in place, because setupLanguages never hides or clears.
        setupLanguages(languages)
        when (mArguments.origin) {
            "change_plan" -> {
                includePaymentPix.root.isVisible = false
                binding.clMySubscription.isVisible = true
                // A pending plan change is shown from nextPlansInfo, with its start date in the
                // info message; without one the current plan is shown and the message is hidden.
                if (subscriptionPayment.subscription?.nextPlansInfo != null) {
                    binding.tvType.text =
                        getString(R.string.subscription_type, subscriptionPayment.subscription?.nextPlansInfo?.premiumPlan?.name?.lowercase())
                    binding.tvValueSubscription.text =
                        subscriptionPayment.subscription?.nextPlansInfo?.formattedAmount
                    binding.tvValueType.text =
                        getString(R.string.subscription_label, subscriptionPayment.subscription?.nextPlansInfo?.premiumPlan?.frequencyPeriod)

                    val nextPlansInfoLanguages = subscriptionPayment.subscription?.nextPlansInfo?.languages
                    setupLanguages(languages = nextPlansInfoLanguages)

                    binding.cvInfoPaymentMessage.isVisible = true
                    val formattedDate = subscriptionPayment.subscription?.nextPlansInfo?.beginsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                    binding.tvInfoPaymentMessage.text = getString(R.string.info_date_changed_subscription, formattedDate)
                } else {
                    binding.tvType.text =
                        getString(R.string.subscription_type, subscriptionPayment.subscription?.premiumPlan?.name?.lowercase())
                    binding.tvValueSubscription.text = subscriptionPayment.subscription?.formattedAmount
                    binding.tvValueType.text =
                        getString(R.string.subscription_label, subscriptionPayment.subscription?.premiumPlan?.frequencyPeriod)
                    binding.cvInfoPaymentMessage.isVisible = false
                }
                // Payment types other than PIX and CREDIT leave the next-payment views and Pix
                // button unchanged.
                when (subscriptionPayment.paymentMethod?.type) {
                    "PAYMENT_METHOD_PIX" -> {
                        binding.tvNextPayment.visibility = View.VISIBLE
                        // For Pix, the next-payment line uses the payment's expiresAt.
                        val nextPaymentDateString = subscriptionPayment.expiresAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                        val formattedDate =
                            subscriptionPayment.subscription?.endsAt?.let { formattedEndsAt -> DateUtil.formatDateBR(formattedEndsAt) }
                                ?: subscriptionPayment.endsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                        binding.tvNextPayment.text = getString(R.string.payment_card_text, nextPaymentDateString)
                        // A still-pending Pix payment gets a button that opens the Pix payment
                        // screen with origin "alert"; otherwise the button's visibility is not
                        // changed.
                        if (subscriptionPayment.status == "pending") {
                            binding.btnGeneratePix.visibility = View.VISIBLE
                            binding.btnGeneratePix.text = getString(R.string.generate_pix_label)
                            binding.btnGeneratePix.setOnClickListener {
                                findNavController().navigate(
                                    SubscriptionResultFragmentDirections.actionSubscriptionResultToPaymentPixFragment("alert")
                                )
                            }
                        }
                    }

                    "PAYMENT_METHOD_CREDIT" -> {
                        binding.btnGeneratePix.isVisible = false
                        binding.tvNextPayment.isVisible = true
                        // Uses the subscription's endsAt if it formats to a non-null value,
                        // otherwise the payment's own endsAt; if both are null the date argument
                        // is null.
                        val formattedDate = subscriptionPayment.subscription?.endsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                            ?: subscriptionPayment.endsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                        binding.tvNextPayment.text = getString(R.string.payment_card_text, formattedDate)
                    }
                }
            }

            "subscription" -> {
                includePaymentPix.root.isVisible = false
                binding.clMySubscription.isVisible = true
                // Comparing with true treats a missing nextPlansInfo or a null fromReactivation as
                // a fresh subscription.
                val haveAnMySubscription = subscriptionPayment.subscription?.nextPlansInfo?.fromReactivation == true
                if (haveAnMySubscription) {
                    binding.tvType.text =
                        getString(R.string.subscription_type, subscriptionPayment.subscription?.nextPlansInfo?.premiumPlan?.name?.lowercase())
                    binding.tvValueSubscription.text =
                        subscriptionPayment.subscription?.nextPlansInfo?.formattedAmount
                    binding.tvValueType.text =
                        getString(R.string.subscription_label, subscriptionPayment.subscription?.nextPlansInfo?.premiumPlan?.name)

                    val nextPlansInfoLanguages = subscriptionPayment.subscription?.nextPlansInfo?.languages
                    setupLanguages(languages = nextPlansInfoLanguages)
                } else {
                    binding.tvType.text =
                        getString(R.string.subscription_type, subscriptionPayment.subscription?.premiumPlan?.name?.lowercase())
                    // A fresh subscription shows the payment's amount, while the reactivation case
                    // above shows the next plan's amount.
                    binding.tvValueSubscription.text = subscriptionPayment.formattedAmount
                    binding.tvValueType.text =
                        getString(R.string.subscription_label, subscriptionPayment.subscription?.premiumPlan?.name)
                }
                when (subscriptionPayment.paymentMethod?.type) {
                    "PAYMENT_METHOD_PIX" -> {
                        // Pix hides the next-payment line and shows viewMargin in its place.
                        binding.tvNextPayment.isGone = true
                        binding.viewMargin.isVisible = true
                    }

                    "PAYMENT_METHOD_CREDIT" -> {
                        binding.tvNextPayment.isVisible = true
                        val formattedDate = subscriptionPayment.subscription?.endsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                        binding.tvNextPayment.text = getString(R.string.payment_card_text, formattedDate)
                    }
                }
            }

            "change_credit_card" -> {
                // Only the card block and the next payment date are shown; both subscription cards
                // are hidden.
                includePaymentPix.root.isVisible = false
                binding.clMySubscription.isVisible = true
                binding.cvSubscriptionDetails.isVisible = false
                binding.cvMySubscription.isVisible = false
                binding.cvCard.isVisible = true

                binding.tvNextPayment.isGone = false
                val nextPaymentDateString = subscriptionPayment.subscription?.endsAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                binding.tvNextPayment.text = getString(R.string.payment_card_text, nextPaymentDateString)

                // A null brand becomes an empty string before Util.setupIconCreditCard picks the
                // icon.
                binding.ivCreditCard.setImageResource(
                    Util.setupIconCreditCard(
                        brand = subscriptionPayment.subscription?.creditCard?.brand.orEmpty()
                    )
                )
                val textSummary = subscriptionPayment.subscription?.creditCard?.cardSummary
                binding.tvNumberCreditCard.text = getString(R.string.subscription_payment_card_summary, textSummary)

                val createAt = subscriptionPayment.subscription?.creditCard?.expiryDate
                // A null expiry date leaves the text null here, whereas the credit-method branch
                // applies orEmpty.
                binding.tvExpirationDateCreditCard.text = createAt?.let { DateUtil.formatMonthYearBR(it) }
                binding.tvNameCreditCard.text = subscriptionPayment.subscription?.creditCard?.cardHolderName
            }

            "change_payment_method_pix" -> {
                includePaymentPix.root.isVisible = true
                binding.clMySubscription.isVisible = false
                // Drives the polling loop: each poll goes through getUserSubscription, the view
                // model and the observer back here. While the status is "pending", startPolling
                // does nothing after its first call. The first non-pending result stops polling
                // and swaps the Pix layout for the summary.
                if (subscriptionPayment.status == "pending") {
                    // Refreshes the payment status periodically while the Pix payment is pending
                    startPolling()
                    includePaymentPix.tvValue.text = subscriptionPayment.formattedAmount

                    // During a trial the shown date is the trial's end date; otherwise it is the
                    // payment's expiry.
                    if (subscriptionPayment.trialPeriod == null) {
                        includePaymentPix.tvDateValue.text =
                            subscriptionPayment.expiresAt?.let { dateString -> DateUtil.formatDateBR(dateString) }
                    } else {
                        includePaymentPix.tvDateValue.text =
                            subscriptionPayment.trialPeriod?.endDate?.let { dateString -> DateUtil.formatDateBR(dateString) }
                    }
                    includePaymentPix.tvCodePixFragmentPixPayment.text = subscriptionPayment.pixQrcodeData
                    // One closure is shared by the copy icon and the copy button, so both do the
                    // same thing.
                    val actionCopy = SubscriptionResultFragmentSetupDataSubscriptionPaymentActionCopyClosure8x1(includePaymentPix, this)
                    includePaymentPix.ivCopyCodePix.setOnClickListener { actionCopy() }
                    includePaymentPix.btnCopyPix.setOnClickListener { actionCopy() }
                } else {
                    stopPolling()
                    includePaymentPix.root.isVisible = false
                    binding.clMySubscription.isVisible = true
                    binding.tvCardTitle.text = getString(R.string.your_subscription_details)
                    binding.tvType.text =
                        getString(R.string.subscription_type, subscriptionPayment.subscription?.premiumPlan?.name?.lowercase())
                    binding.tvValueSubscription.text = subscriptionPayment.formattedAmount

                    binding.tvValueType.text =
                        getString(R.string.subscription_label, subscriptionPayment.subscription?.premiumPlan?.name)

                    binding.tvNextPayment.visibility = View.VISIBLE
                    val nextPaymentDateString = subscriptionPayment.endsAt?.let { DateUtil.formatDateBR(it) }
                    binding.tvNextPayment.text = getString(R.string.payment_card_text, nextPaymentDateString)
                    // Replaces the default action for this origin. Unlike that default, this one
                    // sets result 9950 on every path and does not set 9951.
                    action = {
                        if (mArguments.screenOrigin == "profile") {
                            popUpTo(R.id.bibleFragment)
                        } else if (findNavController().graph.label == "bible_nav_graph") {
                            popUpTo(R.id.mySubscriptionFragment)
                        } else {
                            popUpTo(R.id.subscriptionFragment)
                        }
                        setResult(9950)
                    }
                    binding.cvCard.isVisible = true
                    // Reuses the card block to present Pix as the new method, with the Pix icon
                    // and the expiry and holder-name lines hidden.
                    binding.tvCreditCardTitle.text = getString(R.string.new_payment_method)
                    binding.tvNumberCreditCard.text = getString(R.string.billing_details_payment_pix)

                    binding.ivCreditCard.setImageResource(R.drawable.ic_pix)
                    binding.tvExpirationDateCreditCard.isGone = true
                    binding.tvNameCreditCard.isGone = true
                }
            }

            "change_payment_method_credit" -> {
                includePaymentPix.root.isVisible = false
                binding.clMySubscription.isVisible = true
                binding.cvSubscriptionDetails.isVisible = true
                binding.cvMySubscription.isVisible = true
                binding.cvCard.isVisible = true
                binding.ivCreditCard.setImageResource(
                    Util.setupIconCreditCard(
                        brand = subscriptionPayment.subscription?.creditCard?.brand.orEmpty()
                    )
                )
                val textSummary = subscriptionPayment.subscription?.creditCard?.cardSummary.orEmpty()
                binding.tvNumberCreditCard.text = getString(R.string.subscription_payment_card_summary, textSummary)

                val createAt = subscriptionPayment.subscription?.creditCard?.expiryDate
                binding.tvExpirationDateCreditCard.text = createAt?.let { DateUtil.formatMonthYearBR(it) }.orEmpty()
                binding.tvNameCreditCard.text = subscriptionPayment.subscription?.creditCard?.cardHolderName
                binding.tvCardTitle.text = getString(R.string.your_subscription_details)
                binding.tvType.text =
                    getString(R.string.subscription_type, subscriptionPayment.subscription?.premiumPlan?.name?.lowercase())
                binding.tvValueSubscription.text = subscriptionPayment.formattedAmount

                binding.tvValueType.text =
                    getString(R.string.subscription_label, subscriptionPayment.subscription?.premiumPlan?.name)

                binding.tvNextPayment.visibility = View.VISIBLE
                // Picks the first non-null raw date in order: subscription endsAt, then payment
                // endsAt, then expiresAt, and formats only that one. For example, with only
                // expiresAt set, that date is shown.
                val formattedDate =
                    subscriptionPayment.subscription?.endsAt ?: subscriptionPayment.endsAt ?: subscriptionPayment.expiresAt
                binding.tvNextPayment.text = getString(R.string.payment_card_text, formattedDate?.let { dateString -> DateUtil.formatDateBR(dateString) })
                // Same replacement action as the non-pending Pix branch.
                action = {
                    if (mArguments.screenOrigin == "profile") {
                        popUpTo(R.id.bibleFragment)
                    } else if (findNavController().graph.label == "bible_nav_graph") {
                        popUpTo(R.id.mySubscriptionFragment)
                    } else {
                        popUpTo(R.id.subscriptionFragment)
                    }
                    setResult(9950)
                }
            }
        }
    }

    /**
     * Removes duplicates by equals and joins the names with " | ". For example, names A, B, A give
     * "A | B". A null or empty list changes nothing, so the views keep whatever earlier calls set.
     */
    private fun setupLanguages(languages: List<Language>?) {
        if (!languages.isNullOrEmpty()) {
            binding.ivLanguage.isVisible = true
            var languageText = ""
            val distinctLanguages = languages.distinct()
            distinctLanguages.forEachIndexed { index, language ->
                if (index == distinctLanguages.lastIndex) {
                    languageText += language.name
                } else {
                    languageText += "${language.name} | "
                }
            }
            binding.tvLanguageValue.isVisible = true
            binding.tvLanguageValue.text = languageText
        }
    }


    /**
     * Sets the origin's icon, title, button text and action before any data arrives. Origins
     * without a branch leave these views as inflated and keep redirectToHome.
     */
    private fun setupViewsDefault() {
        when (mArguments.origin) {
            "subscription" -> {
                binding.ivIcon.setImageResource(R.drawable.ic_bible_opened)
                binding.tvTitle.text = getString(R.string.congratulations_on_subscribing_to_bible)
                binding.tvDescription.text = getString(R.string.message_welcome)

                binding.tvCardTitle.text = getString(R.string.your_subscription_details)
                binding.tvDescription.isVisible = true
                binding.cvSubscriptionDetails.isVisible = true
            }

            "change_plan" -> {
                binding.ivIcon.setImageResource(R.drawable.ic_success_circle)
                binding.tvTitle.text = getString(R.string.changed_subscription_successfully)
                binding.tvDescription.isGone = true
                binding.tvCardTitle.text = getString(R.string.new_subscription)
                binding.tvDescription.isVisible = true
                binding.cvSubscriptionDetails.isGone = true
                // The button text follows the same graph-label test as the action below.
                binding.btnAction.text = if (findNavController().graph.label == "bible_nav_graph") getString(R.string.back_to_my_subscription) else getString(R.string.go_to_home)
                action = {
                    if (findNavController().graph.label == "bible_nav_graph") {
                        popUpTo(R.id.mySubscriptionFragment)
                    } else {
                        popUpTo(R.id.subscriptionFragment)
                    }
                    setResult(9950)
                }
            }

            "change_payment_method_pix",
            "change_payment_method_credit" -> {
                binding.ivIcon.setImageResource(R.drawable.ic_success_circle)
                binding.tvTitle.text = getString(R.string.payment_method_title)
                binding.btnAction.text = if (mArguments.screenOrigin == "profile") {
                    getString(R.string.go_to_home)
                } else if (findNavController().graph.label == "bible_nav_graph") {
                    getString(R.string.back_to_my_subscription)
                } else {
                    getString(R.string.go_to_home)
                }

                // From the profile it pops to bibleFragment. Inside "bible_nav_graph" it pops to
                // mySubscriptionFragment. Otherwise it pops to subscriptionFragment with result
                // 9950. Result 9951 is set after the pop on all three paths.
                action = {
                    if (mArguments.screenOrigin == "profile") {
                        popUpTo(R.id.bibleFragment)
                    } else if (findNavController().graph.label == "bible_nav_graph") {
                        popUpTo(R.id.mySubscriptionFragment)
                    } else {
                        popUpTo(R.id.subscriptionFragment)
                        setResult(9950)
                    }
                    setResult(9951)
                }
            }

            "change_credit_card" -> {
                binding.ivIcon.setImageResource(R.drawable.ic_check_circle_accent)
                binding.tvTitle.text = getString(R.string.credit_card_changed)
                binding.tvDescription.isGone = true
                binding.tvCardTitle.text = getString(R.string.new_credit_card)
                binding.btnAction.text = getString(R.string.back_to_my_subscription)

                // Always returns to mySubscriptionFragment whatever screenOrigin is, while back
                // press for this origin checks screenOrigin.
                action = {
                    popUpTo(R.id.mySubscriptionFragment)
                }
            }
        }
    }

    /**
     * The toolbar home icon arrives as android.R.id.home and takes the same route as system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                actionBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pauses a running poll and marks it for onResume. A request already deferred by startPolling
     * survives, because resumePolling is not touched when no task exists.
     */
    override fun onPause() {
        super.onPause()
        if (pollTask != null) {
            stopPolling()
            resumePolling = true
        }
    }

    /**
     * Restarts polling that onPause paused, or that was requested before the fragment was resumed;
     * resumePolling is cleared first.
     */
    override fun onResume() {
        super.onResume()
        if (resumePolling) {
            resumePolling = false
            startPolling()
        }
    }

    /**
     * Cancels the timer along with any scheduled task; the timer is never recreated, so this
     * instance cannot poll again.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }
}
