/*
 * Builds and shows a Material-styled confirmation dialog from a custom layout, where each of the
 * two buttons runs an optional caller listener and then closes the dialog. The dialog that appears
 * is a new one made by MaterialAlertDialogBuilder, not this AlertDialog instance itself.
 * showAlertDialog inflates the layout, sets the message and background, creates and shows the
 * dialog, and then sets the button labels and click handlers. The companion helpers always run the
 * listener before dismissing.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.aldenex.bibliafiel_comentada.R

class AlertDialogDelete(context: Context): AlertDialog(context) {

    /**
     * The button labels are string resource ids resolved through each button's context, while the
     * message is passed as ready text.
     */
    fun showAlertDialog(
                        context: Context,
                        title: Int?,
                        message: String,
                        positiveButtonText: Int,
                        negativeButtonText: Int,
                        positiveButtonClickListener: View.OnClickListener? = null,
                        negativeButtonClickListener: View.OnClickListener? = null
    ) {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
        // The view is inflated with no parent because setView attaches it to the dialog.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog_delete, null)
        val btnAlertPositive: AppCompatButton = dialogView.findViewById(R.id.btnAlertPositive)
        val btnAlertNegative: AppCompatButton = dialogView.findViewById(R.id.btnAlertNegative)
        val tvDialogMessage: TextView = dialogView.findViewById(R.id.tvDialogMessage)
        builder.setView(dialogView)
            .setBackground(
                ContextCompat.getDrawable(context, R.drawable.dialog_background)
            )
        tvDialogMessage.text = message
        // A cancelled dialog closes without either button, so neither listener runs in that case.
        builder.setCancelable(true)
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        dialog.show()
        // The buttons belong to dialogView, so labels and listeners set after show() still reach
        // the visible dialog.
        btnAlertPositive.text = btnAlertPositive.context.getString(positiveButtonText)
        btnAlertPositive.setOnClickListener {
            onPositiveClick(positiveButtonClickListener, dialog, it)
        }
        btnAlertNegative.text = btnAlertNegative.context.getString(negativeButtonText)
        btnAlertNegative.setOnClickListener {
            onNegativeClick(negativeButtonClickListener, dialog, it)
        }
    }

    companion object {
        /**
         * The listener runs while the dialog is still showing; with a null listener the click only
         * dismisses.
         */
        private fun onPositiveClick(positiveButtonClickListener: View.OnClickListener?, dialog: androidx.appcompat.app.AlertDialog, it: View) {
            positiveButtonClickListener?.onClick(it)
            dialog.dismiss()
        }

        private fun onNegativeClick(negativeButtonClickListener: View.OnClickListener?, dialog: androidx.appcompat.app.AlertDialog, it: View) {
            negativeButtonClickListener?.onClick(it)
            dialog.dismiss()
        }

    }
}
