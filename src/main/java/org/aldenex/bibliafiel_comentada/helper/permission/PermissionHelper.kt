/*
 * Declares callback-driven requests for photo, storage and write-settings permissions, each with
 * its own request code.
 */
package org.aldenex.bibliafiel_comentada.helper.permission

interface PermissionHelper {

    /**
     * Only the photo request takes a denial callback. The storage and write-settings requests take
     * only a granted callback.
     */
    fun requestPhotoPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    )

    fun requestStoragePermission(onPermissionGranted: () -> Unit)

    fun requestWriteSettingsPermission(onPermissionGranted: () -> Unit)

    companion object {
        const val REQUEST_PERMISSION_PHOTO = 9933
        const val REQUEST_PERMISSION_STORAGE = 9934
        const val REQUEST_PERMISSION_WRITE_SETTINGS = 9935
    }
}
