/*
 * Defines a suspend function object that searches highlight categories by text within a start and
 * count window and reports the result through the view model's LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import kotlinx.coroutines.CoroutineScope

internal class HighlightCategoryViewModelSubmitSearchClosure(
    val text: String?,
    val model: HighlightCategoryViewModel,
    val start: Int,
    val count: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null search text is passed on as an empty string.
            val textCopy = text ?: ""
            val list =
                model.repository.searchHighlightCategories(textCopy, start, count)
            // The result is posted here whatever it holds, so observers also receive null or empty
            // lists. A non-empty list reaches them twice.
            model.mHighlightCategoriesFetched.postValue(list)

            if (list != null && list.isNotEmpty()) {
                model.mHighlightCategoriesCount = list.size
                model.mHighlightCategoriesFetched.postValue(list)
            } else
                model.mHighlightCategoriesNotFound.postValue(Unit)
        } catch (thr: Exception) {
            model.handleError(thr)
        }
    }
}
