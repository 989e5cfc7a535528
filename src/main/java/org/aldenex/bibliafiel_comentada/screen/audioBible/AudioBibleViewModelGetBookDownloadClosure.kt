/*
 * Prepares a downloaded book for offline playback. Each stored chapter from the current one onward
 * is read as encrypted bytes from the app's external "audios" directory and decrypted through the
 * view model. The plain bytes go to a new temporary file in the cache directory, whose path is
 * recorded with the chapter's subtitle and book details. The finished list is posted once through
 * mBooksDownload, so observers get either every prepared chapter or, after any failure, only the
 * message in mError.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal class AudioBibleViewModelGetBookDownloadClosure(
    private val viewModel: AudioBibleViewModel,
    private val testament: Int,
    private val bookNumber: Int,
    private val currentChapter: Int,
    private val context: Context,
    private val nameBook: String,
    private val abbreviation: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val chapters = viewModel.repository.getAudiosBook(testament, bookNumber)
            val fileList = mutableListOf<DownloadFiles>()

            chapters.forEach { chapter ->
                if (chapter.chapterNumber >= currentChapter) {
                    var inputStream = FileInputStream(
                        File(
                            context.getExternalFilesDir("audios"),
                            chapter.nameAudio
                        )
                    )
                    var bytes = ByteArray(inputStream.available())
                    inputStream.read(bytes)
                    inputStream.close()
                    // Stored audios are encrypted; write a decrypted copy to the cache for playback
                    bytes = viewModel.decrypt(bytes)
                    // createTempFile appends its own generated part to the prefix, and a null
                    // suffix means the default ".tmp", so each call yields a new file.
                    val file = File.createTempFile(
                        "${chapter.nameAudio}.mp3",
                        null,
                        context.cacheDir
                    )
                    val fos = FileOutputStream(file)
                    fos.write(bytes)
                    fos.close()

                    // Entries keep the order in which getAudiosBook returned the chapters.
                    fileList.add(
                        DownloadFiles(
                            file.absolutePath,
                            chapter.subtitleStr,
                            chapter.chapterNumber,
                            bookNumber,
                            nameBook,
                            abbreviation,
                            testament
                        )
                    )
                }
            }
            viewModel.mBooksDownload.postValue(fileList)
        } catch (e: Exception) {
            // The second element of the pair travels with the message as its code. One failing
            // chapter discards the whole list.
            viewModel.mError.postValue("Erro ao reproduzir o aúdio\nSe persistir, delete o livro e baixe novamente!" to "403")
            viewModel.repository.logFetchAllChaptersException(e)
            e.printStackTrace()
        }
    }
}
