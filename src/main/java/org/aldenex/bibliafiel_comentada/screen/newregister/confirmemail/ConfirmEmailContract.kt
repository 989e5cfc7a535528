/*
 * Contract between the confirm-email screen's ViewModel and its Repository. The ViewModel methods
 * take no email, so any email the Repository receives must come from state the ViewModel holds.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.PreRegister
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.ResponsePreRegister

interface ConfirmEmailContract {
    interface ViewModel : BaseContract.ViewModel {
        val preRegisterUser: LiveData<PreRegister>
        val redirectToNext: LiveData<Unit>
        val restartTimer: LiveData<Unit>
        fun getPreRegisterConfirmation()
        fun getPreRegister()
        fun sendEmail()
    }

    interface Repository : BaseContract.Repository {
        suspend fun getPreRegisterConfirmation(email: String): ResponsePreRegister
        suspend fun sendEmail(email: String)
        /**
         * Returns a nullable value, while preRegisterUser holds a non-null PreRegister, so a null
         * result has to be handled before it is posted.
         */
        suspend fun getPreRegister(): PreRegister?
    }
}
