/*
 * Runs Android permission checks for a fragment that is held through a weak reference.
 * requestPermission first checks which permissions are already granted, and runs the grant
 * callback at once when none are missing. Otherwise it installs a one-shot result callback on the
 * fragment and then asks the fragment to request the permissions. When the fragment reports
 * results through that callback, each permission is evaluated and the callback is cleared.
 * Write-settings access uses the system settings screen instead of a request dialog.
 */
package org.aldenex.bibliafiel_comentada.helper.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.extension.isAtLeastMarshmallow

class PermissionHelperImpl<VB : ViewBinding>(
    private val context: Context?,
    private val reference: WeakReference<BaseFragment<VB>>
) : PermissionHelper {

    /**
     * Returns true only when every permission in the array is already granted; a null context
     * gives false, so the caller goes on to request.
     */
    private fun checkHasPermission(
        permissionsCheck: Array<String>,
        permissionRequestCode: Int
    ): Boolean {
        context?.let {
            val pendingPermission = ArrayList<String>()
            permissionsCheck.forEach { rec ->
                if (ContextCompat.checkSelfPermission(it, rec) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermission.add(rec)
                }
            }

            return pendingPermission.isEmpty()
        }
        return false
    }

    private fun checkPermissionGranted(
        grantPermissions: Array<String>,
        grantResults: IntArray,
        permission: String
    ): Boolean {
        // A permission the system already reports as granted counts even if it is absent from the
        // result arrays. Otherwise its index in grantPermissions selects the matching grantResults
        // entry. For example, with grantPermissions [CAMERA, READ] and results [GRANTED, DENIED],
        // asking for READ returns false. No match, or a null context, gives false.
        context?.run {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) == PackageManager.PERMISSION_GRANTED
            ) return true
            grantPermissions.forEachIndexed { index, grantPermission ->
                if (permission == grantPermission) {
                    return grantResults[index] == PackageManager.PERMISSION_GRANTED
                }
            }
        }
        return false
    }

    /**
     * All-or-nothing: the first permission not granted makes the whole check false, and an empty
     * permissions array returns true.
     */
    fun checkPermissionGranted(
        grantPermissions: Array<String>,
        grantResults: IntArray,
        permissions: Array<String>
    ): Boolean {
        permissions.forEach {
            if (!checkPermissionGranted(grantPermissions, grantResults, it)) return false
        }
        return true
    }

    private fun requestPermission(
        fragment: BaseFragment<VB>?,
        requestCode: Int,
        permissions: Array<String>,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        if (checkHasPermission(permissions, requestCode)) {
            onPermissionGranted()
        } else {
            // The callback is set before requestPermissions so the result has a receiver. If the
            // weak reference is already cleared, no request is made and neither callback runs.
            fragment?.setPermissionResultCallback(object : PermissionResultCallback {
                override fun onPermissionResult(
                    grantPermissions: Array<String>,
                    grantResults: IntArray
                ) {
                    if (checkPermissionGranted(
                            grantPermissions,
                            grantResults,
                            permissions
                        )
                    ) {
                        onPermissionGranted()
                    } else {
                        onPermissionDenied()
                    }

                    // Clearing the callback after handling keeps a later result from firing these
                    // lambdas again.
                    fragment?.setPermissionResultCallback(null)
                }
            })
            fragment?.requestPermissions(permissions, requestCode)
        }
    }

    override fun requestPhotoPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        requestPermission(
            reference.get(),
            PermissionHelper.REQUEST_PERMISSION_PHOTO,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            onPermissionGranted,
            onPermissionDenied
        )
    }

    /**
     * Denial is passed as an empty lambda, so a refusal produces no callback.
     */
    override fun requestStoragePermission(onPermissionGranted: () -> Unit) {
        requestPermission(
            reference.get(),
            PermissionHelper.REQUEST_PERMISSION_STORAGE,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            onPermissionGranted,
            {}
        )
    }

    override fun requestWriteSettingsPermission(onPermissionGranted: () -> Unit) {
        val ctx = context ?: return
        // Below Marshmallow, or when the app can already modify system settings, the grant
        // callback runs immediately.
        if (!isAtLeastMarshmallow() || Settings.System.canWrite(ctx)) {
            onPermissionGranted()
            return
        }
        // After the settings screen opens, this path never calls onPermissionGranted; a null
        // context returns earlier without any callback.
        reference.get()?.startActivity(
            Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + ctx.packageName)
            )
        )
    }
}
