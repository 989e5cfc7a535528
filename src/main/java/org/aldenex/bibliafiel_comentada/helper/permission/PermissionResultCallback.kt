/*
 * Receives the requested permission names alongside an array of their grant results.
 */
package org.aldenex.bibliafiel_comentada.helper.permission

interface PermissionResultCallback {

    fun onPermissionResult(
        grantPermissions: Array<String>,
        grantResults: IntArray
    )
}
