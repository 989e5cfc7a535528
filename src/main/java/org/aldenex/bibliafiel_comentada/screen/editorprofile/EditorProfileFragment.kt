/*
 * Runs the profile editing screen: it loads the current user through the view model, fills the
 * name, email and phone fields and enables saving only while the name and email pass validation.
 * Photo changes follow a chain of callbacks: a bottom sheet choice leads to pickPhoto, which
 * checks permissions, then launches the camera or gallery, then navigates to a crop screen whose
 * result is copied into an app file and handed to viewModel.savePhoto. The chain's callbacks share
 * three mutable fields: outputUri, isGallery and photoSelected. All activity-result launchers are
 * created as field initializers, because the framework requires registration before the fragment
 * is created.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentEditorProfileBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentEditorProfileFieldsBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.isAtLeastQ
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtonsLarges
import org.aldenex.bibliafiel_comentada.util.dialogs.showCustomDialogMessage
import org.aldenex.bibliafiel_comentada.util.widget.AvatarView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

@Suppress("SameParameterValue")
class EditorProfileFragment : BaseFragment<FragmentEditorProfileBinding>() {

    override val viewModel: EditorProfileViewModel by viewModel()
    override val module: Module = editorProfileModule
    override val bindingInflater: (LayoutInflater) -> FragmentEditorProfileBinding
        get() = FragmentEditorProfileBinding::inflate

    /**
     * Holds whatever was last shown as the avatar, either a String from the user record or a File
     * from a new pick; showViewPhoto reads it to decide what to display.
     */
    private var photoSelected: Any? = null

    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private val includeFormFields: FragmentEditorProfileFieldsBinding
        get() = FragmentEditorProfileFieldsBinding.bind(mBinding.includeFields.root)

    override fun initObservers() {
        // The loading observer is a separate handler object; the other observers below map view
        // model events onto views, dialogs and launchers.
        viewModel.loading.observe(this, EditorProfileFragmentInitObserversClosure)
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.userFetched.observe(this) {
            // A null user is ignored, so the fields keep their current contents.
            setDataInView(it ?: return@observe)
        }
        viewModel.photo.observe(this) {
            photoSelected = it
            setupAvatar(it)
        }
        viewModel.profileUpdated.observe(this) {
            // After the update is reported, the success card is shown and hidden again 1500 ms
            // later.
            notifyProfileUpdated(9995, it)
            mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.apply {
                visibility = View.VISIBLE
                Handler().postDelayed({ mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.visibility = View.GONE }, 1500L)
            }
        }
        viewModel.pickPhoto.observe(this) {
            // This launches the library crop activity directly; its result arrives in onCropResult
            // and goes to viewModel.onImageCropped. The camera and gallery path crops through a
            // separate screen instead.
            cropImage.launch(options(null, EditorProfileFragmentInitObserversClosure6x1(this)))
        }
        viewModel.warningNoPermission.observe(this) {
            // Shows a two-button dialog whose second button uses a handler built with this
            // fragment, while the "Ok" button uses a handler that needs no fragment.
            setupDialogTwoButtonsLarges(
                getString(R.string.warning_no_permission),
                "Ok",
                EditorProfileFragmentInitObserversClosure7x1,
                getString(R.string.settings),
                EditorProfileFragmentInitObserversClosure7x2(this),
            )
        }
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.edit_profile)
            .config()
        mBinding.apply {
            layoutFeedbackSuccess.tvMessageSuccess.setText(R.string.successfully_changed_data)
            // Both edit icons open the same photo options sheet; the safe call skips any icon that
            // the inflated layout lacks.
            listOf(ivEdit, ivEditBackground).forEach { item ->
                item?.setOnClickListener { setupBottomSheetPhoto() }
            }
            initEdits()
            btnSaveEditorProfile.setOnClickListener { saveProfile() }
        }
    }

    private fun fetchIniData() {
        viewModel.fetchUserDetail()
    }

    private fun initEdits() {
        // Only name and email are watched, so phone edits never change whether the save button is
        // enabled.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mBinding.btnSaveEditorProfile.isEnabled = enabledButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        }
        includeFormFields.edtName.addTextChangedListener(textWatcher)
        includeFormFields.edtEmail.addTextChangedListener(textWatcher)
        listOf(
            includeFormFields.edtName,
            includeFormFields.edtEmail,
            includeFormFields.edtPhone,
        ).forEach {
            // A plain click on any of the three fields is forwarded to that field's long-click
            // handling.
            it.setOnClickListener { _ ->
                it.performLongClick()
            }
        }
    }

    /**
     * Has a side effect: besides returning the result, it sets or clears the email error on every
     * text change. The result is true only for a name of at least three characters together with a
     * valid email; for example, "Al" with a valid email gives false.
     */
    private fun enabledButton(): Boolean {
        val isValidEmail = Util.isValidEmail(includeFormFields.edtEmail.text.toString())
        if (!isValidEmail) {
            includeFormFields.tilEmail.error = getString(R.string.invalid_email)
        } else {
            includeFormFields.tilEmail.error = null
        }
        return includeFormFields.edtName.text.toString().length >= 3 && isValidEmail
    }

    private fun setupBottomSheetPhoto() {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_options_image, null)
        view.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btnShowPicture)?.setOnClickListener {
            showViewPhoto()
            dialog.dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btnTakePicture)?.setOnClickListener {
            pickPhoto(false)
            dialog.dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btnChoosePicture)?.setOnClickListener {
            // Only the gallery option writes isGallery; the camera option leaves the field as it
            // was and passes false directly to pickPhoto.
            isGallery = true
            pickPhoto(true)
            dialog.dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btnDeletePicture)?.setOnClickListener {
            // The confirm and cancel handlers are separate objects; the sheet closes as soon as
            // the confirmation dialog is shown, before the user answers.
            showCustomDialogMessage(
                R.drawable.ic_info_yellow,
                getString(R.string.warning_title),
                getString(R.string.are_you_sure_want_delete_photo),
                getString(R.string.yes),
                EditorProfileFragmentSetupBottomSheetPhotoClosure5x1(this),
                getString(R.string.no),
                EditorProfileFragmentSetupBottomSheetPhotoClosure5x2,
                true,
            )
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.show()
    }

    // region - Show Modal Image -
    private fun showViewPhoto() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.modal_photo)
        dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }
        val ivAvatar = dialog.findViewById<AvatarView>(R.id.ivAvatar)
        // Uses the same type dispatch as setupAvatar; any other value, including null, is shown
        // through an empty string.
        when (photoSelected) {
            is String -> ivAvatar.setAvatar(photoSelected as String)
            is File -> ivAvatar.setAvatar(photoSelected as File)
            else -> ivAvatar.setAvatar("")
        }
        dialog.show()
    }
    // endregion - Show Modal Image -

    // region - Link & Result For Camera Or Gallery -
    internal var outputUri: Uri? = null
    private var isGallery: Boolean = false
    /**
     * Registered at field initialization, before the fragment is created, as the result API
     * requires; the launchers below follow the same rule.
     */
    private val cropImage = registerForActivityResult(CropImageContract(), ::onCropResult)

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture(), ::onTakePictureResult)
    private val pickImageGallery = registerForActivityResult(ActivityResultContracts.GetContent(), ::onPickPhotoGalleryResult)

    private val androidSettingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAndroidSettingsResult)

    /**
     * From Android Q onward only the camera permission is requested; older versions also ask for
     * external storage read and write.
     */
    private val permissions = if (isAtLeastQ()) {
        arrayOf(Manifest.permission.CAMERA)
    } else {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    private val cameraAndStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult)

    private fun onAndroidSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The user returning from system settings with RESULT_OK retries the camera directly,
            // whatever isGallery holds.
            pickPhoto(isGallery = false)
        }
    }

    private fun onTakePictureResult(result: Boolean) {
        // On success, the camera has written its image to outputUri, which is then passed on to
        // the crop screen.
        if (result) startCameraWithUri()
    }

    private fun onPickPhotoGalleryResult(result: Uri?) {
        if (result != null) {
            // The picked content URI replaces the file URI prepared in setupOutputUri, so the crop
            // screen works on the gallery item.
            outputUri = result
            isGallery = true
            startCameraWithUri()
        }
    }

    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            result.uriContent?.let {
                viewModel.onImageCropped(it, requireContext())
            }
        }
    }

    private fun onPermissionsResult(permissionsResult: Map<String, Boolean>) {
        if (permissionsResult.isNotEmpty()) {
            // The first denied permission decides the outcome: after the dialog is shown or
            // skipped, the method returns without picking a photo. Only when every entry is
            // granted, or the map is empty, does it retry pickPhoto with the stored isGallery
            // flag.
            permissionsResult.forEach { permission ->
                if (!permission.value) {
                    shouldShowRequestPermissionRationale(permissions).let {
                        if (it) {
                            AlertDialog.Builder(requireContext()).apply {
                                setMessage(getString(R.string.review_your_camera_permissions_in_settings))
                                setPositiveButton(getString(R.string.go_to_permissions)) { _, _ ->
                                    showAndroidSettings()
                                }
                                setNegativeButton(getString(android.R.string.cancel)) { _, _ ->
                                    showMessage(getString(R.string.review_your_camera_permissions_in_settings))
                                }
                            }.create().show()
                        }
                    }
                    return
                }
            }
        }
        pickPhoto(isGallery)
    }
    // endregion - Link & Result For Camera Or Gallery -

    // region - Data In View -
    private fun setDataInView(data: User) {
        includeFormFields.edtName.setText(data.name)
        includeFormFields.edtEmail.setText(data.email)
        setupAvatar(data.avatar)
        // Builds a character class from the quoted text, so the characters ( - . + ) are removed
        // literally; then whitespace is stripped. For example, "(11) 9876-5432" becomes
        // "1198765432".
        val regex = "[${Pattern.quote("(-.+)")}]".toRegex()
        // A null phone returns early, after name, email and avatar have already been set.
        val valueWithoutRegex = data.phone?.replace(regex, "")?.replace("\\s+".toRegex(), "") ?: return
        if (valueWithoutRegex.isNotEmpty()) {
            includeFormFields.edtPhone.setText(valueWithoutRegex)
        }
    }
    // endregion - Data In View -

    // region - Process - Save - Profile -
    private fun saveProfile() {
        hideKeyboard()
        // The values are passed to the view model as typed; validation here relies only on the
        // save button's enabled state.
        val name = includeFormFields.edtName.text?.toString()
        val email = includeFormFields.edtEmail.text?.toString()
        val phone = includeFormFields.edtPhone.text?.toString()
        viewModel.saveProfile(name = name, email = email, phone = phone)
    }
    // endregion - Process - Save - Profile -

    // region - Start Camera / Gallery With - Result -
    private fun startCameraWithUri() {
        // Sends outputUri as a string together with isGallery; the crop screen replies under
        // "keyCropImage" with a Pair whose first element is the cropped image URI.
        navigateForResult(
            "keyCropImage",
            EditorProfileFragmentDirections.actionEditorProfileFragmentToCropImageFragment(outputUri.toString(), isGallery),
        ) { path: Pair<Uri?, *> ->
            loadImageInView(path.first)
        }
    }
    // endregion - Start Camera / Gallery With - Result -

    // region - Load Image In View -
    private fun loadImageInView(uriFilePath: Uri?) {
        // A null URI does nothing. Any exception while copying is printed and swallowed, leaving
        // both the avatar and the view model unchanged.
        if (uriFilePath != null) {
            try {
                val file = createFileFromUri(requireContext(), uriFilePath)
                if (file != null) {
                    // The view model receives a File copied into app storage rather than the
                    // content URI returned by the crop screen.
                    viewModel.savePhoto(file)
                    setupAvatar(file)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    // endregion - Load Image In View -

    private fun setupOutputUri() {
        // A URI is created only when none exists; onResume clears outputUri, so a later pick
        // builds a new temp file. The authority is the package name plus AUTHORITY_SUFFIX, which
        // must match a FileProvider declared for the app.
        if (outputUri == null) {
            val context = requireContext()
            outputUri = FileProvider.getUriForFile(
                context,
                context.applicationContext?.packageName + AUTHORITY_SUFFIX,
                createImageFile(),
            )
        }
    }

    internal fun setupAvatar(photo: Any?) {
        // A null photo keeps the previous photoSelected, yet the view below is still reset through
        // an empty string.
        if (photo != null) {
            photoSelected = photo
        }
        when (photo) {
            is String -> mBinding.avatarView.setAvatar(photo)
            is File -> mBinding.avatarView.setAvatar(photo)
            else -> mBinding.avatarView.setAvatar("")
        }
    }

    /**
     * Create a file path to be sent as an argument as an output stream
     */
    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(): File {
        // The prefix follows the form "JPEG_yyyyMMdd_HHmmss_". createTempFile appends random
        // digits and ".jpg", so two calls within the same second still get different files. If the
        // pictures directory is null, File.createTempFile falls back to the system temp directory.
        return File.createTempFile(
            FILE_NAMING_PREFIX + SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date()) + FILE_NAMING_SUFFIX,
            /* prefix */
            FILE_FORMAT,
            /* suffix */
            activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            /* directory */
        )
    }

    private fun pickPhoto(isGallery: Boolean) {
        // Needs every entry in permissions to be granted. Otherwise the permission request runs,
        // and onPermissionsResult calls this method again once all are granted.
        if (Util.permissionsGranted(requireContext(), permissions)) {
            setupOutputUri()
            if (isGallery) {
                pickImageGallery.launch("image/*")
            } else {
                // TakePicture writes the full-size image into outputUri, which is why
                // setupOutputUri must run first.
                takePicture.launch(outputUri)
            }
        } else {
            cameraAndStoragePermissionLauncher.launch(permissions)
        }
    }

    private fun showAndroidSettings() {
        // Opens this app's system details page; the result returns through
        // onAndroidSettingsResult.
        val uri: Uri = Uri.fromParts("package", context?.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        androidSettingResultLauncher.launch(intent)
    }

    private fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        // Returns true as soon as any permission either warrants a rationale or is still not
        // granted. For example, a camera permission that is denied with no rationale flag still
        // returns true through the second check.
        permissions.forEach { permission ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                return true
            } else if (!Util.permissionsGranted(requireContext(), arrayOf(permission))) {
                return true
            }
        }
        return false
    }

    private fun createFileFromUri(context: Context, uri: Uri): File? {
        // Returns null when the resolver gives no stream; any exception from opening or copying
        // propagates to the caller's catch block.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null

        // Create a temporary file
        val tempFile = createTempFile(context)

        // Copy content from the inputStream to the temporary file
        val outputStream = FileOutputStream(tempFile)
        copyFile(inputStream, outputStream)
        outputStream.close()
        // Both streams are closed only after a complete copy.
        inputStream.close()

        return tempFile
    }

    fun createTempFile(context: Context): File {
        // Temporary file in the app's external files directory
        return File.createTempFile("temp_image_", FILE_FORMAT, context.getExternalFilesDir(null))
    }

    fun copyFile(inputStream: InputStream, outputStream: FileOutputStream) {
        val buffer = ByteArray(4 * 1024) // 4 kB buffer size
        var readBytes: Int

        // Reads until read returns -1 and writes only the bytes actually read. For example, a
        // 10000-byte stream is written in chunks of 4096, 4096 and 1808.
        while (inputStream.read(buffer).also { readBytes = it } != -1) {
            outputStream.write(buffer, 0, readBytes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user is requested once per fragment creation, not on every view recreation.
        fetchIniData()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen resumes, so a stale URI from an earlier capture or gallery
        // pick is not reused by the next pickPhoto.
        outputUri = null
    }

    companion object {
        /**
         * Used with the default locale to build the timestamp part of camera file names.
         */
        const val DATE_FORMAT = "yyyyMMdd_HHmmss"
        const val AUTHORITY_SUFFIX = ".cropper.fileprovider"

        const val FILE_NAMING_PREFIX = "JPEG_"
        const val FILE_NAMING_SUFFIX = "_"
        const val FILE_FORMAT = ".jpg"
    }
}
