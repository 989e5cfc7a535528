package org.aldenex.bibliafiel_comentada.util.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.databinding.DialogSubscriptionRenewFailedBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogTwoButtonsBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogWarningDeviceDisconnectedBinding

/** Abre um aviso com a [view] dada, sem fundo próprio da janela */
internal fun Fragment.showDialogView(view: View, cancelable: Boolean = true): AlertDialog =
    MaterialAlertDialogBuilder(requireContext())
        .setView(view)
        .setCancelable(cancelable)
        .show()
        .apply { window?.setBackgroundDrawableResource(android.R.color.transparent) }

/** Liga o clique de [view] a fechar o [dialog] e chamar [action] */
internal fun View.dismissOnClick(dialog: AlertDialog, action: () -> Unit) = setOnClickListener {
    dialog.dismiss()
    action()
}

/** Pergunta [message] com dois botões: o primeiro ([txtButton1]) contornado, o segundo ([txtButton2]) em destaque */
fun Fragment.setupDialogTwoButtons(
    message: String,
    txtButton1: String,
    onClickButton1: () -> Unit,
    txtButton2: String,
    onClickButton2: () -> Unit
) {
    val binding = DialogTwoButtonsBinding.inflate(layoutInflater)
    val dialog = showDialogView(binding.root, false)
    binding.tvMessageDialogTwoButtons.text = message
    binding.btnNoDialog.text = txtButton1
    binding.btnNoDialog.dismissOnClick(dialog, onClickButton1)
    binding.btnYesDialog.text = txtButton2
    binding.btnYesDialog.dismissOnClick(dialog, onClickButton2)
}

/** Avisa que a conta entrou em outro aparelho e esta sessão terminou */
fun Fragment.setupInfoNewSessionStarted(onClickOk: () -> Unit) {
    val binding = DialogWarningDeviceDisconnectedBinding.inflate(layoutInflater)
    val dialog = showDialogView(binding.root, false)
    binding.ivInfo.setImageResource(R.drawable.ic_info_yellow)
    binding.tvTitleDialog.setText(R.string.session_started_title)
    binding.tvMessageSuccessDialog.setText(R.string.session_started_message)
    binding.btnOk.dismissOnClick(dialog, onClickOk)
}

/** Avisa que a renovação da assinatura falhou: atualizar o pagamento agora ou depois */
fun Fragment.setupDialogSubscriptionRenewFailed(onClickUpdatePayment: () -> Unit, onClickLater: () -> Unit) {
    val binding = DialogSubscriptionRenewFailedBinding.inflate(layoutInflater)
    val dialog = showDialogView(binding.root, false)
    binding.ivDangerDialog.setImageResource(R.drawable.ic_info_yellow)
    binding.btnAccent.dismissOnClick(dialog, onClickUpdatePayment)
    binding.btnOutline.dismissOnClick(dialog, onClickLater)
}

/** Mostra [message] com um só botão, [txtButton], que fecha o aviso e chama [onClickButton] */
fun Fragment.setupDialogOneButton(message: String, txtButton: String, onClickButton: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(txtButton) { _, _ -> onClickButton() }
        .show()
}
