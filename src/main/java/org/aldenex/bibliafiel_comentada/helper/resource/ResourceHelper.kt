/*
 * Contract for building UI content from Android resources: the highlight filter, order and
 * order-option lists, the settings menu, and the help, terms and about text. Most methods take the
 * caller's Context for resource lookup, but fetchSettings takes none. fetchTerms may throw
 * IOException when the terms asset cannot be read.
 */
package org.aldenex.bibliafiel_comentada.helper.resource

import android.content.Context

import java.io.IOException

import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategoryFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting

interface ResourceHelper {
    suspend fun fetchDefaultCategoriesFilter(actualContext: Context): List<HighlightCategoryFilter>?
    suspend fun fetchHighlightOrderOptions(
        highlightOrderType: Int,
        actualContext: Context
    ): List<HighlightOrderOption>?

    suspend fun fetchHighlightOrders(actualContext: Context): List<HighlightOrder>?
    suspend fun fetchSettings(): List<Setting?>?

    suspend fun fetchHelp(actualContext: Context): String?
    @Throws(IOException::class)
    suspend fun fetchTerms(actualContext: Context): String?
    suspend fun fetchAbout(actualContext: Context): String?
}
