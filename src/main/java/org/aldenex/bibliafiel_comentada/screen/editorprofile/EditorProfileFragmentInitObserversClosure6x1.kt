/*
 * Configures the crop screen options for an image picked from the editor profile screen. It reads
 * the menu icon color, the title and the crop button text from the owning fragment's context. It
 * turns on guidelines and auto zoom, turns off flipping and rotation, and asks for a fixed-ratio
 * oval crop saved as JPEG.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import org.aldenex.bibliafiel_comentada.R

internal class EditorProfileFragmentInitObserversClosure6x1(
    private val owner: EditorProfileFragment
) : (com.canhub.cropper.CropImageContractOptions) -> Unit {
    override fun invoke(options: CropImageContractOptions) {
        with(options) {
            setGuidelines(CropImageView.Guidelines.ON)
            setActivityMenuIconColor(
                ContextCompat.getColor(owner.requireContext(), R.color.accent))
            setActivityTitle(
                owner.requireContext().getString(R.string.adjust_picture_to_the_center))
            setCropMenuCropButtonTitle(owner.requireContext().getString(R.string.crop))
            this.setAutoZoomEnabled(true)
            this.setAllowFlipping(false)
            this.setAllowRotation(false)
            this@with.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
            // The quality is on Bitmap's 0 to 100 scale, so 50 gives a smaller file with less
            // detail.
            this@with.setOutputCompressQuality(50)
            this@with.setCropShape(CropImageView.CropShape.OVAL)
            this@with.setFixAspectRatio(true)
        }
    }
}
