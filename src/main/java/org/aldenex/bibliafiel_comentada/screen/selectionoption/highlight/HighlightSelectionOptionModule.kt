/*
 * Declares a Koin module that wires the highlight selection screen. The view model gets a system
 * helper, a text helper and a repository, and the repository draws on preferences, the Bible
 * helper, the database and its helper.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelperImpl
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper

val highlightSelectionOptionModule =
    module {
        viewModel {
            HighlightSelectionOptionViewModel(get<SystemHelper>(), get<BibleTextHelper>(), get<HighlightSelectionOptionContract.Repository>())
        }
        // Factory definitions create a new instance for each injection, so each view model and
        // repository receives its own helper objects.
        factory<BibleHelper> { BibleHelperImpl(get()) }
        factory<BibleTextHelper> { BibleTextHelperImpl() }
        factory<HighlightSelectionOptionContract.Repository> {
            HighlightSelectionOptionRepository(get<PreferencesHelper>(), get<BibleHelper>(), get<AppDatabase>(), get<DatabaseHelper>())
        }
    }
