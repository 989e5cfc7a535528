/*
 * Tracks the reading position (book, chapter, verse) for the summary screen and exposes it as
 * LiveData. fetchSummary loads the saved summary, or builds one from the first verse and the
 * current bible book and chapter. It then caches the three parts and posts both the summary and a
 * text reference. setBook and setChapter each replace one part and re-post the reference.
 * saveHistoric and saveSummary write to the repository on the IO dispatcher.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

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

class SummaryViewModel(
    private val repository: SummaryContract.Repository
) : BaseViewModel(repository), SummaryContract.ViewModel {

    /**
     * Atributos
     */
    private var mBook: Book? = null
    private var mChapter: Chapter? = null
    private var mVerse: Verse? = null

    private val mSummary: SingleLiveData<Summary> = SingleLiveData()
    private val mReference: MutableLiveData<String> = MutableLiveData()


    /**
     * Propriedades
     */
    override fun getLastSummary(): LiveData<Summary> = mSummary
    override fun getReference(): LiveData<String> = mReference
    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()
    fun getBook(): Book? = mBook
    fun getChapter(): Chapter? = mChapter


    /**
     * Overrides
     */
    override fun setBook(book: Book) {
        mBook = book
        setReference()
    }

    override fun setChapter(chapter: Chapter) {
        mChapter = chapter
        setReference()
    }

    override fun fetchSummary() {
        defaultLaunch {

            var summary = repository.fetchSummary()

            // A null result means no summary was saved, so the fallback takes the verse with id 1
            // and the book and chapter returned by fetchBible, each fetched separately.
            if (summary == null) {

                // Sem resumo salvo: usa o primeiro versículo
                val verse = repository.fetchVerse(1L)
                val book = repository.fetchBible()

                summary = Summary(book = book.book, chapter = book.chapter, verse = verse)
            }

            // The parts are cached before posting so that setReference and getBook/getChapter read
            // the newly loaded position.
            mBook = summary.book
            mChapter = summary.chapter
            mVerse = summary.verse

            setReference()
            mSummary.postValue(summary)
        }
    }

    override fun saveHistoric(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            try {

                val historic = repository.fetchLastHistoric()

                // Only the most recent entry is compared, so saving the same verse twice in a row
                // adds one row, while returning to an earlier verse still adds a new one.
                if (historic != null && id == historic.verseId) return@launch

                val date = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
                val lang = repository.fetchLanguage()

                repository.saveHistoric(Historic(0L, null, date, id, 1, lang))

            } catch (ex: Exception) {
                // Only UnknownHostException is swallowed; every other exception goes to
                // handleError.
                when (ex) {
                    is UnknownHostException -> {
                        /**
                         * Falhas de conexão ao salvar o histórico são ignoradas.
                         */
                    }
                    else -> handleError(ex)
                }
            }
        }
    }

    override fun saveSummary(summary: Summary) {
        viewModelScope.launch(Dispatchers.IO) {
            // The job is tied to viewModelScope, so it is cancelled if the ViewModel is cleared
            // before the save finishes.
            repository.saveSummary(summary)
        }
    }


    /**
     * Métodos auxiliares
     */
    private fun setReference() {
        // Null parts interpolate as the text "null", so calling only setChapter with chapter 3
        // posts "null 3 : null".
        mReference.postValue("${mBook?.name} ${mChapter?.number} : ${mVerse?.number}")
    }
}
