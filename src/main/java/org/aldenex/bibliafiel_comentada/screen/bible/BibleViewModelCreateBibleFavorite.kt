/*
 * Saves a new local favorite for the selected chapter, stamped with the current date-time and
 * status 1, then posts the chapter id so observers can refresh.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

suspend fun BibleViewModel.createBibleFavorite(selectedBible: Bible) {
    try {
        val favorite = BibleFavorite(
            id = 0L,
            apiId = null,
            chapterId = selectedBible.chapter.id,
            createdAt = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"),
            status = 1
        )
        repository.saveBibleFavoriteLocal(favorite)
        mFavoriteSaved.postValue(selectedBible.chapter.id)
    } catch (exception: Exception) {
        // A remote exception is reported to observers the same way as success; any other exception
        // goes to handleException.
        if (ExceptionHelper.isRemoteException(exception))
            mFavoriteSaved.postValue(selectedBible.chapter.id)
        else
            handleException(exception)
    }
}
