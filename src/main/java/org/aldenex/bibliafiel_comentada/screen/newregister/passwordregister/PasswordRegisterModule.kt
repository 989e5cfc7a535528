/*
 * Registers with Koin the view model for password sign-up and a repository that is created anew
 * for each injection, with all arguments resolved by type.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val passwordRegisterModule = module {

    viewModel {
        PasswordRegisterViewModel(get())
    }

    factory<PasswordRegisterContract.Repository> {
        PasswordRegisterRepository(get(), get(), get(), get())
    }

}
