/*
 * Binds each billing-history row from a pair of a payment and a flag that marks the most recent
 * month. The status string picks one of four labels. The PAYMENT_METHOD_PIX type switches the
 * icon, the method label and which date fills the second calendar. The optional total, languages
 * and voucher hide their views when absent. Only a row flagged as latest can show a button, and
 * the action string it yields is what onAction receives. The fragment is used only to read
 * strings.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment
import org.aldenex.bibliafiel_comentada.databinding.ItemBillingBinding
import org.aldenex.bibliafiel_comentada.util.DateUtil

/**
 * Os pagamentos de um mês do histórico. Cada item é o pagamento e se ele é do mês mais recente: só esses
 * oferecem a ação que o pagamento pede, entregue a [onAction] como o tipo da tela que a resolve
 * ("pix", "change_credit_card" ou "change_payment_method").
 */
class BillingItemHistoryAdapter(
    val fragment: Fragment,
    val onAction: (String) -> Unit
) : BaseAdapter<Pair<SubscriptionPayment, Boolean>>() {

    inner class ViewHolder(val binding: ItemBillingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated without attaching it to parent, because the RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemBillingBinding.inflate(inflater, parent, false))

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        /**
         * The pair is split into the payment and whether it belongs to the most recent month.
         */
        val (payment, isLatest) = data[position]
        /**
         * Any other type, or a null paymentMethod, is treated as a card.
         */
        val isPix = payment.paymentMethod?.type == "PAYMENT_METHOD_PIX"
        with((holder as ViewHolder).binding) {
            // Success, paid and active share the paid label. Any other status, null included,
            // shows the cancelled label.
            tvStatus.setText(
                when (payment.status) {
                    "success", "paid", "active" -> R.string.paid
                    "pending" -> R.string.waiting_payment
                    "failed" -> R.string.status_failed
                    else -> R.string.status_cancelled
                }
            )
            tvValue.text = payment.formattedAmount
            tvValueType.text = payment.premiumPlan?.name
            // Both the visibility and the text follow the nullable total, so a null total hides
            // the view instead of showing it empty.
            tvValueTotal.isVisible = payment.formattedTotalAmount != null
            tvValueTotal.text = payment.formattedTotalAmount
            tvPaymentMethodType.text = if (isPix) {
                fragment.getString(R.string.billing_details_payment_pix)
            } else {
                // A missing card summary is formatted as empty text inside the card label.
                fragment.getString(R.string.subscription_payment_card_summary, payment.cardSummary.orEmpty())
            }
            ivPaymentMethodType.setImageResource(if (isPix) R.drawable.ic_pix else R.drawable.ic_credit_card)
            // The billing date falls back to the creation date, and with both null the field is
            // cleared.
            tvFirstCalendarValue.text = (payment.billingDate ?: payment.createdAt)?.let { DateUtil.formatDateBR(it) }
            // Pix shows its expiry and cards show the end of premium access. For example, a Pix
            // with a null expiresAt hides all three second-date views even if endsAt is set.
            val secondDate = if (isPix) payment.expiresAt else payment.endsAt
            tvSecondCalendarText.setText(if (isPix) R.string.expiration_date_label else R.string.premium_access_at)
            tvSecondCalendarValue.text = secondDate?.let { DateUtil.formatDateBR(it) }
            ivSecondCalendar.isVisible = secondDate != null
            tvSecondCalendarText.isVisible = secondDate != null
            tvSecondCalendarValue.isVisible = secondDate != null
            // Equal language entries are merged before joining, so the same language listed twice
            // shows once.
            val languages = payment.languages?.distinct()
            ivLanguage.isVisible = !languages.isNullOrEmpty()
            tvLanguageValue.isVisible = !languages.isNullOrEmpty()
            // A language with a null name adds an empty piece between the separators.
            tvLanguageValue.text = languages?.joinToString(" | ") { it.name.orEmpty() }
            // The card and its two texts follow appliedVoucher, so a null voucher hides the card
            // and clears both texts.
            cvVoucherApplied.isVisible = payment.appliedVoucher != null
            tvWithVoucherPayment.text = payment.appliedVoucher?.formattedDiscountPercent
            tvMessageWithVoucherPayment.text = payment.appliedVoucher?.formattedAmount

            // Ação do pagamento: pagar o Pix pendente, ou trocar o cartão ou a forma de um pagamento recusado
            val action = when {
                // Older months never offer an action, whatever their status.
                !isLatest -> null
                // A pending card payment gets no action; only a pending Pix does.
                payment.status == "pending" && isPix -> "pix"
                // Any failed payment, Pix or card, gets change_credit_card.
                payment.status == "failed" -> "change_credit_card"
                else -> null
            }
            tvWarningExpiration.isVisible = action == "pix"
            btnAction.isVisible = action != null
            // The label is set even while the button is hidden, and every action other than pix
            // uses the credit-card label.
            btnAction.setText(if (action == "pix") R.string.generate_pix_label else R.string.update_credit_card)
            // The listener reads the action captured at this bind, so a recycled row sends the
            // action of its latest binding.
            btnAction.setOnClickListener { action?.let(onAction) }
            btnOutline.isVisible = action == "change_credit_card"
            // The listener is set on every bind, but the button shows only beside
            // change_credit_card.
            btnOutline.setOnClickListener { onAction("change_payment_method") }
        }
    }
}
