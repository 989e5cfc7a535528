/*
 * Loads a chapter by id and posts it, paired with the caller's isRefreshed flag, to
 * mBibleRefreshed. A null id returns without posting. Exceptions are not caught here.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope

internal class AudioBibleViewModelFetchSingleChapterClosure(
    val chapterId: Long?,
    val model: AudioBibleViewModel,
    val isRefreshed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (chapterId == null) return
        val bible = model.repository.fetchBibleByChapterId(id = chapterId)
        model.mBibleRefreshed.postValue(bible to isRefreshed)
    }
}
