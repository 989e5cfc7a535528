/*
 * Drives the audio-bible download screen. It builds the book list with a download state for each
 * book, downloads chapter audio for one book or for all of them, encrypts each file with an AES
 * key kept in the Android keystore, and reports progress, errors, cancellation and low storage
 * through single-shot LiveData. All work runs on an IO coroutine scope. Single-book downloads and
 * deletions are handed to closure classes that receive this view model and use its internal
 * LiveData and helpers. downloadAll walks the list that loadBooksAvailable last set, so it does
 * nothing until that list exists.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.lifecycle.LiveData

import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter
import org.aldenex.bibliafiel_comentada.data.remote.api.Api2
import org.aldenex.bibliafiel_comentada.data.remote.api.RetrofitClient
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioBookBody
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.BookDTO
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class ManageDownloadViewModel(
    internal val repository: ManageDownloadContract.Repository
) : BaseViewModel(repository), ManageDownloadContract.ViewModel {
    private val mBooksAvailable = SingleLiveData<List<BookItem>>()
    internal val mProgressBook = SingleLiveData<Pair<BookItem, Double>>()
    internal val mBookDelete = SingleLiveData<BookItem>()
    private val mBooksDownload = SingleLiveData<List<DownloadFiles>>()
    private val mCancelDownload = SingleLiveData<BookItem>()
    private val mSuccessDownload = SingleLiveData<Unit>()
    /**
     * Network, database, keystore and file calls block, so they all run on this IO scope, which is
     * why every result is published with postValue.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.IO)
    /**
     * downloadBook appends to this list and nothing here removes entries, so it can hold finished
     * or cancelled jobs for the same book.
     */
    private val downloadJobs = mutableListOf<Pair<BookItem, Job>>()
    internal val mErrorDownload = SingleLiveData<Pair<BookItem, String>>()
    /**
     * The book is null when downloadAll stops a book for lack of space.
     */
    internal val mNotEnoughStorageSpace = SingleLiveData<Pair<BookItem?, Unit>>()

    companion object {
        // Separates the Base64 IV from the Base64 ciphertext in encrypt's output. ']' is not in
        // the Base64 alphabet, so a reader can split on it.
        const val IV_SEPARATOR = """]"""
    }

    override val booksAvailable: LiveData<List<BookItem>> get() = mBooksAvailable

    override fun loadBooksAvailable() {
        loadingLiveData().postValue(true)
        viewModelScope.launch {
            try {
                val booksAvailable = repository.getBooksAvailable()
                val downloadAudioBooks = repository.getAllDownloadsAudios()
                val list = mutableListOf<BookItem>()
                booksAvailable.books.forEach { book ->
                    val hasTranscriptionBook = downloadAudioBooks.find {
                        // Matching is by book number and testament, so one stored chapter is
                        // enough to mark the whole book as downloaded.
                        it.bookNumber == book.number && it.testament == book.testament
                    }
                    // Otherwise the state comes from the server flag: books with audio are offered
                    // for download, and the rest are disabled.
                    if (hasTranscriptionBook != null) {
                        list.add(BookItem(book, DownloadState.DOWNLOADED, "100 %"))
                    } else
                        list.add(BookItem(book, if (book.hasAudioAvailable) DownloadState.READY_FOR_DOWNLOAD else DownloadState.DISABLED))
                }
                mBooksAvailable.postValue(list)
                loadingLiveData().postValue(false)
            } catch (e: UnknownHostException) {
                // Offline: build the list from the locally stored books
                val books = repository.getAllBooksLocal()
                val downloadAudioBooks = repository.getAllDownloadsAudios()
                val list = mutableListOf<BookItem>()
                books.forEach { book ->
                    val hasTranscriptionBook = downloadAudioBooks.find { it.bookNumber == book.number && it.testament == book.testament }
                    // Null fields of the local record become 0 or empty text, and the flag after
                    // the two nulls is set to 1 only for downloaded books.
                    val bookDTO = BookDTO(
                        book.id.toInt(),
                        book.number ?: 0,
                        book.name ?: "",
                        book.abbreviation ?: "",
                        book.testament ?: 0,
                        null,
                        null,
                        if (hasTranscriptionBook != null) 1 else 0,
                        0.0
                    )
                    // Offline, a book that is not downloaded cannot be fetched, so it is shown as
                    // disabled.
                    if (hasTranscriptionBook != null) {
                        list.add(BookItem(bookDTO, DownloadState.DOWNLOADED, "100 %"))
                    } else
                        list.add(BookItem(bookDTO, DownloadState.DISABLED))
                }
                mBooksAvailable.postValue(list)
                loadingLiveData().postValue(false)
                e.printStackTrace()
            } catch (e: Exception) {
                // Any other failure only clears the loading flag and posts no list.
                e.printStackTrace()
                loadingLiveData().postValue(false)
            }
        }
    }

    override val progressBook: LiveData<Pair<BookItem, Double>> get() = mProgressBook

    override val bookDelete: LiveData<BookItem> get() = mBookDelete

    override val booksDownload: LiveData<List<DownloadFiles>> get() = mBooksDownload
    override val cancelDownload: LiveData<BookItem> get() = mCancelDownload
    override val successDownload: LiveData<Unit> get() = mSuccessDownload
    override val errorDownload: LiveData<Pair<BookItem, String>> get() = mErrorDownload
    override val notEnoughStorageSpace: LiveData<Pair<BookItem?, Unit>> get() = mNotEnoughStorageSpace

    override fun cancelBookDownload(bookItem: BookItem) {
        // Requiring isActive skips old finished or cancelled jobs for the same book id, which stay
        // in downloadJobs.
        val job = downloadJobs.find { it.first.book.id == bookItem.book.id && it.second.isActive }
        job?.let { j ->
            j.second.cancel()
        }
        // The cancel event is posted, and deleteDownloadAudio runs for the book even when no
        // active job was found.
        mCancelDownload.postValue(bookItem)
        viewModelScope.launch {
            try {
                repository.deleteDownloadAudio(bookItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun deleteBook(context: Context, bookItem: BookItem) {
        // The deletion steps live in the closure, which runs on the IO scope with this view model
        // and the context.
        viewModelScope.launch(block = ManageDownloadViewModelDeleteBookClosure(this, bookItem, context))
    }

    override fun downloadAll(context: Context) {
        viewModelScope.launch {
            // Books are processed one after another, each with its own try, and this job is not
            // recorded in downloadJobs, so cancelBookDownload cannot stop it.
            mBooksAvailable.value?.forEach { bookItem ->
                try {
                    val bookChapters = repository.getAudioBook(AudioBookBody(bookItem.book.number, bookItem.book.testament))
                    val api = RetrofitClient.retrofit.create(Api2::class.java)

                    var progress = 0.0
                    // For a book with 50 chapters, each chapter adds 2.0, so progress reaches
                    // 100.0 after the last chapter.
                    val chapterPercentage = 100.0 / bookChapters.size.toDouble()
                    // The space check runs per book after its chapter list is fetched. On failure
                    // it posts a null book and return@forEach moves on to the next book.
                    if (!isExternalStorageWritable()) {
                        mNotEnoughStorageSpace.postValue(Pair(null, Unit))
                        return@forEach
                    }
                    bookChapters.forEach { bookChapter ->
                        progress += chapterPercentage
                        bookChapter.audioUrl?.let { audioUrl ->
                            val responseBody = api.downloadFile(audioUrl)
                            // The whole response body is read into memory before it is encrypted.
                            val encryptedData = encrypt(responseBody.bytes())
                            // For example, a chapter named "Juan" with number 3 is saved as
                            // "Juan-3", so downloading it again overwrites the same file.
                            val fileName = bookChapter.name + "-" + bookChapter.chapterNumber
                            val file = File(context.getExternalFilesDir("audios"), fileName)
                            val fileOutputStream = FileOutputStream(file)
                            // The file holds encrypt's Base64 text as UTF-8 bytes, not raw
                            // ciphertext.
                            fileOutputStream.write(encryptedData.encodeToByteArray())
                            fileOutputStream.close()

                            // The transcription is fetched and stored only after the audio file is
                            // written. The chapter record links it to the file name.
                            val srtFile = api.getSrtFile(bookChapter.audioTranscriptionUrl)
                            repository.insertDownloadAudioChapter(
                                DownloadAudioChapter(
                                    bookChapter.bookNumber,
                                    bookChapter.chapterNumber,
                                    bookChapter.testament,
                                    srtFile,
                                    fileName
                                )
                            )
                        }
                        mProgressBook.postValue(
                            Pair(
                                bookItem, progress
                            )
                        )
                    }
                } catch (e: Exception) {
                    // One book's failure is shown on it, and the other books still download
                    mErrorDownload.postValue(Pair(bookItem, e.localizedMessage ?: e.toString()))
                    e.printStackTrace()
                }
            }
            // Posted once after all books, even when some of them failed or were skipped.
            mSuccessDownload.postValue(Unit)
        }
    }

    override fun downloadBook(context: Context, bookItem: BookItem) {
        // The job is stored so that cancelBookDownload can find it by book id.
        val job = viewModelScope.launch(block = ManageDownloadViewModelDownloadBookJobClosure(this, bookItem, context))
        downloadJobs.add(Pair(bookItem, job))
    }

    /**
     * Returns Base64(iv) + "]" + Base64(ciphertext). Both parts are encoded with Base64.DEFAULT,
     * so they may contain line breaks. Decrypting needs the same keystore alias and the split on
     * IV_SEPARATOR.
     */
    internal fun encrypt(fileData: ByteArray): String {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        // The key is created once, on first use, and later calls reuse it.
        if (!keyStore.containsAlias("KEY_HASH_MP3")) {
            generateKey()
        }

        // Obtener la clave generada
        val secretKeyEntry =
            keyStore.getEntry("KEY_HASH_MP3", null) as KeyStore.SecretKeyEntry

        val secretKey = secretKeyEntry.secretKey

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // No IV is passed, so the provider generates a random one, which can only be read after
        // init.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        val encryptedData = cipher.doFinal(fileData)
        return Base64.encodeToString(iv, Base64.DEFAULT) + IV_SEPARATOR + Base64.encodeToString(
            encryptedData,
            Base64.DEFAULT
        )
    }

    /**
     * Creates a 256-bit AES key inside AndroidKeyStore, limited to CBC and PKCS7 for encrypting
     * and decrypting. These limits must match encrypt's "AES/CBC/PKCS7Padding" or cipher init
     * fails.
     */
    private fun generateKey() {
        val keyPropertiesPurposes =
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val keyGeneratorSpec =
            KeyGenParameterSpec.Builder("KEY_HASH_MP3", keyPropertiesPurposes)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setKeySize(256)
                .build()
        val generator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(keyGeneratorSpec)
        generator.generateKey()
    }

    internal fun isExternalStorageWritable(): Boolean {
        // Free bytes on the shared external storage root are converted to MiB by integer division.
        // For example, 3,500,000,000 bytes gives 3337, which passes because more than 3000 MiB are
        // required.
        val availableBytes2 = StatFs(Environment.getExternalStorageDirectory().path).availableBytes / (1024L * 1024L)
        return availableBytes2 > 3000
    }
}
