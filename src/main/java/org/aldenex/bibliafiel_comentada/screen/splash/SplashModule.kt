/*
 * Registers the splash view model and binds its repository contract to SplashRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    viewModel { SplashViewModel(repository = get()) }
    factory<SplashContract.Repository> { SplashRepository(get(), get(), get()) }
}
