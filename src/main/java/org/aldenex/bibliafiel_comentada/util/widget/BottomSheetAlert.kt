package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aldenex.bibliafiel_comentada.databinding.BottomSheetAlertDialogBinding

/**
 * Alerta na parte de baixo da tela: título, mensagem, um botão de confirmação e outro opcional
 * (sem texto, fica escondido). Cada botão fecha o alerta; [onDismiss] é chamado ao fechar.
 */
class BottomSheetAlert(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String,
    negativeText: String? = null,
    onPositive: () -> Unit = {},
    onDismiss: () -> Unit = {}
) : BottomSheetDialog(context) {

    init {
        val binding = BottomSheetAlertDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.btnPositive.text = positiveText
        binding.btnPositive.setOnClickListener {
            onPositive()
            dismiss()
        }
        binding.btnNegative.text = negativeText
        binding.btnNegative.isVisible = negativeText != null
        binding.btnNegative.setOnClickListener { dismiss() }
        setOnDismissListener { dialog -> `show$lambda$1`(onDismiss, dialog) }
    }

    companion object {
        /** Ao fechar o alerta */
        @JvmStatic
        fun `show$lambda$1`(onDismiss: () -> Unit, dialog: DialogInterface) {
            onDismiss()
        }
    }
}
