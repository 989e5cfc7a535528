package org.aldenex.bibliafiel_comentada.screen.bible

import android.view.View

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary

/**
 * Takes a Summary result, shows the return button and scrolls the fragment to its chapter and verse.
 *
 * */

internal class BibleFragmentOnFragmentResultClosure3(
    private val action: Any?,
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val summary = (action as? Summary)
        fragment.toolbarBinding.imgReturnPage.visibility = (View.VISIBLE)
        return fragment.scrollToChapterWithDefaults(summary?.chapter?.id, summary?.verse?.number)
    }
}
