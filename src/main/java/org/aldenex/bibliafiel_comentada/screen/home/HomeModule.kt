/*
 * Builds the Koin module for the home screen. It binds the home view model and maps the Zendesk
 * and OneSignal helper interfaces to their implementations. It also binds the home repository.
 * Each factory binding builds a new instance whenever one is requested.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelper
import org.aldenex.bibliafiel_comentada.helper.onesignal.OneSignalHelperImpl
import org.aldenex.bibliafiel_comentada.helper.zendesk.ZendeskHelper
import org.aldenex.bibliafiel_comentada.helper.zendesk.ZendeskHelperImpl

/**
 * HomeModule return a Koin Module with following objects / factories
 * - [HomeViewModel]
 * - [ZendeskHelper]
 * - [OneSignalHelper]
 * - [HomeContract.Repository]
 * */
fun getHomeModule(fragment: Fragment): Module = module {
    // HomeViewModel
    viewModel { HomeViewModel(get()) }

    // ZendeskHelper
    factory<ZendeskHelper> { ZendeskHelperImpl() }

    // OneSignalHelper
    factory<OneSignalHelper> { OneSignalHelperImpl() }

    // HomeRepository
    factory<HomeContract.Repository> {
        // Koin resolves each get() by the constructor parameter's type, so all eight arguments
        // need bindings in a loaded module.
        HomeRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
