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

/**
 * O mesmo aviso pelos nomes de outra versão: [labelBtn2] é o botão em destaque e [labelBtn1] o contornado;
 * [showCancelButton] deixa fechá-lo sem escolher; a quem comprou módulos avulsos ([isUserLegacy]) mostra
 * também [descriptionLegacy].
 */
fun Fragment.showCustomDialogMessage(
    title: String?,
    description: String?,
    labelBtn2: String?,
    callback2: () -> Unit,
    labelBtn1: String?,
    callback1: () -> Unit,
    drawable: Int,
    showCancelButton: Boolean = true,
    isUserLegacy: Boolean = false,
    descriptionLegacy: String? = null
) {
    val message = listOfNotNull(description, descriptionLegacy.takeIf { isUserLegacy }).joinToString("\n\n")
    showCustomDialogMessage(drawable, title, message, labelBtn2, callback2, labelBtn1, callback1, showCancelButton)
}
