/*
 * Wires the change-billing screen into Koin, so the view model receives whatever Repository this
 * factory builds.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.changeBillingWebView

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val changeBillingModule = module {

    viewModel { ChangeBillingWebViewViewModel(get()) }

    factory<ChangeBillingWebViewContract.Repository> {
        ChangeBillingWebViewRepository(get(),get())
    }

}
