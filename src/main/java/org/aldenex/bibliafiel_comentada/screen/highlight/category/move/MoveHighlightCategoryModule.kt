/*
 * Registers the screen's view model and repository with Koin as factories, so each injection
 * builds new instances.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

val moveHighlightCategoryModule = module {

    factory {
        MoveHighlightCategoryViewModel(
            get<MoveHighlightCategoryContract.Repository>()
        )
    }

    factory {
        // The cast binds it under the contract type that the view model factory requests.
        MoveHighlightCategoryRepository(
            get<PreferencesHelper>(),
            get<DatabaseHelper>()
        ) as MoveHighlightCategoryContract.Repository
    }

}
