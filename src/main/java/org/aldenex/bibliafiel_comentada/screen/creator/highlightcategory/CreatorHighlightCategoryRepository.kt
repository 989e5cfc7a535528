/*
 * Saves highlight categories for the category creator screen by passing each save straight to the
 * database helper.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

/**
 * The preferences helper only goes to BaseRepository. The Long from insertOrReplaceCategory is
 * returned to the caller unchanged.
 */
class CreatorHighlightCategoryRepository constructor(

    preferencesHelper: PreferencesHelper,
    private val databaseHelper: DatabaseHelper

): BaseRepository( preferencesHelper = preferencesHelper ), CreatorHighlightCategoryContract.Repository {

    //Local
    override suspend fun saveHighlightCategoryLocal(highlightCategory: HighlightCategory):
            Long = databaseHelper.insertOrReplaceCategory( highlightCategory )
}
