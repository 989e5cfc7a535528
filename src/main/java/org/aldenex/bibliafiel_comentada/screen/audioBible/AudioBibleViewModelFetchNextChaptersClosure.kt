/*
 * Resolves the Bible chapter for this audio chapter, then asks the repository which of the next
 * five chapter ids lack audio. It requests audio for each of them with postAudioChapter and posts
 * every result to mNextAudios. If the list is empty, it posts the audio for chapter 1 of book 1,
 * testament 0 instead. Errors are printed and dropped.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody

internal class AudioBibleViewModelFetchNextChaptersClosure(
    val chapter: AudioChapter,
    val viewModel: AudioBibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bible = viewModel.repository.fetchChapterFromAudioChapter(
                chapterNumber = chapter.chapterNumber,
                bookNumber = chapter.bookNumber,
                testament = chapter.testament
            )
            // For example, chapter id 40 gives [41, 42, 43, 44, 45]. The range is not clamped, so
            // ids past the last chapter are passed on unchanged.
            val nextChapterIds = (bible.chapter.id.inc()..bible.chapter.id.plus(5)).toList()
            val nextChaptersDontHaveAudio =
                viewModel.repository.fetchAllChapterFromBook(nextAudio = nextChapterIds)
            if (nextChaptersDontHaveAudio.isEmpty()) {
                val audio = viewModel.repository.postAudioChapter(
                    AudioChapterBody(
                        chapterNumber = 1,
                        bookNumber = 1,
                        testament = 0
                    ),
                    noUser = false
                )
                viewModel.mNextAudios.postValue(audio)
            } else nextChaptersDontHaveAudio.forEach { body ->
                val audioUrl =
                    viewModel.repository.postAudioChapter(audioChapterBody = body, noUser = false)
                viewModel.mNextAudios.postValue(audioUrl)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
