/*
 * Tells Koin how to build the note-comment view model and its repository from the helper,
 * preferences and database it already provides.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

val noteCommentModule = module {
  viewModel { NoteCommentViewModel(get() as SystemHelper, get() as NoteCommentContract.Repository) }
  // Bound as a factory, so each view model built gets its own new repository.
  factory<NoteCommentContract.Repository> { NoteCommentRepository(get() as PreferencesHelper, get() as AppDatabase) }
}
