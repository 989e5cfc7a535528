/*
 * Registers Koin bindings: a NoteViewModel with one resolved dependency, and a new NoteRepository
 * for each NoteContract.Repository request.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val noteModule = module {
  viewModel { NoteViewModel(get()) }
  factory<NoteContract.Repository> { NoteRepository(get(), get()) }
}
