/*
 * Shows the account's subscription payments grouped by month and sends actions to other screens.
 * initView sets up the toolbar and asks the view model for the orders; the billingHistory observer
 * then rebuilds the list, and the error observer shows each message. The redirect button and every
 * adapter action pass a type string to onAction, which picks the destination.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import android.view.LayoutInflater
import androidx.core.view.isVisible
import java.util.Calendar
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBillingHistoryBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.adapter.BillingHistory
import org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.adapter.BillingHistoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module

/** Histórico de pagamentos da assinatura: os pagamentos da conta no servidor, agrupados por mês */
class BillingHistoryFragment : BaseFragment<FragmentBillingHistoryBinding>() {

    override val module: Module = billingHistoryModule

    override val viewModel: BillingHistoryViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentBillingHistoryBinding =
        FragmentBillingHistoryBinding::inflate

    /**
     * The included toolbar is bound again on every access.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initObservers() {
        // A null list is handled like an empty one, so the empty state appears.
        viewModel.billingHistory.observe(this) { payments -> setupBillingHistory(payments.orEmpty()) }
        viewModel.error.observe(this) { showMessage(it) }
    }

    override fun initView() {
        toolbarBinding.toolbar.activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.billing_history)
            .config()
        mBinding.btnRedirect.setOnClickListener { onAction("subscription") }
        // Each initView call starts a new fetch, whose result comes back through the observers.
        viewModel.getOrders()
    }

    /** Agrupa os pagamentos pelo mês da cobrança, o mais recente primeiro */
    private fun setupBillingHistory(payments: List<SubscriptionPayment>) {
        // Payments with neither date are dropped. Sorting newest first before groupBy keeps the
        // month keys in that order and makes first() the newest payment of its month. MONTH is
        // zero-based, so year*12+month is unique for each month and grows with time.
        val months = payments
            .filter { (it.billingDate ?: it.createdAt) != null }
            .sortedByDescending { it.billingDate ?: it.createdAt }
            .groupBy { payment ->
                Calendar.getInstance().apply { time = payment.billingDate ?: payment.createdAt!! }
                    .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
            }
            .values.map { BillingHistory(it.first().billingDate ?: it.first().createdAt!!, it) }
        // The empty-state group and the list are never visible together.
        mBinding.gpWithoutBilling.isVisible = months.isEmpty()
        mBinding.rvBilling.isVisible = months.isNotEmpty()
        // Each new list of payments replaces the adapter with a new one.
        mBinding.rvBilling.adapter = BillingHistoryAdapter(this, ::onAction).apply { addData(months) }
    }

    /** A ação pedida por um pagamento, ou assinar de novo quando não há pagamentos */
    private fun onAction(type: String) {
        // "pix" opens the Pix screen with the fixed argument "orders"; any other string except
        // "subscription" is passed on to the change-billing screen.
        navigate(
            when (type) {
                "subscription" -> BillingHistoryFragmentDirections.billingHistoryFragmentToSubscriptionWebViewFragment()
                "pix" -> BillingHistoryFragmentDirections.billingHistoryFragmentToPaymentPixFragment("orders")
                else -> BillingHistoryFragmentDirections.billingHistoryFragmentToChangeBillingWebViewFragment(type)
            }
        )
    }
}
