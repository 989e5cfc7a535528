package org.aldenex.bibliafiel_comentada.util.dialogs

import androidx.fragment.app.Fragment
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.databinding.DialogAudioBibleOfflineBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogNewsAudiosBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogTwoButtonsBinding

/**
 * Avisa que a Bíblia em áudio ficou sem conexão: tentar de novo ([action1]),
 * seguir com os livros baixados ([action2]) ou voltar à Bíblia ([action3])
 */
fun setupDialogAudioBibleOffline(fragment: Fragment, action1: () -> Unit, action2: () -> Unit, action3: () -> Unit) {
    val binding = DialogAudioBibleOfflineBinding.inflate(fragment.layoutInflater)
    val dialog = fragment.showDialogView(binding.root, false)
    binding.btnRetryDialog.dismissOnClick(dialog, action1)
    binding.btnContinueDialog.dismissOnClick(dialog, action2)
    binding.btnBackDialog.dismissOnClick(dialog, action3)
}

/** Mostra [title] com dois botões largos: o principal em destaque e o secundário contornado */
fun setupDialogTwoButtonsLarges(
    activity: Fragment,
    title: String,
    titleBtnSecondary: String,
    actionBtnSecondary: () -> Unit,
    titleBtnPrimary: String,
    actionBtnPrimary: () -> Unit
) {
    val binding = DialogTwoButtonsBinding.inflate(activity.layoutInflater)
    val dialog = activity.showDialogView(binding.root, false)
    binding.tvMessageDialogTwoButtons.text = title
    binding.btnYesDialog.text = titleBtnPrimary
    binding.btnYesDialog.dismissOnClick(dialog, actionBtnPrimary)
    binding.btnNoDialog.text = titleBtnSecondary
    binding.btnNoDialog.dismissOnClick(dialog, actionBtnSecondary)
}

/** [setupDialogTwoButtonsLarges] sobre esta tela */
@JvmName("setupDialogTwoButtonsLargesOnFragment")
fun Fragment.setupDialogTwoButtonsLarges(
    title: String,
    titleBtnSecondary: String,
    actionBtnSecondary: () -> Unit,
    titleBtnPrimary: String,
    actionBtnPrimary: () -> Unit
) = setupDialogTwoButtonsLarges(this, title, titleBtnSecondary, actionBtnSecondary, titleBtnPrimary, actionBtnPrimary)

/** Conta as novidades da Bíblia em áudio; [onClose] recebe se o leitor marcou para não ver o aviso de novo */
fun Fragment.setupInfoNewAudios(onClose: (Boolean) -> Unit) {
    val binding = DialogNewsAudiosBinding.inflate(layoutInflater)
    val dialog = showDialogView(binding.root)
    binding.tvMessageDialogNewsAudios.setText(R.string.info_news_audios)
    binding.tvDontShowMore.setText(R.string.dont_show_more)
    binding.btnOkDialogNewsAudios.setText(R.string.ok)
    binding.btnOkDialogNewsAudios.setOnClickListener { dialog.dismiss() }
    binding.ivCloseDialogNewsAudios.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { onClose(binding.cbDontShowMore.isChecked) }
}
