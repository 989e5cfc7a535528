/*
 * Shows a subscription prompt as a bottom sheet with a purchase button and a later button, each of
 * which runs its caller's callback and then closes the sheet. Button listeners call the public
 * companion handlers, and each handler forwards to a private runner that does the work. Because
 * every close goes through dismiss(), the dismiss listener then runs onDismiss, so onDismiss
 * follows either button's callback and also any other close of the sheet.
 */
package org.aldenex.bibliafiel_comentada.screen.home.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.util.Util

class GetSubscriptionBottomSheet(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit = {},
    onClickOutline: () -> Unit = {},
    onDismiss: () -> Unit = {},
    hasTrialPeriod: Boolean = true,
) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.bottom_sheet_get_subscription)

        // The label depends only on hasTrialPeriod: true, the default, picks
        // bottom_sheet_subscription_purchase, and false picks subscribe_now. If the layout has no
        // such button, the safe call skips both the label and the listener.
        findViewById<MaterialButton>(R.id.btnPurchase)?.let { button ->
            button.text = context.getString(
                if (hasTrialPeriod) {
                    R.string.bottom_sheet_subscription_purchase
                } else {
                    R.string.subscribe_now
                },
            )
            button.setOnClickListener { handlePrimaryClick(onClick, this, it) }
        }

        findViewById<MaterialButton>(R.id.btnLater)?.setOnClickListener {
            handleOutlineClick(onClickOutline, this, it)
        }

        findViewById<View>(R.id.design_bottom_sheet).also {
            setOnDismissListener { di -> handleDismiss(onDismiss, di) }
            // Peek height is the collapsed height of the sheet's container view. It is taken from
            // Util.getScreenHeightPercent with activity and 90f, so this sheet asks for a larger
            // share than the login sheet's 80f.
            BottomSheetBehavior.from(it!!).peekHeight =
                Util.getScreenHeightPercent(activity, 90f)
        }
    }

    companion object {
        fun handlePrimaryClick(
            onClick: () -> Unit,
            dialog: GetSubscriptionBottomSheet,
            view: View,
        ) {
            runPrimaryAction(onClick, dialog, view)
        }

        fun handleOutlineClick(
            onClickOutline: () -> Unit,
            dialog: GetSubscriptionBottomSheet,
            view: View,
        ) {
            runOutlineAction(onClickOutline, dialog, view)
        }

        fun handleDismiss(
            onDismiss: () -> Unit,
            dialogInterface: DialogInterface,
        ) {
            runOnDismiss(onDismiss, dialogInterface)
        }

        private fun runPrimaryAction(
            onClick: () -> Unit,
            dialog: GetSubscriptionBottomSheet,
            view: View,
        ) {
            // The callback runs while the sheet is still showing. Only after it returns does
            // dismiss() fire the dismiss listener, so a purchase tap runs onClick and then
            // onDismiss, in that order.
            onClick()
            dialog.dismiss()
        }

        private fun runOutlineAction(
            onClickOutline: () -> Unit,
            dialog: GetSubscriptionBottomSheet,
            view: View,
        ) {
            onClickOutline()
            dialog.dismiss()
        }

        private fun runOnDismiss(
            onDismiss: () -> Unit,
            dialog: DialogInterface,
        ) {
            onDismiss()
        }
    }
}
