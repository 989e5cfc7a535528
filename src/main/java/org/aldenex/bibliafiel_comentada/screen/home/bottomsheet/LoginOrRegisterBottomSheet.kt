/*
 * Offers login, register and cancel choices in a bottom sheet whose peek height comes from
 * Util.getScreenHeightPercent with 80f. Login runs onClick and register runs onClickOutline, each
 * before the sheet closes, while cancel closes it without a callback of its own. Listeners call
 * the public companion handlers, which forward to private runners. Every path closes through
 * dismiss(), so the dismiss listener runs onDismiss last in each case, cancel included.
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

class LoginOrRegisterBottomSheet(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit = {},
    onClickOutline: () -> Unit = {},
    onDismiss: () -> Unit = {},
) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.bottom_sheet_login_register)

        findViewById<MaterialButton>(R.id.btnLogin)?.setOnClickListener {
            handleLoginClick(onClick, this, it)
        }

        findViewById<MaterialButton>(R.id.btnRegister)?.setOnClickListener {
            handleRegisterClick(onClickOutline, this, it)
        }

        // Cancel is the only button without its own callback, so the caller learns of it only
        // through onDismiss.
        findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener {
            handleCancelClick(this, it)
        }

        findViewById<View>(R.id.design_bottom_sheet).also {
            // The listener is attached inside init, before the caller can show the dialog, so
            // every later close, whether from a button or otherwise, reaches onDismiss.
            setOnDismissListener { di -> handleDismiss(onDismiss, di) }
            BottomSheetBehavior.from(it!!).peekHeight =
                Util.getScreenHeightPercent(activity, 80f)
        }
    }

    companion object {
        fun handleLoginClick(
            onClick: () -> Unit,
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
            runLoginAction(onClick, dialog, view)
        }

        fun handleRegisterClick(
            onClickOutline: () -> Unit,
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
            runRegisterAction(onClickOutline, dialog, view)
        }

        fun handleCancelClick(
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
            dismissSheet(dialog, view)
        }

        fun handleDismiss(
            onDismiss: () -> Unit,
            dialogInterface: DialogInterface,
        ) {
            runOnDismiss(onDismiss, dialogInterface)
        }

        private fun runLoginAction(
            onClick: () -> Unit,
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
            // The callback comes first, then dismiss() fires the listener. A login tap therefore
            // runs onClick followed by onDismiss, and register keeps the same order with
            // onClickOutline.
            onClick()
            dialog.dismiss()
        }

        private fun runRegisterAction(
            onClickOutline: () -> Unit,
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
            onClickOutline()
            dialog.dismiss()
        }

        private fun dismissSheet(
            dialog: LoginOrRegisterBottomSheet,
            view: View,
        ) {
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
