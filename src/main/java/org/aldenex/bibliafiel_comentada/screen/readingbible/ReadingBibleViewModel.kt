/*
 * Holds the reading screen's state: the loading and message streams come from the base class,
 * while the reference text and the sent reading are its own. sendRead reports a reading to the
 * repository, marks it finished locally, then posts it to sentRead. generateReference builds the
 * reference label from a book name and a chapter range.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.remote.model.plan.ReadRequest

class ReadingBibleViewModel(private val repository: ReadingBibleContract.Repository) : BaseViewModel(repository), ReadingBibleContract.ViewModel {

    override val loading: LiveData<Boolean>
        get() = mLoading

    override val message: LiveData<Any>
        get() = mMessage

    override val reference: LiveData<String>
        get() = mReference
    private val mReference = MutableLiveData<String>()

    override val sentRead: LiveData<Reading>
        get() = mSentRead
    private val mSentRead = MutableLiveData<Reading>()

    /**
     * A null reading or a reading without an id does nothing, and sentRead is not posted.
     */
    override fun sendRead(reading: Reading?) {
        defaultLaunch {
            reading?.let {
                reading.id?.let {
                    val read = ReadRequest(reading.id!!)
                    repository.sendRead(read)
                    // The remote send comes before the local update, so the reading is only marked
                    // finished after repository.sendRead returns; postValue lets the result be
                    // posted from any thread.
                    updateReading(reading)
                    mSentRead.postValue(reading)
                }
            }
        }
    }

    private suspend fun updateReading(reading: Reading){
        defaultLaunch {
            // The flag is set on the same object that is then posted to sentRead, so observers see
            // isFinished as true.
            reading.isFinished = true
            repository.updateReading(reading)
        }
    }

    /**
     * Posts nothing when bookName, startChapter or its number is null; a null end number gives a
     * single-chapter label, e.g. "John" with chapter 3 gives "John 3", and with end chapter 5
     * gives "John 3 - 5".
     */
    override fun generateReference(bookName: String?, startChapter: Chapter?, endChapter: Chapter?) {
        bookName?.let{
            startChapter?.let{
                if(startChapter.number!=null){
                    val ref = if(endChapter?.number==null){
                        "$bookName ${startChapter.number}"
                    }else{
                        "$bookName ${startChapter.number} - ${endChapter.number}"
                    }
                    mReference.postValue(ref)
                }
            }
        }
    }
}
