/*
 * When invoked, copies the Pix code text shown in the payment layout to the system clipboard under
 * the label "código pix", then confirms with a short toast. The text is read at call time, so
 * whatever the view shows at that moment is what gets copied.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.databinding.LayoutPaymentPixBinding

internal class SubscriptionResultFragmentSetupDataSubscriptionPaymentActionCopyClosure8x1(
    private val binding: LayoutPaymentPixBinding,
    private val fragment: SubscriptionResultFragment
): () -> Unit {

    override fun invoke() {
        val clip = ClipData.newPlainText(
            "código pix",
            binding.tvCodePixFragmentPixPayment.text.toString()
        )

        (fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        // requireContext throws if the fragment is no longer attached, so this closure must run
        // while the fragment still has a context.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.pix_copied_successfully), Toast.LENGTH_SHORT).show()
    }
}
