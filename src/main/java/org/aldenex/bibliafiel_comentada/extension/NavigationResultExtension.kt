package org.aldenex.bibliafiel_comentada.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Mostra [text] num aviso simples, fechado pelo botão OK */
fun Fragment.showSimpleAlert(mContext: Context, text: String) {
    MaterialAlertDialogBuilder(mContext)
        .setMessage(text)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
