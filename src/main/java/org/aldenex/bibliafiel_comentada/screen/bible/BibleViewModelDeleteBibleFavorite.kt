/*
 * Removes a favorite by saving it locally with its chapter cleared and status 2, then posts the
 * selected chapter id.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.BibleFavorite
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper

suspend fun BibleViewModel.deleteBibleFavorite(
    favorite: BibleFavorite,
    selectedBible: Bible
) {
    try {
        favorite.chapterId = null
        favorite.status = 2
        repository.saveBibleFavoriteLocal(favorite)
        mFavoriteSaved.postValue(selectedBible.chapter.id)
    } catch (exception: Exception) {
        // As when creating, a remote exception is reported like success.
        if (ExceptionHelper.isRemoteException(exception))
            mFavoriteSaved.postValue(selectedBible.chapter.id)
        else
            handleException(exception)
    }
}
