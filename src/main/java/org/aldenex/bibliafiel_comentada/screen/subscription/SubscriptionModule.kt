/*
 * Registers the subscription ViewModel with Koin, plus a repository built anew for each injection.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productsModule = module {
    viewModel { SubscriptionViewModel(get()) }
    factory<SubscriptionContract.Repository> { SubscriptionRepository(get(), get(), get(), get()) }
}
