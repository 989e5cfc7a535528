/*
 * Holds LiveData that the home screen shares with its child screens: the selected item, a
 * retain-instance flag, bottom navigation visibility, and one-shot actions and nav bar refreshes.
 * The setters use postValue, so they may run off the main thread and the value arrives later.
 * passActionToChildren assigns value directly, so it must run on the main thread.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.Unit
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class HomeSharedViewModel : ViewModel() {
    /**
     * While true, setBottomNavigationVisible drops every request, so the last posted visibility
     * stays in effect.
     */
    var forceBottomNavigationAlwaysHidden: Boolean = false

    /** Private mutable LiveData */
    private var mSelectItem = MutableLiveData<Int>()
    private var mRetainInstance = MutableLiveData<Boolean>()
    private var mBottomNavigationVisible = MutableLiveData<Boolean>()
    private val mActionToPerform = SingleLiveData<Int>()
    private val mUpdateNavBar = SingleLiveData<Unit>()

    /** Public LiveData */
    val selectItem: LiveData<Int>
        get() = mSelectItem

    val bottomNavigationVisible: LiveData<Boolean>
        get() = mBottomNavigationVisible

    val retainInstance: LiveData<Boolean>
        get() = mRetainInstance

    val actionToPerform: LiveData<Int>
        get() = mActionToPerform

    val updateNavBar: SingleLiveData<Unit>
        get() = mUpdateNavBar

    fun passActionToChildren(action: Int) {
        mActionToPerform.value = action
    }

    fun setSelectItem(navigateToItem: Int) {
        mSelectItem.postValue(navigateToItem)
    }

    fun setRetainInstance(retainInstance: Boolean) {
        mRetainInstance.postValue(retainInstance)
    }

    fun setBottomNavigationVisible(bottomNavigationVisible: Boolean) {
        if (!forceBottomNavigationAlwaysHidden) {
            mBottomNavigationVisible.postValue(bottomNavigationVisible)
        }
    }

    fun updateNavBar() {
        mUpdateNavBar.call()
    }
}
