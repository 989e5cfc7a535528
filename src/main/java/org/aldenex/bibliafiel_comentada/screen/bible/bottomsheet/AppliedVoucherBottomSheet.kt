/*
 * Bottom sheet telling the user a voucher was applied, with the discount text shown in the green
 * status color inside its description. OK runs onClick and then dismisses the dialog, which also
 * fires onDismiss; any other dismissal runs only onDismiss. The sheet opens at a peek height Util
 * gives for 90 percent of the screen.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.remote.model.user.AvailableVoucher
import org.aldenex.bibliafiel_comentada.util.Util

class AppliedVoucherBottomSheet(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    availableVoucher: AvailableVoucher
) : BottomSheetDialog(context) {

    init {
        setContentView(R.layout.bottom_sheet_applied_voucher)
        findViewById<MaterialTextView>(R.id.txtTitle)?.text =
            context.getString(R.string.bottom_sheet_applied_voucher_title)

        findViewById<MaterialTextView>(R.id.txtDescription)?.text =
            Util.colorPartOfString(
                fullString = context.getString(R.string.bottom_sheet_applied_voucher_description, availableVoucher.formattedDiscount),
                partialString = availableVoucher.formattedDiscount,
                color = context.getColor(R.color.green_status)
            )


        findViewById<MaterialButton>(R.id.btnOk)?.setOnClickListener {
            onClick.invoke()
            this@AppliedVoucherBottomSheet.dismiss()
        }

        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        setOnDismissListener { onDismiss.invoke() }

        val percentage = 90f
        val dialogHeight = Util.getScreenHeightPercent(activity, percentage)

        // Setting peekHeight makes the collapsed sheet show that much height instead of the
        // library default.
        BottomSheetBehavior.from<View>(bottomSheet!!).apply {
            peekHeight = dialogHeight
        }
    }
}
