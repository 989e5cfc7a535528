/*
 * Backs the profile editor screen: it turns a cropped image into a JPEG file, tracks the chosen
 * avatar, and builds and stores an updated User on save. mAvatarFile and mRemovePhoto are the
 * shared state that decides which avatar goes into the saved profile. saveProfile copies most
 * fields from mUserFetched, so fetchUserDetail should have posted the stored user first. Without
 * that, id, token and the other copied fields are saved as null.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.image.ImageHelper
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionHelper
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class EditorProfileViewModel(val imageHelper: ImageHelper,
                             private val permissionHelper: PermissionHelper,
                             private val validatorHelper: BaseValidatorHelper,
                             val repository: EditorProfileContract.Repository)
    : BaseViewModel(repository), EditorProfileContract.ViewModel {



    private val mWarningNoPermission = SingleLiveData<Unit>()
    private val mPickPhoto = SingleLiveData<Unit>()
    private val mPhoto = MutableLiveData<File>()
    /**
     * A null value means no new photo is pending. onImageCropped and savePhoto set it, and
     * removePhoto clears it.
     */
    var mAvatarFile: File? = null
    val mProfileUpdated = MutableLiveData<User>()
    val mUserFetched = MutableLiveData<User>()
    val mRemovePhoto = MutableLiveData<Boolean>()

    override val warningNoPermission: LiveData<Unit>
        get() = mWarningNoPermission
    override val pickPhoto: LiveData<Unit>
        get() = mPickPhoto
    override val photo: LiveData<File>
        get() = mPhoto
    override val profileUpdated: LiveData<User>
        get() = mProfileUpdated
    override val userFetched: LiveData<User>
        get() = mUserFetched
    override val removePhoto: LiveData<Boolean>
        get() = mRemovePhoto
    override val loading: LiveData<Boolean>
        get() = loadingState()
    override val message: LiveData<Any>
        get() = messageState()


    override fun onImageCropped(uri: Uri, context: Context) {
        try {
            // Any exception from here to the file write is caught and only printed, so photo gets
            // no new value.
            var bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))

            // The millisecond timestamp in the name gives each crop its own file in the app's
            // external pictures directory.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "${System.currentTimeMillis()}_croppedImage.jpeg")

            val fileName = file.createNewFile()
            val byteStream = ByteArrayOutputStream()
            // The whole image is compressed into memory at quality 50 before any bytes reach the
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, //ignored for PNG
                byteStream);
            val bytes = byteStream.toByteArray()
            //write the bytes in file
            val fos = FileOutputStream(file)
            fos.write(bytes)

            fos.flush();
            fos.close();
            // The avatar is recorded only after the bytes have been written.
            mAvatarFile = file
            mPhoto.postValue(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removePhoto() {
        viewModelScope.launch {
            try {
                // A null result skips the local save and the profile update, but the flags below
                // are still cleared.
                val user = repository.deletePhoto()
                user?.let {
                    repository.saveUserLocal(it)
                    mProfileUpdated.postValue(it)
                }
                // With no file and mRemovePhoto set to true, saveProfile later falls to the branch
                // that sends an empty avatar.
                mAvatarFile = null
                mRemovePhoto.postValue(true)
                mPhoto.postValue(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun savePhoto(file: File) {
        mAvatarFile = file
        file?.let {
            // Setting this to false undoes an earlier removal, so saveProfile encodes the new
            // file.
            mRemovePhoto.postValue(false)
            mPhoto.postValue(mAvatarFile)
        }
    }


    /**
     * Fetch user detail
     */
    override fun fetchUserDetail() {
        viewModelScope.launch {
            // Nothing is posted when no user is stored locally, which leaves mUserFetched without
            // a value.
            val user = repository.fetchUserLocal()
            user?.let {
                mUserFetched.postValue(it)
            }
        }
    }

    /**
     * Save profile
     */
    override fun saveProfile(name: String?, email: String?, phone: String?) {
        defaultLaunch(validatorHelper, arrayOf(name, email, phone)) {
            try {
                loadingLiveData().postValue(true)
                val user = mUserFetched.value

                // Example: after removePhoto, mAvatarFile is null and mRemovePhoto is true, so the
                // result is "". With no edits and a fetched user, the stored avatar is kept, or ""
                // if it is null. A new file is sent as compressed Base64.
                val avatarUrl = when {
                    mAvatarFile != null -> {
                        imageHelper.getBase64Compressed(mAvatarFile)
                    }
                    mAvatarFile == null && mRemovePhoto.value != true && user != null -> {
                        user.avatar ?: ""
                    }
                    else -> ""
                }

                // Only name, email, phone and the avatar come from this screen; every other field
                // is copied from the fetched user. The 13th argument is always 1, and
                // trialPeriodAvailable becomes true when no user was fetched.
                val updatedUser = User(
                    user?.id,
                    name,
                    email,
                    user?.token,
                    phone,
                    avatarUrl,
                    user?.message,
                    user?.password,
                    user?.paidBible,
                    user?.paidModules,
                    user?.passwordConfirmation,
                    user?.language
                ,  1
                ,user?.subscription,
                    user?.usedTrial,
                    user?.subscriptionNews,
                    user == null || user.trialPeriodAvailable,
                    user?.availableVoucher)

                repository.saveUserLocal(updatedUser)
                mProfileUpdated.postValue(updatedUser)
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    // The finally block clears loading on both success and error.
                    loadingLiveData().postValue(false)
                }
        }
    }
}
