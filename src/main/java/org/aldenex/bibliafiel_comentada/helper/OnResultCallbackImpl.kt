/*
 * Forwards each result to the one callback registered most recently, replacing any earlier one;
 * results arriving before any registration are dropped.
 */
package org.aldenex.bibliafiel_comentada.helper

import android.content.Intent

@Deprecated("Usar a mesma solução que o GoogleHelperImpl")
class OnResultCallbackImpl: OnResultCallback {
    private var mCallback: OnResultCallback? = null

    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallback?.onResult(requestCode, resultCode, data)
    }

    fun registerCallback(callback: OnResultCallback) {
        mCallback = callback
    }
}
