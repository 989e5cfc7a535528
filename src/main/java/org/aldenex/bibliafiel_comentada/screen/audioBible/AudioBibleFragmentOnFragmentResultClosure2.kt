/*
 * Handles a result that arrives as a VerseFavoriteAudioChapter. It marks the fragment as opened
 * from a favorite and shows the checked favorite icon. It then compares the book, testament and
 * chapter with the chapter that is loaded. If they match, playback moves to the favorite verse's
 * subtitle and is paused. If not, the verse number is stored and the chapter is loaded, either
 * from a download when modeOffline is set or by fetching it with book, chapter and testament.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter

// Jumps to the favorite verse when its chapter is already loaded, otherwise loads that chapter.
internal class AudioBibleFragmentOnFragmentResultClosure2(
    private val data: Any?,
    private val fragment: AudioBibleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // The flag and the icon are set before the cast. They therefore stay applied even when
            // the cast throws because data is null or of another type.
            fromFavorite = true
            playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite_checked)
            val result = data as VerseFavoriteAudioChapter
            val chapterSummary = viewModel.currentChapter.value
            if (
                chapterSummary?.chapter?.number == result.chapterNumber &&
                chapterSummary?.book?.number == result.bookNumber &&
                chapterSummary?.book?.testament == result.testament
            ) {
                // If the verse is already active, nothing else happens, and setupVerseNumber is
                // not called either.
                if (viewModel.subtitleActive.value?.number == result.verseNumber) return
                val subTitle =
                    viewModel.listSubtitles.value?.firstOrNull { subTitle ->
                        subTitle.number == result.verseNumber
                    }
                subTitle?.let { selected ->
                    with(viewModel) {
                        // In the same-chapter case, the verse number is stored only when a
                        // matching subtitle exists.
                        setupVerseNumber(result.verseNumber)
                        setSubtitleActive(selected)
                        subtitleAdapter.updateSubtitleReading(selected)
                        with(mBinding) {
                            rvSubtitle.scrollToPosition(selected.number - 1)
                            with(playerBinding) {
                                sbDuration.progress = selected.startTime.toInt()
                                setupStartDuration(selected.startTime.toInt())
                            }
                        }
                        audioService.audioPlayer.mediaPlayer.seekTo(selected.startTime.toInt())
                        audioService.audioPlayer.pause()
                    }
                }
                // This return keeps any same-chapter result out of the reload path below, even
                // when no subtitle matched.
                return
            }

            viewModel.setupVerseNumber(result.verseNumber)
            if (modeOffline) {
                viewModel.getBookDownload(
                    requireContext(),
                    result.bookNumber,
                    result.testament,
                    result.chapterNumber,
                    result.name,
                    result.abbreviation
                )
            } else {
                viewModel.fetchChapterFromAudio(
                    result.bookNumber,
                    result.chapterNumber,
                    result.testament
                )
            }
        }
    }
}
