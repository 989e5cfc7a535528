/*
 * Text selection option repository, declared with no body of its own.
 */
package org.aldenex.bibliafiel_comentada.screen.selectionoption.text

import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionRepository

/**
 * Both helpers go straight to SelectionOptionRepository, and the class adds nothing else to fulfil
 * the contract's Repository interface.
 */
class TextSelectionOptionRepository(
    preferencesHelper: PreferencesHelper,
    databaseHelper: DatabaseHelper
) : SelectionOptionRepository(preferencesHelper, databaseHelper), TextSelectionOptionContract.Repository
