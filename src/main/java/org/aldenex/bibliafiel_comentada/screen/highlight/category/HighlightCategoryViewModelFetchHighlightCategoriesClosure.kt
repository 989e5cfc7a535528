/*
 * Defines a suspend function object that waits 400 ms and then loads highlight categories for id
 * from the view model's repository. The list holds comment highlight counts or Bible highlight
 * counts, as withComments selects. A non-empty result updates mHighlightCategoriesCount and is
 * posted. A null or empty result posts the not-found signal instead.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HighlightCategoryViewModelFetchHighlightCategoriesClosure(
    val withComments: Int,
    val model: HighlightCategoryViewModel,
    val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pause comes before any repository call, so each invocation takes at least 400 ms.
        delay(400L)
        // Any non-zero value selects the comment highlight counts
        val list = if (withComments != 0)
            model.repository.fetchHighlightCategoriesWithCommentHighlightsAmount(id)
        else
            model.repository.fetchHighlightCategoriesWithBibleHighlightsAmount(id)
        // Null and empty lists are handled alike, and in that case the stored count keeps its old
        // value.
        if (list != null && list.isNotEmpty()) {
            model.mHighlightCategoriesCount = list.size
            model.mHighlightCategoriesFetched.postValue(list)
        } else
            model.mHighlightCategoriesNotFound.postValue(Unit)
    }

}
