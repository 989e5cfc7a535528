/*
 * Marker contracts: view models expose loading and message LiveData, and repositories declare
 * nothing.
 */
package org.aldenex.bibliafiel_comentada.base

import androidx.lifecycle.LiveData

interface BaseContract {

    interface ViewModel {
        val loading: LiveData<Boolean>
        val message: LiveData<Any>
    }

    interface Repository
}
