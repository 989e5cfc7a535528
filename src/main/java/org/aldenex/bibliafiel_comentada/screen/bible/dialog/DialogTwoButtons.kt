/*
 * Builds and shows a non-cancelable message dialog from a custom layout, then fills in its title,
 * optional description, optional outline button, main button and icon. Each button dismisses the
 * dialog first and then runs the callback it was given.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import org.aldenex.bibliafiel_comentada.R

fun Fragment.setupCustomDialog(
    message: String,
    description: String? = null,
    textButtonOutline: String? = null,
    onClickOutlineButton: () -> Unit = {},
    textButtonNormal: String?,
    onClickButton: () -> Unit,
    icon: Int = R.drawable.ic_info_yellow
) {
    //setup dialog
    val dialog = MaterialAlertDialogBuilder(requireContext())
        .setView(R.layout.dialog_custom_message)
        .setCancelable(false)
        .show()
    // Clearing the window background lets only the custom layout's own background be drawn.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<MaterialTextView?>(R.id.tvTitle)?.text = message
    dialog.show()

    val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
    // A null or empty description leaves the field as the layout defines it.
    if (description != null && description.isNotEmpty()) {
        tvDescription?.isVisible = true
        tvDescription?.text = description
    }
    val btnOutline = dialog.findViewById<MaterialButton>(R.id.btnOutline)
    if (textButtonOutline != null && textButtonOutline.isNotEmpty()) {
        btnOutline?.isVisible = true
        btnOutline?.text = textButtonOutline
    }
    // The listener is attached even when no outline text was given.
    btnOutline?.setOnClickListener {
        dialog.dismiss()
        onClickOutlineButton()
    }
    val btnDefault = dialog.findViewById<MaterialButton>(R.id.btnDefault)
    if (textButtonNormal != null && textButtonNormal.isNotEmpty()) {
        btnDefault?.text = textButtonNormal
    }
    btnDefault?.setOnClickListener {
        dialog.dismiss()
        onClickButton()
    }
    dialog.findViewById<ImageView>(R.id.ivInfo)?.setImageResource(icon)
}
