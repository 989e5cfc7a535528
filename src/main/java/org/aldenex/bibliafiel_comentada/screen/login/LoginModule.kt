/*
 * Koin bindings for the login screen; each request builds fresh view model, validator, push helper
 * and repository instances.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelperImpl

val loginModule = module {
    factory { LoginViewModel(get(),get()) }
    factory<OneSignalHelper> { OneSignalHelperImpl() }
    factory<BaseValidatorHelper> { LoginValidator(get()) }
    factory<LoginContract.Repository> {
        // Each get() resolves by the type of the matching LoginRepository constructor parameter.
        LoginRepository(get(), get(), get(), get(), get(), get(), get())
    }
}
