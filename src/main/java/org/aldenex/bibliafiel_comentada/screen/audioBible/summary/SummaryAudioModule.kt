/*
 * Registers Koin bindings for the audio summary screen. The view model gets its repository from
 * the container, which, being a factory binding, builds a new SummaryAudioRepository from the API
 * helper, database and preferences on each request.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper

val summaryModule: Module = module {

    viewModel { SummaryAudioViewModel(repository = get()) }

    factory <SummaryAudioContract.Repository> { SummaryAudioRepository(get<ApiHelper>(), get<AppDatabase>(), get<PreferencesHelper>()) }
}
