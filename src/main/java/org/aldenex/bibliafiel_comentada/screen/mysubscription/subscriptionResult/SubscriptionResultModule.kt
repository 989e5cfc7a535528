/*
 * Registers with Koin the subscription result ViewModel and a repository factory, building a new
 * repository per resolution with its two injected helpers.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.subscriptionResult

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val unsubscribeModule = module {

    viewModel {
        SubscriptionResultViewModel(
            repository = get()
        )
    }

    factory<SubscriptionResultContract.Repository> {
        SubscriptionResultRepository(
            get(), get()
        )
    }
}
