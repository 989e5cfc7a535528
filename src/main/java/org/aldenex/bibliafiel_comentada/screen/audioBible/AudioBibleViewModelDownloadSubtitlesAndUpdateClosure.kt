/*
 * Downloads the chapter's SRT file through Retrofit's Api2 and posts the parsed subtitle list to
 * mListSubtitles. Any failure is printed and swallowed, so nothing is posted and observers keep
 * the list they had.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.remote.api.Api2
import org.aldenex.bibliafiel_comentada.data.remote.api.RetrofitClient
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.parseSubtitles

internal class AudioBibleViewModelDownloadSubtitlesAndUpdateClosure(
    val chapter: AudioChapter,
    val model: AudioBibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = RetrofitClient.getRetrofit().create(Api2::class.java)
            // The transcription URL is fetched as-is. The response goes straight to
            // parseSubtitles, the same parser that the offline path feeds with stored subtitle
            // text.
            val response = api.getSrtFile(chapter.audioTranscriptionUrl)
            val subtitles = parseSubtitles(response)
            model.mListSubtitles.postValue(subtitles)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
