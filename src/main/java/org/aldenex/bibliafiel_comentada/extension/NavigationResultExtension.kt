package org.aldenex.bibliafiel_comentada.extension

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Deixa [result] na chave [key] para a tela anterior, que o espera com [navigateForResult] */
fun <T> Fragment.setNavigationResult(key: String, result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/** Mostra [text] num aviso simples, fechado pelo botão OK */
fun Fragment.showSimpleAlert(mContext: Context, text: String) {
    MaterialAlertDialogBuilder(mContext)
        .setMessage(text)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
