/*
 * Holds the audio Bible summary screen's current book, chapter and verse, plus the reference text
 * built from them, and exposes both as LiveData for the screen. fetchSummary loads the saved
 * summary, or builds a default one when none exists. It caches the summary's parts and posts the
 * reference before the summary itself. setBook and setChapter replace one part and post the
 * reference again. The remaining methods hand history, last chapter, summary and the audio-news
 * notice flag to the repository in viewModelScope coroutines.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.historic.Historic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.verse.Verse
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class SummaryAudioViewModel(private val repository: SummaryAudioContract.Repository) : BaseViewModel(repository),
    SummaryAudioContract.ViewModel {

    private var mBook: Book? = null
    private var mChapter: Chapter? = null
    private var mVerse: Verse? = null

    private val mSummary = SingleLiveData<Summary>()
    private val mReference = MutableLiveData<String>()
    private val mShowInfoNewsAudios = MutableLiveData<Boolean>()

    private fun setReference() {
        // Kotlin string templates print a null part as the word "null". For example, a book named
        // John, chapter 3 and verse 16 give "John 3 : 16".
        mReference.postValue("${mBook?.name} ${mChapter?.number} : ${mVerse?.number}")
    }

    override fun fetchSummary() {
        defaultLaunch {

            // Without a saved summary, start at verse 1 of chapter 1 of the first book with audio
            val summary = repository.fetchSummary()
                ?: repository.fetchBooksAvailable().run {
                    // The [0] index below needs at least one book with hasAudioAvailable set, or
                    // it throws.
                    val filteredBook = books.filter { it.hasAudioAvailable }
                    val bible = repository.fetchChapterFromAudioChapter(
                        chapterNumber = 1,
                        bookNumber = filteredBook[0].number,
                        testament = filteredBook[0].testament
                    )
                    return@run Summary(
                        book = bible.book,
                        chapter = bible.chapter,
                        verse = repository.fetchVerse(bibleChapterId = bible.chapter.id, number = 1)
                    )
                }

            // These cached parts feed getBook, getChapter and setReference. setBook and setChapter
            // later overwrite only their own part.
            mBook = summary.book
            mChapter = summary.chapter
            mVerse = summary.verse

            setReference()

            // The summary is posted after the reference, so observers of lastSummary can already
            // see the matching reference value.
            return@defaultLaunch mSummary.postValue(summary)
        }
    }

    fun getBook(): Book? = mBook

    fun getChapter(): Chapter? = mChapter

    override fun getInfoNewsAudiosRead() {
        viewModelScope.launch {
            try {

                val result = repository.getInfoNewsAudiosRead()
                // If this call throws, the catch below only prints the stack trace and
                // showInfoNewsAudios receives no value.
                mShowInfoNewsAudios.postValue(result)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val lastSummary: LiveData<Summary> get() = mSummary

    override val loading: LiveData<Boolean> get() = loading()

    override val message: LiveData<Any> get() = messageLiveData()

    override val reference: LiveData<String> get() = mReference

    override val showInfoNewsAudios: LiveData<Boolean> get() = mShowInfoNewsAudios

    override fun saveHistoric(verseId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val lastHistoric = repository.fetchLastHistoric()

                // Returns early when the verse matches the most recent history entry, so repeated
                // calls for the same verse add no duplicate entries.
                if (lastHistoric != null && verseId == lastHistoric.verseId) return@launch

                // The timestamp is text in this exact pattern, such as 2 p.m. written as 14:00:00.
                val date = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
                val language = repository.fetchLanguage()

                repository.saveHistoric(Historic(0L, null, date, verseId, 1, language))

            } catch (e: Exception) {
                // A missing network host is ignored without notice. Any other failure goes to
                // handleError from BaseViewModel.
                if (e !is UnknownHostException) handleError(e)
            }
        }
    }

    override fun saveLastChapterViewed(chapterId: Long) {
        viewModelScope.launch {
            repository.saveLastChapterViewed(chapterId)
        }
    }

    override fun saveReadInfoNewsAudios() {
        viewModelScope.launch {
            try {

                repository.saveInfoNewsAudiosRead()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun saveSummary(summary: Summary) {
        // Runs on the IO dispatcher, so the repository write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveSummary(summary)
        }
    }

    override fun setBook(book: Book) {
        mBook = book
        // The chapter and verse are kept, so the reference pairs the new book with the old chapter
        // until setChapter is called.
        setReference()
    }

    override fun setChapter(chapter: Chapter) {
        mChapter = chapter
        setReference()
    }
}
