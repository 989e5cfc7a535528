/*
 * Exposes a LiveData that signals that synchronization has finished. setSynchronized posts Unit
 * with postValue, so it may be called off the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.Unit

@Deprecated(message = "Unused")
class SyncSharedViewModel : ViewModel() {
    /** Private mutable LiveData */
    private val mSynchronized = MutableLiveData<Unit>()

    /** Public LiveData */
    val synchronized: LiveData<Unit>
        get() = mSynchronized

    fun setSynchronized() {
        mSynchronized.postValue(Unit)
    }
}
