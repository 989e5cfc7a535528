/*
 * Deletes one book's downloaded audio in order: the repository record, then its files in the app's
 * external "audios" folder, then a notice on mBookDelete. It runs as a suspend function value; the
 * scope argument is unused.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.content.Context

import java.io.FileFilter

import kotlinx.coroutines.CoroutineScope

internal class ManageDownloadViewModelDeleteBookClosure(
    private val model: ManageDownloadViewModel,
    private val book: BookItem,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // On failure, return early so no files are removed and nothing is posted.
        try { model.repository.deleteDownloadAudio(book) } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Removes every stored audio file of the book ("<book name>-<chapter number>")
            context.getExternalFilesDir("audios")
                ?.listFiles(FileFilter { f -> f.name.startsWith(book.book.name + "-") })
                ?.forEach { it.delete() }
            // Reached even when the folder is unavailable (null skips the chain) or a file fails
            // to delete, since delete() returns false rather than throwing.
            model.mBookDelete.postValue(book)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
