/*
 * Bottom sheet that shows the bottom_sheet_apply_subscription layout as it is, with no text
 * replaced, unlike the gift-code sheet that reuses this layout. OK runs onClick and then
 * dismisses, which also fires onDismiss.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.util.Util

class ApplySubscriptionBottomSheet(
    activity: Activity?,
    context: Context,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {}
) : BottomSheetDialog(context) {

    init {
        setContentView(R.layout.bottom_sheet_apply_subscription)
        findViewById<MaterialButton>(R.id.btnOk)?.setOnClickListener {
            onClick.invoke()
            this@ApplySubscriptionBottomSheet.dismiss()
        }

        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
        setOnDismissListener { onDismiss.invoke() }

        val percentage = 90f
        val dialogHeight = Util.getScreenHeightPercent(activity, percentage)

        // bottomSheet!! throws if the Material container id is missing; peekHeight sets the
        // opening height to what Util returns for 90 percent.
        BottomSheetBehavior.from<View>(bottomSheet!!).apply {
            peekHeight = dialogHeight
        }
    }
}
