/*
 * Fills the voucher panel when a voucher value arrives. It shows the group and writes a message
 * with the discount colored green. It then writes the expiry line and wires the button that opens
 * the subscription web view. Every voucher field is read through safe calls, so a null voucher
 * still reaches each step.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import android.view.View
import androidx.core.view.isVisible
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.Util

internal class MySubscriptionFragmentInitObserversClosure4(
    private val fragment: MySubscriptionFragment
): (AvailableVoucher?) -> Unit {

    override fun invoke(voucher: AvailableVoucher?) {
        fragment.mBinding.gpWithVoucher.isVisible = true

        // A null voucher or discount becomes an empty string, used both inside the message and as
        // the part to color.
        val discountFormatted = voucher?.formattedDiscount ?: ""
        val message = fragment.getString(R.string.you_have_a_value_voucher_first_payment, discountFormatted)
        fragment.mBinding.tvPrimaryMessage.text = Util.colorPartOfString(
            message,
            voucher?.formattedDiscount ?: "",
            fragment.resources.getColor(R.color.green_status)
        )

        fragment.mBinding.tvSecondaryMessage.text = fragment.getString(
            R.string.voucher_expires_in,
            voucher?.expirationDate?.let { DateUtil.formatDateBR(it) }
        )

        // setOnClickListener replaces any earlier listener, so repeated emissions do not stack
        // click handlers.
        fragment.mBinding.btnGoToSubscription.setOnClickListener(::onGoToSubscriptionClicked)
    }

    private fun onGoToSubscriptionClicked(view: View) {
        fragment.navigate(MySubscriptionFragmentDirections.mySubscriptionFragmentToSubscriptionWebViewFragment())
    }
}
