/*
 * Defines how the signature screen's view model and repository split the work. The view model
 * loads plan types into LiveData, takes buy clicks, and emits events for a signature conflict or a
 * completed purchase. The repository performs the suspending purchase, reports whether the Bible
 * is downloaded, and logs payment exceptions.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import androidx.lifecycle.LiveData

import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.Plan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.PlanType

interface SignatureContract {

    interface ViewModel : BaseContract.ViewModel {

        fun fetchPlanTypes()
        val planTypes: LiveData<List<PlanType>>

        fun onSignatureBuyButtonClicked(plan: Plan)

        val signatureInConflictError: LiveData<Any>
        val planBought: LiveData<Unit>
    }

    interface Repository : BaseContract.Repository {
        suspend fun buy(plan: Plan)

        fun fetchBibleDownloaded(): Boolean

        fun sendLogPayment(exception: Exception)
    }
}
