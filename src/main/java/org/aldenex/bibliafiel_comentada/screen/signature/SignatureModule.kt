/*
 * Builds the Koin module for the signature screen, so the fragment's view model, the billing
 * helper tied to the fragment's activity, and the repository it uses are resolved from one place.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.remote.billinghelper.BillingHelper
import org.aldenex.bibliafiel_comentada.data.remote.billinghelper.BillingHelperImpl

fun getSignatureModule(fragment: SignatureFragment): Module = module {

    viewModel { SignatureViewModel(get()) }

    // The `!!` requires the fragment to be attached to an activity when this single is first
    // resolved.
    single<BillingHelper> { BillingHelperImpl(fragment.activity!!) }

    factory {
        // Each get() is resolved by the declared constructor parameter type, and the cast
        // registers the factory under the contract interface.
        SignatureRepository(
            get(),
            get(),
            get(),
            get(),
            get()
        ) as SignatureContract.Repository
    }
}
