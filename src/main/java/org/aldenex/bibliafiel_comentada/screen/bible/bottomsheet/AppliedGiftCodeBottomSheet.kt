/*
 * Bottom sheet confirming that a gift code was applied. It reuses the subscription layout, swaps
 * in its own title and description, and opens at a peek height Util gives for 90 percent of the
 * screen. Pressing OK runs onClick and then dismisses, which also fires onDismiss, so both
 * callbacks run on that path, onClick first.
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
import org.aldenex.bibliafiel_comentada.util.Util

class AppliedGiftCodeBottomSheet(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) : BottomSheetDialog(context) {

    init {
        setContentView(R.layout.bottom_sheet_apply_subscription)
        findViewById<MaterialTextView>(R.id.txtTitle)?.text =
            context.getString(R.string.bottom_sheet_applied_gift_code_title)

        findViewById<MaterialTextView>(R.id.txtDescription)?.text =
            context.getString(R.string.bottom_sheet_applied_gift_code_description)

        findViewById<MaterialButton>(R.id.btnOk)?.setOnClickListener {
            onClick.invoke()
            this@AppliedGiftCodeBottomSheet.dismiss()
        }

        // design_bottom_sheet is the Material dialog's sheet container; the !! below throws if it
        // is absent after setContentView.
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        setOnDismissListener { onDismiss.invoke() }

        val percentage = 90f
        val dialogHeight = Util.getScreenHeightPercent(activity, percentage)

        BottomSheetBehavior.from<View>(bottomSheet!!).apply {
            peekHeight = dialogHeight
        }
    }
}
