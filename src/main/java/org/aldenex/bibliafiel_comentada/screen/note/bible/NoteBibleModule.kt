/*
 * Registers with Koin a view model for Bible notes and a factory binding the repository contract
 * to NoteBibleRepository, each resolving its dependencies with get().
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val noteBibleModule = module {

    viewModel {
        NoteBibleViewModel(
            systemHelper = get(),
            repository = get()
        )
    }

    factory<NoteBibleContract.Repository> {
        NoteBibleRepository(
            preferencesHelper = get(),
            appDatabase = get()
        )
    }

}
