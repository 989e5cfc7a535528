/*
 * Handles a result that arrives as a Summary. It stores the chosen chapter on the fragment and the
 * verse on the view model. It then checks the chapter number, book number and testament against
 * the chapter that is loaded. If all three match, playback moves to that verse's subtitle and
 * stays paused. If not, the audio service's list is emptied and the chapter is loaded, either from
 * a download when modeOffline is set or by scrolling to the chapter's id.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary

// Jumps to the verse chosen in the summary when its chapter is already loaded, otherwise loads that chapter.
internal class AudioBibleFragmentOnFragmentResultClosure(
    private val data: Any?,
    private val fragment: AudioBibleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if data is null or is not a Summary.
        val result = data as Summary
        with(fragment) {
            chapterNow = result.chapter
            viewModel.setupVerseNumber(result.verse?.number ?: 0)
            val chapterSummary = viewModel.currentChapter.value
            if (
                chapterSummary?.chapter?.number == chapterNow?.number &&
                chapterSummary?.book?.number == result.book?.number &&
                chapterSummary?.book?.testament == result.book?.testament
            ) {
                // No jump happens if the chosen verse is already the active subtitle. A verse
                // number with no matching subtitle also changes nothing.
                if (viewModel.subtitleActive.value?.number != result.verse?.number) {
                    val subTitle =
                        viewModel.listSubtitles.value?.firstOrNull { subTitle ->
                            subTitle.number == result.verse?.number
                        }
                    subTitle?.let {
                        with(viewModel) {
                            setSubtitleActive(it)
                            subtitleAdapter.updateSubtitleReading(it)
                            with(mBinding) {
                                // Subtitle numbers are 1-based here, so verse 5 scrolls to list
                                // position 4.
                                rvSubtitle.scrollToPosition(it.number - 1)
                                with(playerBinding) {
                                    // The same startTime value sets the seek bar, the start label
                                    // and the player seek, so all three stay aligned.
                                    sbDuration.progress = it.startTime.toInt()
                                    setupStartDuration(it.startTime.toInt())
                                }
                            }
                            audioService.audioPlayer.mediaPlayer.seekTo(it.startTime.toInt())
                            audioService.audioPlayer.pause()
                        }
                    }
                }
            } else {
                // This branch covers a different chapter, and the list is emptied before the new
                // chapter is requested.
                audioService.clearList()
                if (modeOffline) {
                    viewModel.getBookDownload(
                        requireContext(),
                        result.book?.number ?: 0,
                        result.book?.testament ?: 0,
                        result.chapter?.number ?: 1,
                        result.book?.name ?: "",
                        result.book?.abbreviation ?: ""
                    )
                } else {
                    // If the chapter id is missing, 0L is passed.
                    scrollToChapter(result.chapter?.id ?: 0L)
                }
            }
        }
    }
}
