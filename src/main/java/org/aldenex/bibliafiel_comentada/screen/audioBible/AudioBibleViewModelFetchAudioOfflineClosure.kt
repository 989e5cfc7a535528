/*
 * Rebuilds an AudioChapter from a downloaded file record. It then posts three things to the view
 * model's live data in order: the audio chapter, the matching Bible chapter, and the parsed
 * subtitles. If any step throws, it is logged through the repository and the remaining posts are
 * skipped, while earlier posts stay published.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.parseSubtitles

internal class AudioBibleViewModelFetchAudioOfflineClosure(
    val files: DownloadFiles,
    val model: AudioBibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The arguments are positional, so their order must follow the AudioChapter
            // constructor. The two zeros are passed unchanged for every offline chapter.
            val audioChapterFetched = AudioChapter(
                files.bookNumber,
                files.chapterNumber,
                0,
                0,
                files.audioPath,
                files.subtitleStr,
                files.name,
                files.abbreviation,
                files.testament
            )
            // This is posted before the repository lookup, so it reaches observers even if that
            // lookup throws. The flag is false and the third element is null.
            model.mAudioChapter.postValue(Triple(audioChapterFetched, false, null))
            val bible = model.repository.fetchChapterFromAudioChapter(
                audioChapterFetched.chapterNumber,
                audioChapterFetched.bookNumber,
                audioChapterFetched.testament
            )
            model.mCurrentChapter.postValue(bible)
            // Offline chapters carry the subtitle text itself in place of a transcription URL
            val subtitles = parseSubtitles(audioChapterFetched.audioTranscriptionUrl)
            model.mListSubtitles.postValue(subtitles)
        } catch (e: Exception) {
            model.repository.logFetchAllChaptersException(e)
            e.printStackTrace()
        }
    }
}
