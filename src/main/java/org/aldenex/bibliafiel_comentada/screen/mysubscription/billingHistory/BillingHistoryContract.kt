package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

interface BillingHistoryContract {

    interface ViewModel : BaseContract.ViewModel {
        /** Os pagamentos da assinatura da conta, do servidor */
        val billingHistory: LiveData<List<SubscriptionPayment>>
        /** A mensagem de uma falha ao buscá-los */
        val error: LiveData<String>
        fun getOrders()
    }

    interface Repository : BaseContract.Repository {
        suspend fun getSubscriptionsPayment(): List<SubscriptionPayment>
    }
}
