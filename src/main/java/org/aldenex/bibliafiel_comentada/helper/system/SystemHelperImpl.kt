/*
 * Implements those device actions on top of an optional Context, so with a null context the
 * clipboard, dialog and share steps are skipped. Cut reuses copy, and paste reads the first item
 * of the primary clip. The permission flow runs the granted action at once when
 * Settings.System.canWrite is true. Otherwise it registers a listener on the callback object and
 * shows a dialog whose positive button starts the settings screen from the fragment for a result.
 * That listener re-checks the permission in onResult before running the action.
 */
package org.aldenex.bibliafiel_comentada.helper.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.extension.toastLong
import org.aldenex.bibliafiel_comentada.extension.withoutBalloonChars
import org.aldenex.bibliafiel_comentada.helper.OnResultCallback
import org.aldenex.bibliafiel_comentada.helper.OnResultCallbackImpl

class SystemHelperImpl(
    private val context: Context?
) : SystemHelper {

    override fun copy(text: String) {
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
            ClipData.newPlainText(SystemHelper.CLIPBOARD_LABEL, text).also { clip ->
                clipboard.setPrimaryClip(clip)
            }
        }
    }

    override fun cut(editText: EditText) {
        val start = editText.selectionStart
        val end = editText.selectionEnd

        // Only a non-empty forward selection is cut. For example, selection 2..5 copies three
        // characters, deletes them and leaves the cursor at 2. A missing selection (-1), a bare
        // cursor or a start above end does nothing.
        if (start >= 0 && end > start) {
            copy(editText.text.subSequence(start, end).toString())

            editText.text?.delete(start, end)
            editText.setSelection(start)
        }
    }

    /**
     * Falls back to 0 when the brightness setting is absent.
     */
    override fun fetchBrightness(): Int =
        Settings.System.getInt(context?.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

    override fun paste(editText: EditText) {
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
            val primaryClip = clipboard.primaryClip
            // Only the first clip item is used, and coerceToText converts non-text items to text.
            if (primaryClip != null && primaryClip.itemCount != 0) {
                val abc = primaryClip.getItemAt(0)
                val paste = abc.coerceToText(context)

                // A missing selection reports -1, which is clamped to 0, so the clip is then
                // inserted at the start.
                val min = editText.selectionStart.coerceAtLeast(0)
                val max = editText.selectionEnd.coerceAtLeast(0)

                // The clip replaces any selection. With selection 3..7, four characters are
                // removed, the clip is inserted at 3 and the cursor moves to its end.
                if (max > min) {
                    editText.text?.delete(min, max)
                }

                editText.text?.insert(min, paste)
                editText.setSelection(min + paste.length)
            }
        }
    }

    override fun <VB : ViewBinding> requestWriteSettingsPermission(
        fragment: BaseFragment<VB>,
        resultCallback: OnResultCallback,
        onPermissionGranted: () -> Unit
    ) {
        if (Settings.System.canWrite(context)) {
            onPermissionGranted()
        } else {
            (resultCallback as OnResultCallbackImpl).registerCallback(object : OnResultCallback {
                override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    if (Settings.System.canWrite(context)) {
                        onPermissionGranted()
                    }
                }
            })

            // Without a context no dialog appears, but the listener above stays registered.
            context?.let { context ->
                AlertDialog.Builder(context).setTitle(R.string.do_you_want_open_modification_permission)
                    .setMessage(R.string.enabled_system_modification_permission).setPositiveButton(
                        R.string.open,
                        onOpenSettingsClick(this, fragment)
                    ).setNegativeButton(android.R.string.cancel, onCancelClick).create().show()
            }
        }
    }

    /**
     * Sets the mode to manual first so the written value is not overridden by automatic
     * brightness. A null progress does nothing, and any failure, such as a missing write
     * permission, is only printed.
     */
    override fun setBrightness(progress: Int?) {
        try {
            if (progress != null) {
                Settings.System.putInt(
                    context?.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )

                Settings.System.putInt(context?.contentResolver, Settings.System.SCREEN_BRIGHTNESS, progress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun share(text: String) {
        val message = text.withoutBalloonChars()

        val intent = Intent()

        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = SystemHelper.INTENT_TYPE_TEXT
        }

        // Both intents carry FLAG_ACTIVITY_NEW_TASK because starting an activity from a
        // non-Activity context requires it. A null title gives the chooser the system default.
        val chooser = Intent.createChooser(intent, null)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context?.startActivity(chooser)
    }

    companion object {
        /**
         * The package URI opens this app's own write-settings page. The launch goes through the
         * fragment so the result returns there, and a launch failure shows a long toast instead of
         * propagating.
         */
        private fun onOpenSettingsClick(
            helper: SystemHelperImpl, fragment: BaseFragment<*>
        ) = DialogInterface.OnClickListener { _, _ ->
            try {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:" + helper.context?.packageName)
                }

                fragment.startActivityForResult(intent, SystemHelper.REQUEST_WRITE_SETTINGS)
            } catch (exception: Exception) {
                toastLong(helper.context, R.string.failed_action)
                exception.printStackTrace()
            }
        }

        /**
         * Cancel only dismisses the dialog, and the listener registered earlier is not removed.
         */
        private val onCancelClick = DialogInterface.OnClickListener { _, _ -> }
    }

}
