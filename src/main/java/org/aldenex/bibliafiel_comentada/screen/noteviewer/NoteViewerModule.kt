/*
 * Koin module that builds NoteViewerViewModel and a new NoteViewerRepository per injection, both
 * from resolved dependencies.
 */
package org.aldenex.bibliafiel_comentada.screen.noteviewer

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val noteViewerModule = module {

    viewModel {
        NoteViewerViewModel(get())
    }

    factory<NoteViewerContract.Repository> {
        NoteViewerRepository(get(), get())
    }


}
