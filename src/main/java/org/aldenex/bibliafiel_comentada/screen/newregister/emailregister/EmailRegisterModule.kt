/*
 * Declares Koin bindings for the email-registration view model and a per-request factory of its
 * contract repository.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val emailRegisterModule = module {
    viewModel { EmailRegisterViewModel(get()) }
    factory<EmailRegisterContract.Repository> {
        EmailRegisterRepository(
            get(),
            get()
        )
    }
}
