/*
 * Loads one of three static texts through TextContract.Repository in viewModelScope and publishes
 * the result as textFetched, while loading and message come from BaseViewModel.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class TextViewModel(
    private val repository: TextContract.Repository
) : BaseViewModel(repository), TextContract.ViewModel {

    private val mTextFetched = MutableLiveData<String>()

    /**
     * A textType of 1 selects terms and 2 selects about, and any other value, such as 0 or 3,
     * falls back to help.
     */
    override fun fetchText(textType: Int, context: Context) {
        viewModelScope.launch {
            try {
                // postValue hands the value to the main thread, so observers receive it after this
                // call returns, and a null from the repository is posted as it is.
                mTextFetched.postValue(
                    when (textType) {
                        1 -> repository.fetchTerms(context)
                        2 -> repository.fetchAbout(context)
                        else -> repository.fetchHelp(context)
                    }
                )
            } catch (exception: Exception) {
                // If a fetch throws, the stack trace is printed and textFetched keeps its previous
                // value.
                exception.printStackTrace()
            }
        }
    }

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override val textFetched: LiveData<String>
        get() = mTextFetched
}
