/*
 * Declares clipboard copy, cut and paste for text fields, reading and writing screen brightness,
 * plain-text sharing and a write-settings permission request, plus the constants that
 * implementations use for these actions.
 */
package org.aldenex.bibliafiel_comentada.helper.system

import android.widget.EditText
import androidx.viewbinding.ViewBinding
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.helper.OnResultCallback

interface SystemHelper {

    fun copy(text: String)

    fun cut(editText: EditText)

    fun fetchBrightness(): Int

    fun paste(editText: EditText)

    fun <VB : ViewBinding> requestWriteSettingsPermission(
        fragment: BaseFragment<VB>,
        resultCallback: OnResultCallback,
        onPermissionGranted: () -> Unit
    )

    fun setBrightness(progress: Int?)

    fun share(text: String)

    companion object {
        const val INTENT_TYPE_TEXT = "text/plain"
        const val CLIPBOARD_LABEL = "copy"

        // Request code passed when the write-settings screen is started for a result.
        const val REQUEST_WRITE_SETTINGS = 9000
    }

}
