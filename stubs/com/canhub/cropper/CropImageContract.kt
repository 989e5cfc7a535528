// Stands in for the canhub Android-Image-Cropper's activity contract (com.canhub.cropper), which no registry
// here serves. Written from the app's calls only: EditorProfileFragment registers it with its options; the
// screen that crops is the library's own activity, which has no stand-in here (the app crops in its
// CropImageFragment), so the contract names the picture and its options and reads back the cropped one.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** The picture to crop ([uri]; null lets the user pick one) and how to crop it */
class CropImageContractOptions(val uri: Uri?) {
    var guidelines: CropImageView.Guidelines = CropImageView.Guidelines.OFF
        private set
    var activityMenuIconColor: Int = 0
        private set
    var activityTitle: CharSequence = ""
        private set
    var cropMenuCropButtonTitle: CharSequence? = null
        private set
    var autoZoomEnabled: Boolean = true
        private set
    var allowFlipping: Boolean = true
        private set
    var allowRotation: Boolean = true
        private set
    var outputCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private set
    var outputCompressQuality: Int = 90
        private set
    var cropShape: CropImageView.CropShape = CropImageView.CropShape.RECTANGLE
        private set
    var fixAspectRatio: Boolean = false
        private set

    fun setGuidelines(value: CropImageView.Guidelines) = apply { guidelines = value }
    fun setActivityMenuIconColor(value: Int) = apply { activityMenuIconColor = value }
    fun setActivityTitle(value: CharSequence) = apply { activityTitle = value }
    fun setCropMenuCropButtonTitle(value: CharSequence?) = apply { cropMenuCropButtonTitle = value }
    fun setAutoZoomEnabled(value: Boolean) = apply { autoZoomEnabled = value }
    fun setAllowFlipping(value: Boolean) = apply { allowFlipping = value }
    fun setAllowRotation(value: Boolean) = apply { allowRotation = value }
    fun setOutputCompressFormat(value: Bitmap.CompressFormat) = apply { outputCompressFormat = value }
    fun setOutputCompressQuality(value: Int) = apply { outputCompressQuality = value }
    fun setCropShape(value: CropImageView.CropShape) = apply { cropShape = value }
    fun setFixAspectRatio(value: Boolean) = apply { fixAspectRatio = value }
}

/** Options for the picture at [uri], set by [builder] */
fun options(uri: Uri? = null, builder: (CropImageContractOptions) -> Unit = {}): CropImageContractOptions =
    CropImageContractOptions(uri).also(builder)

class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent =
        Intent(ACTION_CROP).setPackage(context.packageName).apply {
            input.uri?.let { setDataAndType(it, "image/*") }
            putExtra(EXTRA_CROP_SHAPE, input.cropShape.name)
            putExtra(EXTRA_FIX_ASPECT_RATIO, input.fixAspectRatio)
        }

    /** The crop activity answers with the cropped picture's Uri as the result's data */
    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val cropped = intent?.data
        val error = if (resultCode == Activity.RESULT_OK && cropped != null) null else Exception("cropping cancelled")
        return CropImageView.CropResult(null, null, cropped, error, null)
    }

    companion object {
        private const val ACTION_CROP = "com.canhub.cropper.CROP"
        private const val EXTRA_CROP_SHAPE = "cropShape"
        private const val EXTRA_FIX_ASPECT_RATIO = "fixAspectRatio"
    }
}
