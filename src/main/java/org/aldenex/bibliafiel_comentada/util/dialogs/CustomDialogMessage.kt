package org.aldenex.bibliafiel_comentada.util.dialogs

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.aldenex.bibliafiel_comentada.databinding.DialogCustomMessageBinding

/**
 * Aviso com ícone [iconId], [title] e [message] opcionais, o botão [txtYes] e, quando há texto,
 * o botão contornado [txtNo]; cada botão fecha o aviso e chama a sua ação.
 */
fun Fragment.showCustomDialogMessage(
    iconId: Int,
    title: String?,
    message: CharSequence?,
    txtYes: String?,
    callbackYes: () -> Unit,
    txtNo: String? = null,
    callbackNo: () -> Unit = {},
    cancelable: Boolean = true
) {
    val binding = DialogCustomMessageBinding.inflate(layoutInflater)
    val dialog = showDialogView(binding.root, cancelable)
    binding.ivInfo.setImageResource(iconId)
    binding.tvTitle.isVisible = !title.isNullOrEmpty()
    binding.tvTitle.text = title
    binding.tvDescription.isVisible = !message.isNullOrEmpty()
    binding.tvDescription.text = message
    binding.btnDefault.text = txtYes
    binding.btnDefault.dismissOnClick(dialog, callbackYes)
    binding.btnOutline.isVisible = !txtNo.isNullOrEmpty()
    binding.btnOutline.text = txtNo
    binding.btnOutline.dismissOnClick(dialog, callbackNo)
}
