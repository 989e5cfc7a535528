/*
 * Declares the name step of registration. The view model exposes the stored pre-registration and a
 * navigation target as LiveData. The repository suspends while it saves, reads and clears that
 * pre-registration.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister

interface NameRegisterContract {

    interface ViewModel : BaseContract.ViewModel {
        val preRegisterUser: LiveData<PreRegister>
        val redirectToNext: LiveData<NavDirections>
        fun getPreRegister()
        /**
         * Both parameters are nullable, so implementations must accept a missing first or last
         * name.
         */
        fun savePreRegister(name: String?, lastName: String?)
        fun clearPreRegister()
    }

    interface Repository : BaseContract.Repository {
        suspend fun savePreRegister(preRegister: PreRegister)
        /**
         * The result is nullable, so callers must handle the case where no pre-registration comes
         * back.
         */
        suspend fun getPreRegister(): PreRegister?
        suspend fun getPreRegisterConfirmation(email: String): ResponsePreRegister?
        suspend fun clearPreRegister()
    }
}
