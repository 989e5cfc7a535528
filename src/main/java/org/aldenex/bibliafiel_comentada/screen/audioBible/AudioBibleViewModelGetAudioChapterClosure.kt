/*
 * Fetches the audio for one Bible chapter as a suspend block run in a coroutine scope and
 * publishes it through the view model. Missing book or chapter data falls back to book 1, chapter
 * 1, testament 0. A matching result updates the current chapter and prefetches the next chapters.
 * A 404 retries with the following chapter. Timeouts and other exceptions post their message to
 * mError, while unknown-host errors are only printed.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapterBody
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class AudioBibleViewModelGetAudioChapterClosure(
    private val viewModel: AudioBibleViewModel,
    private val bible: Bible?,
    private val download: Boolean?,
    private val autoPlay: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bookNumber = bible?.book?.number ?: 1
            val chapterNumber = bible?.chapter?.number ?: 1
            val testament = bible?.book?.testament ?: 0
            val body = AudioChapterBody(bookNumber, chapterNumber, testament)

            val audioChapter = viewModel.repository.postAudioChapter(body, download)
            // Only treat the audio as current when it belongs to the requested chapter
            val mAudio = if (bible?.chapter?.number == audioChapter?.chapterNumber) {
                audioChapter
            } else {
                null
            }
            viewModel.mAudioChapter.postValue(Triple(mAudio, autoPlay, null))
            viewModel.setupCurrentChapter(mAudio)

            // Subtitles are requested for any returned audio, even one discarded above as a
            // different chapter.
            audioChapter?.let { viewModel.downloadSubtitlesAndUpdate(it) }
            mAudio?.let { viewModel.fetchNextChapters(it) }
        } catch (e: HttpException) {
            // No audio for this chapter: try the next one, while the book has one
            if (e.code() == 404 && bible != null && viewModel.repository.fetchAllChapterFromBook(bible.book.id.toInt())
                    .any { it.chapter.number == bible.chapter.number?.plus(1) }
            ) {
                // For example, a 404 on chapter 3 becomes a request for chapter 4 with id 0.
                // Repeated 404s walk forward until the book has no later chapter.
                val newChapter = bible?.chapter?.number?.plus(1)
                val bibleNext =
                    bible?.copy(chapter = Chapter(0L, newChapter ?: 0, null, null))
                viewModel.getAudioChapter(bibleNext)
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: SocketTimeoutException) {
            viewModel.mError.postValue(e.message.toString() to null)
            e.printStackTrace()
        } catch (e: Exception) {
            viewModel.mError.postValue(e.message.toString() to null)
            // Unlike the timeout branch, this case is also logged through the repository.
            viewModel.repository.logFetchAllChaptersException(e)
            e.printStackTrace()
        }
    }
}
