/*
 * Declares the email step of registration: a view model that exposes the stored pre-register and a
 * navigation target, and a repository of suspend calls that read, save, send, confirm and clear a
 * pre-register.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister

interface EmailRegisterContract {

    interface ViewModel: BaseContract.ViewModel {

        val preRegisterUser: LiveData<PreRegister>

        val redirectToNext: LiveData<NavDirections>

        fun savePreRegister(email: String)
        fun getPreRegister()
    }

    interface Repository: BaseContract.Repository {

        suspend fun getPreRegister(): PreRegister?

        suspend fun savePreRegister(preRegister: PreRegister)

        /**
         * Sending takes the whole pre-register, while confirmation takes only an email; both
         * return a ResponsePreRegister.
         */
        suspend fun sendPreRegister(preRegister: PreRegister): ResponsePreRegister

        suspend fun getPreRegisterConfirmation(email: String): ResponsePreRegister

        suspend fun clearPreRegister()
    }
}
