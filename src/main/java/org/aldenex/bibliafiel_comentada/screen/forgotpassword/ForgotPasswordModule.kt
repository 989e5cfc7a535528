/*
 * Registers Koin factories for the forgot-password screen, so each injection builds a fresh view
 * model, validator or repository with its arguments resolved through get().
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

val forgotPasswordModule = module {

    factory {
        ForgotPasswordViewModel(
            validatorHelper = get(),
            repository = get()
        )
    }

    // Bound to the interface type, which the view model's validatorHelper get() requests.
    factory<BaseValidatorHelper> {
        ForgotPasswordValidator(
            context = get()
        )
    }

    factory<ForgotPasswordContract.Repository> {
        ForgotPasswordRepository(
            preferencesHelper = get(),
            apiHelper = get()
        )
    }

}
