/*
 * Registers the web view screen with Koin: its ViewModel gets the repository from the container.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.webview

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val subscriptionWebViewModule: Module = module {
    viewModel {
        SubscriptionWebViewViewModel(repository = get())
    }
    // Factory scope creates a new repository every time one is requested.
    factory<SubscriptionWebViewContract.Repository> {
        SubscriptionWebViewRepository(preferencesHelper = get(), productsHelper = get())
    }
}
