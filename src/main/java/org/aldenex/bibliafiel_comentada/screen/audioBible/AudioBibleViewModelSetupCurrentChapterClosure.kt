/*
 * Finds the text chapter that matches an audio chapter and posts it to mCurrentChapter.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter

internal class AudioBibleViewModelSetupCurrentChapterClosure(
    private val audioChapter: AudioChapter?,
    private val viewModel: AudioBibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null audio chapter turns into a lookup for chapter 0, book 0, testament 0, and
        // whatever that returns is still posted. Exceptions from the lookup are not caught and
        // leave invoke.
        val chapterNumber = audioChapter?.chapterNumber ?: 0
        val bookNumber = audioChapter?.bookNumber ?: 0
        val testament = audioChapter?.testament ?: 0

        val currentChapter = viewModel.repository.fetchChapterFromAudioChapter(
            chapterNumber,
            bookNumber,
            testament
        )
        viewModel.mCurrentChapter.postValue(currentChapter)
    }
}
