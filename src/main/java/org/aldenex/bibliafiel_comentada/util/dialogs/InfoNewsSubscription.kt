package org.aldenex.bibliafiel_comentada.util.dialogs

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import org.aldenex.bibliafiel_comentada.databinding.DialogNewsSubscriptionsBinding

/**
 * Conta o que a assinatura passou a incluir: o texto [textRes] com o trecho [boldAndUnderlinedStart] até
 * [boldAndUnderlinedEnd] em negrito, sublinhado e na cor [underlinedColor], e o trecho [boldStart] até [boldEnd]
 * em negrito na cor [boldColor]. [onClose] é chamado quando o aviso é fechado.
 */
fun Fragment.setupInfoNewsSubscription(
    @StringRes textRes: Int?,
    boldAndUnderlinedStart: Int?,
    boldAndUnderlinedEnd: Int?,
    underlinedColor: Int?,
    boldStart: Int?,
    boldEnd: Int?,
    boldColor: Int?,
    onClose: () -> Unit
) {
    val context = context ?: return
    val text = SpannableString(getString(textRes ?: return))
    fun span(start: Int?, end: Int?, color: Int?, underline: Boolean) {
        if (start == null || end == null || start < 0) return
        listOfNotNull(StyleSpan(Typeface.BOLD), color?.let(::ForegroundColorSpan), UnderlineSpan().takeIf { underline })
            .forEach { text.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    span(boldAndUnderlinedStart, boldAndUnderlinedEnd, underlinedColor, true)
    span(boldStart, boldEnd, boldColor, false)
    val binding = DialogNewsSubscriptionsBinding.inflate(layoutInflater)
    binding.tvMessageDialogNewsSubscription.text = text
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    binding.btnOkDialogNewsSubscription.setOnClickListener { dialog.dismiss() }
    binding.ivCloseDialogNewsSubscription.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { onClose() }
    dialog.show()
}
