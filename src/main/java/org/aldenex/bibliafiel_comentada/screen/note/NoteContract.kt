/*
 * Pairs a repository of suspend lookups with a view model that reports its results through
 * LiveData. The view model calls checkIsSubscribed and then signals a missing login or
 * subscription, or shows a comment.
 */
package org.aldenex.bibliafiel_comentada.screen.note

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.login.Authentication
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon

interface NoteContract {

    interface Repository : BaseContract.Repository {
        suspend fun fetchNoteIcons(): List<NoteIcon>?
        suspend fun fetchSelectedLanguage(): String?
        suspend fun fetchAuthentication() : Authentication?
        suspend fun isFlagActive(): Boolean?
    }

    interface ViewModel : BaseContract.ViewModel {
        /**
         * Unit-typed streams carry only the event itself, with no payload.
         */
        val warnNotAuthenticated: LiveData<Unit>
        val warnNotSubscribed: LiveData<Unit>
        fun checkIsSubscribed()
        val noteIcons: LiveData<List<NoteIcon>>
        val showComment: LiveData<Unit>
    }

}
