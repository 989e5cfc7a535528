/*
 * Koin module that supplies the onboarding view model and repository as factories, one new
 * instance per request.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import org.koin.dsl.module

val onBoardingModule = module {

    factory {
        OnBoardingViewModel(get())
    }

    factory<OnBoardingContract.Repository> {
        OnBoardingRepository(get())
    }

}
