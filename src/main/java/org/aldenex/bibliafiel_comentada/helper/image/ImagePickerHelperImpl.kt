/*
 * Opens an image cropping screen for a fragment and hands back the cropped picture as a File.
 * showPickerOptions resolves the weakly held fragment, maps the shape flag to a crop shape and
 * posts the work to the main looper. The posted task starts the cropper configured for JPEG output
 * and registers an activity-result callback on the same fragment. That callback turns a successful
 * crop result into a File for onImagePicked. The call returns before the cropper opens, so results
 * arrive only later through that registered callback.
 */
package org.aldenex.bibliafiel_comentada.helper.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.lang.ref.WeakReference

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment

class ImagePickerHelperImpl(
    private val context: Context,
    private val reference: WeakReference<BaseFragment>
) : ImagePickerHelper {

    override fun showPickerOptions(
        squareShape: Boolean,
        fixAspectRatio: Boolean,
        onImagePicked: (File) -> Unit
    ) {
        // If the fragment has been collected, or is no longer attached to a context, the method
        // returns silently and onImagePicked is never called.
        val fragment: BaseFragment = reference.get() ?: return
        if (fragment.context == null)
            return
        // squareShape true gives a rectangular crop frame and false gives an oval one; the aspect
        // ratio is controlled separately by fixAspectRatio.
        val shape = if (squareShape)
            CropImageView.CropShape.RECTANGLE
        else
            CropImageView.CropShape.OVAL
        // Posting to the main looper makes the cropper start on the main thread whatever thread
        // called this method.
        Handler(Looper.getMainLooper()).post(createPickerTask(this, shape, fragment, fixAspectRatio, onImagePicked))
    }

    companion object {
        // Opens the cropper and registers a callback that delivers the cropped file
        private fun createPickerTask(
            imagePickerHelperImpl: ImagePickerHelperImpl,
            shape: CropImageView.CropShape,
            fragment: BaseFragment,
            fixAspectRatio: Boolean,
            onImagePicked: (File) -> Unit
        ): Runnable {
            return Runnable {
                CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityMenuIconColor(
                        ContextCompat.getColor(
                            imagePickerHelperImpl.context,
                            R.color.accent
                        )
                    )
                    .setActivityTitle(imagePickerHelperImpl.context.getString(R.string.adjust_the_photo))
                    .setAutoZoomEnabled(true)
                    .setAllowFlipping(false)
                    .setAllowRotation(false)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setOutputCompressQuality(50)
                    .setCropShape(shape)
                    .setFixAspectRatio(fixAspectRatio)
                    .start(imagePickerHelperImpl.context, fragment)
                // The callback is registered right after start, on the same fragment that receives
                // the cropper's result.
                fragment.setOnActivityResultCallback { requestCode, resultCode, data ->
                    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                        val result = CropImage.getActivityResult(data)
                        // If the result, its uri or the uri's path is null, nothing is delivered.
                        result?.uri?.path?.let {
                            onImagePicked(File(it))
                        }
                    }
                }
            }
        }
    }
}
