/*
 * Koin definitions for the change-password screen. All three are factories, so each lookup builds
 * a new instance.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val changePasswordModule = module {

    factory {
        ChangePasswordViewModel(
            validatorHelper = get(),
            repository = get()
        )
    }

    // Bound as BaseValidatorHelper, the type that the view model's validatorHelper get() asks for.
    factory<BaseValidatorHelper> {
        ChangePasswordValidator(
            context = get()
        )
    }

    factory<ChangePasswordContract.Repository> {
        ChangePasswordRepository(
            preferencesHelper = get(),
            apiHelper = get()
        )
    }
}
