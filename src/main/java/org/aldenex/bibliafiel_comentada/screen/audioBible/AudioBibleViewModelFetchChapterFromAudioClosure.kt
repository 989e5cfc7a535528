/*
 * Looks up the Bible chapter for a chapter, book and testament, then posts it to mBibleRefreshed
 * with the flag false. Errors are only printed, and nothing is posted.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope

internal class AudioBibleViewModelFetchChapterFromAudioClosure(
    val model: AudioBibleViewModel,
    val chapterNumber: Int,
    val bookNumber: Int,
    val testament: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bible =
                model.repository.fetchChapterFromAudioChapter(chapterNumber, bookNumber, testament)
            model.mBibleRefreshed.postValue(Pair(bible, false))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
