/*
 * Downloads every audio chapter of one book as a suspend function object that runs in a coroutine.
 * It fetches the chapter list from the repository, then stops if external storage is not writable.
 * Otherwise, for each chapter with audio, it downloads and encrypts the file, stores it under the
 * app's "audios" directory, fetches the transcription and records the chapter in the repository.
 * Progress, storage problems and failures go back to the ViewModel as live values paired with the
 * book.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.api.Api2
import org.aldenex.bibliafiel_comentada.data.remote.api.RetrofitClient
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioBookBody

internal class ManageDownloadViewModelDownloadBookJobClosure(
    private val model: ManageDownloadViewModel,
    private val book: BookItem,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val chapters = model.repository.getAudioBook(AudioBookBody(book.book.number, book.book.testament))
            val retrofitService = RetrofitClient.retrofit.create(Api2::class.java)
            // Each chapter adds an equal share, so 4 chapters give 25.0 each and totals of 25, 50,
            // 75 and 100. With no chapters the loop never runs, so no progress is posted.
            val progress = 100.0/chapters.size.toDouble()
            var total: Double = 0.0
            if (!model.isExternalStorageWritable()) {
                model.mNotEnoughStorageSpace.postValue(Pair(book, Unit))
                return
            }
            chapters.forEach { chapter ->
                total += progress
                // Chapters without audio are skipped but still count towards the progress
                if (chapter.audioUrl != null) {
                    val body = retrofitService.downloadFile(chapter.audioUrl)
                    val encryptedBytes = model.encrypt(body.bytes())
                    val nameFile = "${chapter.name}-${chapter.chapterNumber}"
                    // The file name is also the key stored in the database row, so the file and
                    // row must use the same string. An existing file with that name is
                    // overwritten.
                    val ouputStream = FileOutputStream(File(context.getExternalFilesDir("audios"), nameFile))
                    // The encrypted result is written as the UTF-8 bytes of the returned string.
                    ouputStream.write(encryptedBytes.encodeToByteArray())
                    ouputStream.close()
                    val responseAudioTranscription = retrofitService.getSrtFile(chapter.audioTranscriptionUrl)
                    val audioChapter = DownloadAudioChapter(
                        chapter.bookNumber,
                        chapter.chapterNumber,
                        chapter.testament,
                        responseAudioTranscription,
                        nameFile
                    )
                    model.repository.insertDownloadAudioChapter(audioChapter)
                }
                // Progress is posted after every chapter, including skipped ones, so the last
                // chapter ends at 100.
                model.mProgressBook.postValue(Pair(book, total))
            }
        } catch (e: UnknownHostException) {
            model.mErrorDownload
                .postValue(Pair(book, context.getString(R.string.download_error_try_connecting)))
            e.printStackTrace()
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled job stops instead of being reported as
            // a download error.
            if (e is CancellationException) throw e
            model.mErrorDownload
                .postValue(Pair(book, e.localizedMessage ?: e.toString()))
            e.printStackTrace()
        }
    }
}
