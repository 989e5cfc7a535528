/*
 * Converts downloaded-file entries into AudioChapter values and posts them as one list through
 * mNextAudiosDownloads. The input order is kept.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles

internal class AudioBibleViewModelSetupAudiosDownloadsClosure(
    private val downloads: MutableList<DownloadFiles>,
    private val viewModel: AudioBibleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val audios = mutableListOf<AudioChapter>()

            // The list index fills two AudioChapter fields, so entries are numbered 0, 1, 2 by
            // position rather than by chapter number. The local audio path and stored subtitle
            // text are carried over unchanged.
            downloads.forEachIndexed { index, chapter ->
                audios.add(
                    AudioChapter(
                        chapter.bookNumber,
                        chapter.chapterNumber,
                        index,
                        index,
                        chapter.audioPath,
                        chapter.subtitleStr,
                        chapter.name,
                        chapter.abbreviation,
                        chapter.testament
                    )
                )
            }
            viewModel.mNextAudiosDownloads.postValue(audios)
        } catch (e: Exception) {
            // Failures are only printed, so observers keep whatever value was posted before.
            e.printStackTrace()
        }
    }
}
