package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Selects the verse option shortly after a chapter has been chosen.
internal class SummaryAudioFragmentOnChapterSelectedOnChapterSelectedClosure1x1(
    private val fragment: SummaryAudioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.mBinding.radSummaryVerse.isChecked = true
    }
}
