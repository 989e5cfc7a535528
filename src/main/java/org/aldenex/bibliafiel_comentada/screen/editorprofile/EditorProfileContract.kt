/*
 * Declares the profile editor's repository and view model contracts. The repository reads, saves
 * and deletes the photo of the locally stored user. The view model exposes LiveData that the
 * screen observes, plus actions that the screen calls.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import java.io.File
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User

interface EditorProfileContract {
    interface Repository: BaseContract.Repository {
        suspend fun fetchUserLocal(): User?
        suspend fun saveUserLocal(user: User)
        /**
         * Returns a nullable User, so callers must handle null.
         */
        suspend fun deletePhoto(): User?
    }

    interface ViewModel : BaseContract.ViewModel {
        val warningNoPermission: LiveData<Unit>
        val pickPhoto: LiveData<Unit>
        val photo: LiveData<File>
        val removePhoto: LiveData<Boolean>
        val userFetched: LiveData<User>
        val profileUpdated: LiveData<User>
        fun fetchUserDetail()
        /**
         * Takes the content Uri of a cropped image together with a Context.
         */
        fun onImageCropped(uri: Uri, context: Context)
        fun savePhoto(file: File)
        fun removePhoto()
        /**
         * All three fields are nullable, which matches the validator's treatment of null as blank.
         */
        fun saveProfile(name: String?, email: String?, phone: String?)
    }
}
