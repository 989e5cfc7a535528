/*
 * Registers the tag editor's view model and repository with Koin, where each view model receives a
 * repository that the factory builds anew from the PreferencesHelper and DatabaseHelper the
 * container supplies.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

val tagEditorModule = module {
    viewModel {
        TagEditorViewModel(get<TagEditorContract.Repository>())
    }

    factory<TagEditorContract.Repository> {
        TagEditorRepository(
                preferencesHelper = get<PreferencesHelper>(),
                databaseHelper = get<DatabaseHelper>(),
        )
    }
}
