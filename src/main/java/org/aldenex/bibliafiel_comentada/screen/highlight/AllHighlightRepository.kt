/*
 * Answers the contract's two ordering queries by forwarding each to the injected resource helper
 * with the caller's Context, returning its nullable list unchanged.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import android.content.Context
import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightContract

/**
 * Abstract, so a subclass must supply the remaining contract members; preferencesHelper only goes
 * to the base class, while resourceHelper is kept for both fetches.
 */
abstract class AllHighlightRepository(preferencesHelper: PreferencesHelper,
                                              private val resourceHelper: ResourceHelper) : BaseRepository(preferencesHelper),
    AllHighlightContract.Repository {
    /**
     * highlightOrderType passes through unchecked; a null from the helper reaches the caller.
     */
    override suspend fun fetchHighlightOrderOptions(highlightOrderType: Int, context: Context): List<HighlightOrderOption>? =
        resourceHelper.fetchHighlightOrderOptions(highlightOrderType, context)

    override suspend fun fetchHighlightOrders(context: Context): List<HighlightOrder>? =
        resourceHelper.fetchHighlightOrders(context)
}
