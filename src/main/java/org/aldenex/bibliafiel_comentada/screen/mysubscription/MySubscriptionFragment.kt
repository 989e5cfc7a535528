/*
 * Shows the signed-in user's subscription screen: it fetches the subscription and authentication
 * through MySubscriptionViewModel and redraws one layout according to the subscription's status,
 * payment method, trial, grace period and scheduled next plan. Control runs from LiveData
 * observers into setupData, which calls setupClicks, setupPaymentMethod, setupStatus and
 * setupLanguages in a fixed order, and later steps overwrite visibility set by earlier ones. Two
 * fields are shared state: isUserLegacy comes from the authentication observer and is read by the
 * cancel dialog, and actionBtnChange is the target of the change-plan buttons, which the cancelled
 * branch re-points. onResume refetches the subscription each time the screen returns to the
 * foreground.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentMySubscriptionBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.dialogs.showCustomDialogMessage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class MySubscriptionFragment :
    BaseFragment<FragmentMySubscriptionBinding>() {

    /**
     * Supplied by Koin's viewModel delegate, so it is created on first access and tied to this
     * fragment.
     */
    override val viewModel: MySubscriptionViewModel by viewModel()
    override val module = mySubscriptionModule
    /**
     * Target of btnChangeSubscription and btnChangeSubscriptionNextSubscription. Starts as the
     * change-plan web view ("change_plan"); setupData replaces it with the subscription web view
     * when the status is "cancelled". Nothing in this class sets it back, so the replacement lasts
     * for the rest of this fragment instance.
     */
    private var actionBtnChange: () -> Unit = {
        navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToChangeWebView("change_plan"))
    }
    /**
     * Filled by the authentication observer and only read when the cancel dialog opens, so it
     * keeps its false default until fetchAuthentication has delivered a value.
     */
    private var isUserLegacy: Boolean = false


    /**
     * Covers the screen with the vwAlpha overlay and starts or stops the lavLoad animation, driven
     * by the view model's loading flag.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            vwAlpha.visibility = if (isLoading) View.VISIBLE else View.GONE
            lavLoad.playOrCancelAnimation(isLoading)
        }
    }

    /**
     * The toolbar sits in an included layout, so its binding is made by binding the include's root
     * view.
     */
    private fun getToolbarBinding(): AppbarAndToolbarBinding =
        AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initObservers() {
        viewModel.loading.observe(this) { changeLoading(it) }
        // True if any of the three paid flags is exactly true. A null paidModules or a null flag
        // counts as false, so auth with paidBible = true and paidModules = null still gives true.
        viewModel.authentication.observe(this) { auth ->
            isUserLegacy = auth.paidModules?.moduleComment == true || auth.paidModules?.moduleOurBread == true || auth.paidBible == true
        }

        // A null subscription or one with id 0 is treated as having none. The screen switches to
        // the no-subscription view and asks for a voucher instead of calling setupData.
        viewModel.subscription.observe(this) { subscription ->
            if (subscription == null || subscription.id == 0L) {
                mBinding.apply {
                    svMySubscription.visibility = View.GONE
                    svWithoutSubscription.visibility = View.VISIBLE
                }
                viewModel.fetchUserVoucher()
            } else {
                mBinding.apply {
                    svMySubscription.visibility = View.VISIBLE
                    svWithoutSubscription.visibility = View.GONE
                }
                setupData(subscription)
            }
        }

        // Voucher results are handled by a separate closure class built with this fragment, so
        // they are observed independently of the subscription observer.
        viewModel.userVoucher.observe(this, Observer(MySubscriptionFragmentInitObserversClosure4(this)))

        // Any error falls back to the no-subscription view and hides the details view, the same as
        // an empty subscription.
        viewModel.error.observe(this) {
            mBinding.apply {
                svMySubscription.visibility = View.GONE
                svWithoutSubscription.visibility = View.VISIBLE
            }
        }

        // Fires after a cancellation. It reports the result through setResult and then opens a
        // success dialog, built from the subscription value the view model currently holds.
        viewModel.unsubscribe.observe(this) {
            setResult(9949)

            showCustomDialogMessage(
                title = getString(R.string.subscription_cancelled_success_with_trial_title),
                description = if (viewModel.subscription.value?.subscriptionPayment?.trialPeriod != null || viewModel.subscription.value?.status == "pending") {
                    null
                } else {
                    getString(R.string.subscription_cancelled_success_with_trial_description, viewModel.subscription.value?.endsAt?.let { DateUtil.formatDateBR(it) }
                    )
                },
                labelBtn2 = getString(R.string.ok_thanks),
                callback2 = MySubscriptionFragmentInitObserversClosure6x2(this),
                labelBtn1 = null,
                callback1 = MySubscriptionFragmentInitObserversClosure6x3,
                drawable = R.drawable.ic_dialog_success,
            )
        }
    }

    /**
     * Redraws the whole details view for one subscription. Later blocks override earlier ones:
     * payment-method setup can show cvCard again, the trial block replaces setupStatus, the
     * grace-period block replaces the status card, nextPayment replaces the value text, and the
     * final cancelled block hides the payment sections again.
     */
    private fun setupData(subscription: Subscription) {
        // Listeners are set on every call, so they capture the subscription from the latest
        // render.
        setupClicks(subscription)

        // Default access date is the subscription's endsAt. The cancelled-but-active branch below
        // may replace it with the payment's endsAt.
        var date = subscription.endsAt?.let { DateUtil.formatDateBR(it) }

        if (subscription.status.equals("cancelled")) {
            mBinding.tvType.text = getString(R.string.subscription_type , subscription.premiumPlan?.name )
            mBinding.btnCancelSubscription.isVisible = false
            mBinding.cvDateSubscription.isVisible = false
            mBinding.btnChangeSubscription.isVisible = true
            mBinding.btnChangeSubscription.text =
                getString(R.string.sign_again)
            // A cancelled subscription offers to subscribe again instead of changing plan, so the
            // shared change action is pointed at the subscription web view.
            this.actionBtnChange = {
                navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToSubscriptionWebViewFragment())
            }
            // Cancelled during the trial: payment details, dates and card are hidden. For credit
            // payments the value is also replaced by the cancelled-in-trial message.
            if(subscription.canceledAtTrial == true){
                mBinding.tvDetailsPaymentTitle.isVisible = false
                mBinding.cvDateNextPaymentSubscription.isVisible = false
                mBinding.cvDateSubscription.isVisible = false
                mBinding.cvCard.isVisible = false
                if(subscription.subscriptionPayment?.paymentMethod?.type == "PAYMENT_METHOD_CREDIT"){
                    mBinding.tvMessageCancelledInTrial.isVisible = true
                    mBinding.cvInfoTrial.isVisible = false
                    mBinding.tvValue.isVisible = false
                    mBinding.tvValueType.isVisible = false
                }
            }else{
                // Cancelled but still reported as active by isSubscriptionActive: the user keeps
                // access until the date shown. For credit payments the date prefers
                // subscriptionPayment.endsAt and falls back to the subscription's endsAt.
                if(isSubscriptionActive(subscription)){
                    date = if(subscription.subscriptionPayment?.paymentMethod?.type == "PAYMENT_METHOD_CREDIT"){
                        subscription.subscriptionPayment?.endsAt?.let { DateUtil.formatDateBR(it) } ?: subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                    } else {
                        subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                    }
                    mBinding.tvExpirationDateLabel.text = getString(R.string.premium_access_at)
                    // The label and date are hidden when the payment itself is "cancelled", even
                    // though the info card still says access continues.
                    mBinding.tvExpirationDateLabel.isVisible = subscription.subscriptionPayment?.status != "cancelled"
                    mBinding.tvExpirationDateValue.text = date
                    mBinding.tvExpirationDateValue.isVisible = subscription.subscriptionPayment?.status != "cancelled"
                    mBinding.tvDetailsPaymentTitle.isVisible = false
                    mBinding.cvDateNextPaymentSubscription.isVisible = false
                    mBinding.cvInfoTrial.isVisible = true
                    mBinding.tvInfoPayment.text =
                        getString(R.string.subscription_cancelled_with_access)
                    mBinding.cvDateSubscription.isVisible = false
                }
            }
            // Any cancelled subscription loses the payment sections here. They are hidden again at
            // the end of setupData because setupPaymentMethod and the grace-period block run in
            // between and can make them visible again.
            mBinding.btnGeneratePix.isVisible = false
            mBinding.cvMethodPayment.isVisible = false
            mBinding.cvValueSubscription.isVisible = false
            mBinding.cvCard.isVisible = false
        } else {
            mBinding.btnCancelSubscription.isVisible = true
            mBinding.tvType.text = getString(R.string.subscription_type , subscription.premiumPlan?.name )
            mBinding.tvMessageCancelledInTrial.isVisible = false
            mBinding.cvMethodPayment.isVisible = true
            mBinding.cvValueSubscription.isVisible = true
            // A pending credit subscription has no next payment date yet, so that card is hidden.
            if (subscription.status.equals("pending") && subscription.paymentMethod?.type == "PAYMENT_METHOD_CREDIT") {
                mBinding.cvDateNextPaymentSubscription.isVisible = false
            }
        }
        setupPaymentMethod(subscription)

        // A scheduled next plan is only shown for an "active" subscription. Any other status goes
        // to the else branch, which hides both next-plan cards.
        if (subscription.nextPlansInfo != null && subscription.status.equals("active")) {

            val nextPlan = subscription.nextPlansInfo
            val nextAt = subscription.nextPlansInfo?.beginsAt?.let { DateUtil.formatDateBR(it) }

            // A next plan coming from a reactivation is shown as the upcoming subscription card
            // with its own change button. The current plan's payment method, value and card
            // sections are hidden, and the access date uses the same credit fallback as the
            // cancelled branch.
            if(nextPlan?.fromReactivation == true){
                mBinding.cvNextPlanSubscription.isVisible = false
                date = if(subscription.subscriptionPayment?.paymentMethod?.type == "PAYMENT_METHOD_CREDIT"){
                    subscription.subscriptionPayment?.endsAt?.let { DateUtil.formatDateBR(it) } ?: subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                } else {
                    subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                }
                mBinding.tvExpirationDateLabel.text = getString(R.string.premium_access_at)
                mBinding.tvExpirationDateLabel.isVisible = true
                mBinding.tvExpirationDateValue.text = date
                mBinding.tvExpirationDateValue.isVisible = true
                mBinding.tvDetailsPaymentTitle.isVisible = false
                mBinding.cvDateNextPaymentSubscription.isVisible = false
                mBinding.cvInfoTrial.isVisible = true
                mBinding.btnChangeSubscription.isVisible = false
                // The click reads actionBtnChange at the moment of the click, so it follows
                // whichever target was last assigned.
                mBinding.btnChangeSubscriptionNextSubscription.setOnClickListener {
                    actionBtnChange()
                }
                mBinding.tvInfoPayment.text =
                    getString(R.string.subscription_reactivation_info)
                mBinding.cvDateSubscription.isVisible = false
                mBinding.tvNextSubscriptionTitle.isVisible = true
                mBinding.cvNextSubscription.isVisible = true
                mBinding.tvDateChangeSubscriptionNextSubscription.text =
                    getString(R.string.next_subscription_change_at_date, nextAt)
                mBinding.cvMethodPayment.isVisible = false
                mBinding.cvValueSubscription.isVisible = false
                mBinding.cvCard.isVisible = false
                mBinding.tvTypeNextPlanNextSubscription.text =
                    getString(R.string.plan_type, nextPlan?.premiumPlan?.name)
                mBinding.tvValueNextPlanNextSubscription.text =
                    "${nextPlan?.formattedAmount} ${getString(R.string.subscription_label, subscription.nextPlansInfo?.premiumPlan?.frequencyPeriod)}"

                // Duplicates are dropped before joining. For example, languages named EN, PT, EN
                // become EN, PT, and mapIndexed gives "EN | " and "PT", which join to "EN | PT".
                val languages = subscription.nextPlansInfo?.languages
                if (!languages.isNullOrEmpty()) {
                    val uniqueLanguages = languages.distinct()
                    mBinding.tvLanguageValueNextPlanNextSubscription.isVisible = true
                    mBinding.tvLanguageValueNextPlanNextSubscription.text =
                        uniqueLanguages.mapIndexed { index, language ->
                            if (index == uniqueLanguages.lastIndex) language.name else "${language.name} | "
                        }.joinToString("")
                }

            } else {
                // A plan change the user requested: the next-plan card shows its name, start date,
                // price and languages under the current subscription.
                mBinding.cvNextPlanSubscription.isVisible = true
                mBinding.tvTypeNextPlan.text =
                    getString(R.string.plan_type, nextPlan?.premiumPlan?.name)
                mBinding.tvDateChangeSubscription.text =
                    getString(R.string.you_requested_subscription_change_at_date, nextAt)
                mBinding.tvValueNextPlan.text =
                    "${subscription.nextPlansInfo?.formattedAmount} ${getString(R.string.subscription_label, subscription.nextPlansInfo?.premiumPlan?.frequencyPeriod)}"
                val languages = subscription.nextPlansInfo?.languages
                if (!languages.isNullOrEmpty()) {
                    val uniqueLanguages = languages.distinct()
                    mBinding.tvLanguageValueNextPlan.isVisible = true
                    mBinding.tvLanguageValueNextPlan.text =
                        uniqueLanguages.mapIndexed { index, language ->
                            if (index == uniqueLanguages.lastIndex) language.name else "${language.name} | "
                        }.joinToString("")
                }
                // With a trial running, the change title is swapped for the warning about changing
                // plan during a trial. Without one, the layout's default title stays.
                if (subscription.subscriptionPayment?.trialPeriod != null) {
                    mBinding.tvChangeSubscriptionTitle.text =
                        getText(R.string.warning_new_plan_subscription_with_trial)
                }
            }

        } else {
            mBinding.cvNextPlanSubscription.isVisible = false
            mBinding.tvNextSubscriptionTitle.isVisible = false
            mBinding.cvNextSubscription.isVisible = false
        }

        // Credit payments show a fixed card label; every other type shows the payment method's
        // name, which may be null.
        mBinding.tvPaymentMethodValue.text =
            if (subscription.paymentMethod?.type == "PAYMENT_METHOD_CREDIT") {
                getString(R.string.billing_details_payment_card)
            } else {
                subscription.paymentMethod?.name
            }
        mBinding.tvDateValue.text = subscription.createdAt?.let { DateUtil.formatDateBR(it) }
        // The frequency label is appended directly to the subscription amount, which falls back to
        // subscriptionPayment.formattedAmount when the subscription's own amount is null.
        mBinding.tvValueSubscription.text =
            (subscription.formattedAmount ?: subscription.subscriptionPayment?.formattedAmount)
                .plus(getString(R.string.subscription_label, subscription.premiumPlan?.frequencyPeriod))
        mBinding.tvValue.text =
            subscription.formattedAmount ?: subscription.subscriptionPayment?.formattedAmount
        mBinding.tvValueType.text =
            getString(R.string.subscription_label, subscription.premiumPlan?.frequencyPeriod)

        // A credit subscription in trial shows the trial status card and hides the price.
        // setupStatus is skipped in this case, so the status-based colours never apply during a
        // credit trial.
        if(subscription.subscriptionPayment?.trialPeriod != null && subscription.paymentMethod?.type == "PAYMENT_METHOD_CREDIT"){
            mBinding.cvStatusSubscription.setCardBackgroundColor(resources.getColor(R.color.blue_light, null))
            mBinding.tvStatusSubscription.setText(R.string.trial_period)
            mBinding.btnChangeSubscription.isVisible = true
            mBinding.tvValue.isVisible = false
            mBinding.tvValueType.isVisible = false
            mBinding.cvInfoTrial.isVisible = true
        }else{
            setupStatus(subscription)
        }

        // Grace period runs after the status step and wins over it. The pending-style card
        // replaces the status card, the date title becomes the grace expiry, and PIX users get the
        // generate button.
        if (subscription.inGracePeriod == true) {
            mBinding.cvStatusPendingSubscription.isVisible = true
            mBinding.cvStatusSubscription.isVisible = false
            mBinding.cvStatusPendingSubscription.setCardBackgroundColor(resources.getColor(R.color.status_grace_period, null))
            mBinding.tvStatusPendingSubscription.setText(R.string.grace_period_status)
            mBinding.tvDateNextPaymentTitle.text = getString(R.string.grace_period_expiration_date)
            if(subscription.paymentMethod?.type == "PAYMENT_METHOD_PIX"){
                mBinding.btnGeneratePix.isVisible = true
            }
        }

        // When a next payment exists, its amount replaces the value set above.
        subscription.nextPayment?.let {
            mBinding.tvValue.text = it.formattedAmount
        }
        setupLanguages(subscription)
        // Re-hides the payment sections for cancelled subscriptions. It must stay last because
        // setupPaymentMethod (cvCard for credit) and the grace-period block (btnGeneratePix) may
        // have shown them again.
        if(subscription.status.equals("cancelled")) {
            mBinding.btnGeneratePix.isVisible = false
            mBinding.cvCard.isVisible = false
            mBinding.cvMethodPayment.isVisible = false
            mBinding.cvValueSubscription.isVisible = false
            mBinding.tvDetailsPaymentTitle.isVisible = false
            mBinding.cvDateNextPaymentSubscription.isVisible = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupPaymentMethod(subscription: Subscription) {
        // Only the four listed payment types change the layout. Any other or null type skips the
        // when, and only the change-payment-method listener at the end is set.
        when (subscription.paymentMethod?.type) {
            "PAYMENT_METHOD_CREDIT" -> {
                mBinding.apply {
                    cvCard.isVisible = true
                    btnGeneratePix.isVisible = false
                    val date =  subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                    // For credit cards the next payment date is the subscription's endsAt.
                    tvValueDateNextPayment.text = date

                    // Card number summary, brand icon, holder name and month/year expiry are
                    // filled only when card data exists. Otherwise the views keep whatever they
                    // held before.
                    subscription.creditCard?.let {
                        tvNumberCreditCardBillingDetails.text =
                            getString(R.string.subscription_payment_card_summary, it.cardSummary)
                        ivCreditCardBillingDetails.setImageResource(
                            Util.setupIconCreditCard(it.brand))
                        tvNameCreditCard.text = it.cardHolderName
                        tvExpirationDateCreditCard.text =
                            it.expiryDate?.let { expiryDate -> DateUtil.formatMonthYearBR(expiryDate) }
                    }
                    subscription.creditCard?.brand?.let { brand ->
                        Util.setupIconCreditCard(brand)
                    }

                    btnChangeCreditCard.setOnClickListener{
                        navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToChangeBillingWebViewFragment(
                            "change_credit_card"))
                    }
                }
            }

            "PAYMENT_METHOD_PIX" -> {
                mBinding.cvCard.isVisible = false
                mBinding.tvDetailsPaymentTitle.text = getString(R.string.expiration_date_label)
                mBinding.tvDateNextPaymentTitle.text =  getString(R.string.subscription_expiration_date_label)
                // PIX expiry falls back from the subscription's endsAt to the payment's expiresAt.
                // The same value feeds the date text and the five-day check below.
                val endsAt = subscription.endsAt ?: subscription.subscriptionPayment?.expiresAt
                mBinding.tvValueDateNextPayment.text =  endsAt?.let { DateUtil.formatDateBR(it) }

                subscription.subscriptionPayment?.let {
                    // The trial message uses the reverse order: the payment's expiresAt first,
                    // then the subscription's endsAt.
                    if(it.trialPeriod != null){
                        mBinding.tvMessageExpirationDateTrialPlan.text =
                            getString(R.string.message_expiration_date_trial_plan,
                                if (subscription.subscriptionPayment?.expiresAt != null) {
                                    subscription.subscriptionPayment?.expiresAt?.let { expiresAt -> DateUtil.formatDateBR(expiresAt) }
                                } else {
                                    subscription.endsAt?.let { ends -> DateUtil.formatDateBR(ends) }
                                })
                    }
                }

                // The PIX button only shows for an active subscription close to its end date
                val paid = subscription.status == "active" && endsAt != null && isWithinFiveDays(endsAt)
                mBinding.btnGeneratePix.isVisible = paid
                // Both PIX buttons, the one shown here and the one setupStatus shows for pending
                // PIX, open the PIX payment screen with "alert".
                listOf(mBinding.btnGeneratePix, mBinding.btnGeneratePixValue).forEach { button ->
                    button.setOnClickListener {
                        findNavController().navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToPaymentPixFragment("alert"))
                    }
                }
            }

            "PAYMENT_METHOD_COURTESY" -> {
                // Courtesy access has no price or card. It shows only the end date and a prompt to
                // add a payment method, which opens the billing web view with
                // "change_payment_method" and "profile".
                val date =  subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                mBinding.tvValueDateNextPayment.text =  date ?: null
                mBinding.cvCard.isVisible = false
                mBinding.btnGeneratePix.isVisible = false
                mBinding.cvValueSubscription.isVisible = false
                mBinding.btnChangePaymentMethod.isVisible = false
                mBinding.btnChangeSubscription.isVisible = false
                mBinding.cvWithoutPaymentMethod.isVisible = true
                mBinding.btnAddPaymentMethod.setOnClickListener {
                    navigate(
                        MySubscriptionFragmentDirections.mySubscriptionFragmentToChangeBillingWebViewFragment(
                            "change_payment_method", "profile"))
                }
                mBinding.btnChangeSubscriptionNextSubscription.isVisible = false
                mBinding.tvWithoutPaymentMethodDetails.text = getString(R.string.card_without_payment_method_description_courtesy)
                // While not cancelled, the plan cannot be changed and the add-payment prompt
                // stays. Once cancelled, the change button returns (now "sign again") and the
                // prompt is hidden.
                if (!subscription.status.equals("cancelled")) {
                    mBinding.btnChangeSubscription.isVisible = false
                    mBinding.cvWithoutPaymentMethod.isVisible = true
                } else {
                    mBinding.btnChangeSubscription.isVisible = true
                    mBinding.cvWithoutPaymentMethod.isVisible = false
                }
            }

            "PAYMENT_METHOD_GIFT_CODE" -> {
                // Gift-code subscriptions follow the same rules as courtesy ones; only the
                // description text differs.
                val date =  subscription.endsAt?.let { DateUtil.formatDateBR(it) }
                mBinding.tvValueDateNextPayment.text =  date ?: null
                mBinding.cvCard.isVisible = false
                mBinding.btnGeneratePix.isVisible = false
                mBinding.cvValueSubscription.isVisible = false
                mBinding.btnChangePaymentMethod.isVisible = false
                if(!subscription.status.equals("cancelled")){
                    mBinding.btnChangeSubscription.isVisible = false
                    mBinding.cvWithoutPaymentMethod.isVisible = true
                }  else {
                    mBinding.btnChangeSubscription.isVisible = true
                    mBinding.cvWithoutPaymentMethod.isVisible = false
                }
                mBinding.btnAddPaymentMethod.setOnClickListener {
                    navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToChangeBillingWebViewFragment(
                        "change_payment_method", "profile")
                    )
                }
                mBinding.btnChangeSubscriptionNextSubscription.isVisible = false
                mBinding.tvWithoutPaymentMethodDetails.text = getString(R.string.card_without_payment_method_description_gift_code)
            }
        }
        // Set for every payment type, including types no branch handles.
        mBinding.btnChangePaymentMethod.setOnClickListener {
            navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToChangeBillingWebViewFragment(
                "change_payment_method"))
        }
    }

    /**
     * If languages is null or empty, the icon and text keep their previous visibility. The text
     * uses the same " | " join as the next-plan lists.
     */
    private fun setupLanguages(subscription: Subscription) {

        val languages = subscription.languages
        if (!languages.isNullOrEmpty()) {
            mBinding.ivLanguage.isVisible = true

            val uniqueLanguages = languages.distinct()
            mBinding.tvLanguageValue.isVisible = true
            mBinding.tvLanguageValue.text =
                uniqueLanguages.mapIndexed { index, language ->
                    if (index == uniqueLanguages.lastIndex) language.name else "${language.name} | "
                }.joinToString("")
        }
    }

    /**
     * Maps status to the status card. "success" and "active" show green paid, "pending" shows
     * yellow waiting, "failed" shows red and "cancelled" shows red. Any other status leaves both
     * cards as they were.
     */
    private fun setupStatus(subscription: Subscription) {
        when (subscription.status) {
            "success", "active" -> {
                mBinding.cvStatusPendingSubscription.isVisible = false
                mBinding.cvStatusSubscription.isVisible = true
                mBinding.cvStatusSubscription.setCardBackgroundColor(resources.getColor(R.color.green_status, null))
                mBinding.tvStatusSubscription.setText(R.string.paid)
            }

            "pending" -> {
                mBinding.cvStatusPendingSubscription.setCardBackgroundColor(resources.getColor(R.color.yellow, null))
                // Pending PIX payments get a second generate button next to the value.
                if (subscription.paymentMethod?.type == "PAYMENT_METHOD_PIX") {
                    mBinding.btnGeneratePixValue.isVisible = true
                }
                mBinding.cvStatusPendingSubscription.isVisible = true
                mBinding.cvStatusSubscription.isVisible = false
                mBinding.tvStatusPendingSubscription.setText(R.string.waiting_payment)
            }

            "failed" -> {
                mBinding.cvStatusPendingSubscription.isVisible = false
                mBinding.cvStatusSubscription.isVisible = true
                mBinding.cvStatusSubscription.setCardBackgroundColor(resources.getColor(R.color.red, null))
                mBinding.tvStatusSubscription.setText(R.string.status_failed)
            }

            "cancelled" -> {
                mBinding.cvStatusPendingSubscription.isVisible = false
                mBinding.cvStatusSubscription.isVisible = true
                mBinding.cvStatusSubscription.setCardBackgroundColor(resources.getColor(R.color.red, null))
                mBinding.tvStatusSubscription.setText(R.string.status_cancelled)
                // A cancelled subscription whose payment is not cancelled and that
                // isSubscriptionActive reports as active still shows green paid, because access
                // continues until its end date.
                if (subscription.subscriptionPayment?.status != "cancelled" && isSubscriptionActive(subscription)){
                    mBinding.cvStatusSubscription.setCardBackgroundColor(resources.getColor(R.color.green_status, null))
                    mBinding.tvStatusSubscription.setText(R.string.paid)
                }

            }
        }
    }

    /**
     * Kept internal so it can be called from outside this class. The result arrives through the
     * subscription observer.
     */
    internal fun getUserSubscription() {
        viewModel.getUserSubscription()
    }

    /**
     * Assigned a closure object that inflates FragmentMySubscriptionBinding.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentMySubscriptionBinding = MySubscriptionFragmentBindingInflaterClosure

    override fun initView() {
        // Configures the toolbar with a back icon and title, then loads authentication so
        // isUserLegacy is ready before the user can open the cancel dialog.
        getToolbarBinding().toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.my_subscription)
            .config()
        setupScreen()

        viewModel.fetchAuthentication()
    }

    /**
     * Cancel asks for confirmation first. The confirm callback gets this fragment and the id
     * captured when the button is tapped, and legacy users get an extra legacy description in the
     * dialog.
     */
    private fun setupClicks(subscription: Subscription) {
        mBinding.btnPaymentHistory.setOnClickListener {
            navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToBillingHistoryFragment())
        }
        mBinding.btnChangeSubscription.setOnClickListener {
            actionBtnChange()
        }
        mBinding.btnCancelSubscription.setOnClickListener {
            val id = subscription.id
            showCustomDialogMessage(
                title = getString(
                    R.string.warning_title
                ),
                description = if(subscription.subscriptionPayment?.trialPeriod != null){
                    getString(
                        R.string.are_you_sure_want_cancel_subscription_trial
                    )
                }else {
                    getString(
                        R.string.are_you_sure_want_cancel_subscription
                    )
                },
                labelBtn2 = getString(
                    R.string.cancel_confirm
                ),
                callback2 = MySubscriptionFragmentSetupClicksClosure3x1(this, id),
                labelBtn1 = getString(
                    R.string.btn_back
                ),
                callback1 = MySubscriptionFragmentSetupClicksClosure3x2,
                showCancelButton = false,
                isUserLegacy = isUserLegacy,
                descriptionLegacy = getString(R.string.message_subscription_cancelled_users_legacy),
                drawable = R.drawable.ic_info_yellow
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    // True when the date lies at most five days ahead (or has already passed)
    fun isWithinFiveDays(expirationDate: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = expirationDate
        calendar.add(Calendar.DAY_OF_MONTH, -5)
        val fiveDaysAgo = calendar.time
        return fiveDaysAgo.before(Date())
    }

    /**
     * Refetches on every resume, so returning from the billing or plan web views redraws the
     * screen with fresh data.
     */
    override fun onResume() {
        super.onResume()
        getUserSubscription()
    }
}
