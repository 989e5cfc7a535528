/*
 * Makes a newly shown chapter the current one, publishes it, saves it as the summary and, outside
 * reading mode, updates previous/next button visibility.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible

suspend fun BibleViewModel.changeCurrentBibleVisible(selectedBible: Bible) {
    val currentChapterId = mCurrentChapterVisible?.chapter?.id
    val verseId = selectedBible.chapter.id

    // Skips all work when this chapter id is already current; a null current chapter never skips.
    if (currentChapterId != null && verseId == currentChapterId)
        return

    mCurrentChapterVisible = selectedBible
    mCurrentChapterVisibleChanged.postValue(selectedBible)

    repository.saveSummary(selectedBible)

    if (!mIsReadingModeStarted) {
        // Previous is hidden only for id 1, next only for id 1189.
        mPreviousVisibilityChanged.postValue(verseId != 1L)
        mNextVisibilityChanged.postValue(verseId != 1189L)
    }
}
