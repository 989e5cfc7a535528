/*
 * Declares a callback for an activity result's request code, result code and data; the factory
 * returns the delegating implementation.
 */
package org.aldenex.bibliafiel_comentada.helper

import android.content.Intent

@Deprecated("Usar a mesma solução que o GoogleHelper")
interface OnResultCallback {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

    class Factory {
        companion object {
            fun create(): OnResultCallbackImpl = OnResultCallbackImpl()
        }
    }
}
