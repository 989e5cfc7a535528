/*
 * Loads the stored authentication and the list of note icons as soon as the view model is created,
 * then decides on each checkIsSubscribed call whether the comment may be shown. Both loads run as
 * separate coroutines, so mAuthentication stays null until the first one finishes. Every outcome
 * is sent to the view as a one-shot Unit event on its own LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.util.isCanAccessWithThisLanguage
import org.aldenex.bibliafiel_comentada.util.isSubscriptionActive

class NoteViewModel(
    private val repository: NoteContract.Repository
) : BaseViewModel(
    repository = repository
), NoteContract.ViewModel {

    /**
     * Written only by fetchAuthentication; checkIsSubscribed reads it, so a check made before
     * loading finishes sees null.
     */
    private var mAuthentication: Authentication? = null

    private val mShowComment = MutableLiveData<Unit>()
    private val mWarnNotSubscribed = MutableLiveData<Unit>()
    private val mWarnNotAuthenticated = MutableLiveData<Unit>()

    override val noteIcons: LiveData<List<NoteIcon>> = MutableLiveData()

    override val showComment: LiveData<Unit>
        get() = mShowComment
    override val warnNotSubscribed: LiveData<Unit>
        get() = mWarnNotSubscribed
    override val warnNotAuthenticated: LiveData<Unit>
        get() = mWarnNotAuthenticated

    override val loading: LiveData<Boolean>
        get() = super.loading
    override val message: LiveData<Any>
        get() = super.message

    init {
        fetchAuthentication()
        fetchNoteIcons()
    }

    private fun fetchAuthentication() {
        viewModelScope.launch {
            mAuthentication = repository.fetchAuthentication()
        }
    }

    private fun fetchNoteIcons() {
        // Runs off the main thread, which is why the result is delivered with postValue rather
        // than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            noteIcons.postValue(repository.fetchNoteIcons())
        }
    }

    override fun checkIsSubscribed() {
        viewModelScope.launch {
            val language = repository.fetchSelectedLanguage()
            // A null or empty token means not logged in, and so does a null mAuthentication while
            // it is still loading.
            if (mAuthentication?.token.isNullOrEmpty()) {
                mWarnNotAuthenticated.postValue(Unit)
            } else {
                // True only when the user has paid for neither the Bible nor the comment module.
                val forceSubscriptionCheck = !mAuthentication?.paidBible!! &&
                        !mAuthentication?.paidModules?.moduleComment!!
                // Any language other than pt_BR requires an active subscription, and so does pt_BR
                // without either purchase.
                if (forceSubscriptionCheck || language != "pt_BR") {
                    if (!isSubscriptionActive(mAuthentication?.subscription)) {
                        mWarnNotSubscribed.postValue(Unit)
                        return@launch
                    }
                }
                // Example: a pt_BR user who bought the Bible and has no subscription fails this
                // check but has a null subscription, so the comment is still shown.
                if (!isCanAccessWithThisLanguage(language, mAuthentication?.subscription)) {
                    if (mAuthentication?.subscription != null) {
                        mWarnNotSubscribed.postValue(Unit)
                    } else {
                        mShowComment.postValue(Unit)
                    }
                } else {
                    mShowComment.postValue(Unit)
                }
            }
        }
    }
}
