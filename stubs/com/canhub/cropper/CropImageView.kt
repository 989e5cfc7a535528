// Stands in for the canhub Android-Image-Cropper's CropImageView (com.canhub.cropper), which no registry here
// serves. Written from the app's calls only (CropImageFragment): it shows the picture it is given and crops
// that bitmap to its crop window, then hands back the cropped bitmap and a file holding it.
package com.canhub.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    enum class CropShape { RECTANGLE, OVAL }

    enum class ScaleType(val imageScaleType: ImageView.ScaleType) {
        FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
        CENTER_CROP(ImageView.ScaleType.CENTER_CROP)
    }

    enum class Guidelines { OFF, ON }

    /** What a crop gave: the cropped [bitmap], the file that holds it ([uriContent]) or the [error] */
    open class CropResult(
        val originalUri: Uri?,
        val bitmap: Bitmap?,
        val uriContent: Uri?,
        val error: Exception?,
        val cropRect: Rect?
    ) {
        val isSuccessful: Boolean
            get() = error == null
    }

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private var onSetImageUriComplete: OnSetImageUriCompleteListener? = null
    private var onCropImageComplete: OnCropImageCompleteListener? = null
    private var imageUri: Uri? = null
    private var bitmap: Bitmap? = null
    private var requestedCropRect: Rect? = null
    private var cropWindow: Rect? = null

    var cropShape: CropShape = CropShape.RECTANGLE
    var isAutoZoomEnabled: Boolean = true
    var scaleType: ScaleType = ScaleType.FIT_CENTER
        set(value) {
            field = value
            imageView.scaleType = value.imageScaleType
        }

    /**
     * The crop window in the picture's pixels. A window asked for before the picture is there is kept for it;
     * the part of it that falls on the picture is used, or else the largest square in the picture's centre.
     */
    var cropRect: Rect?
        get() = cropWindow?.let { Rect(it) }
        set(value) {
            requestedCropRect = value?.let { Rect(it) }
            bitmap?.let { cropWindow = windowFor(it) }
        }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        onSetImageUriComplete = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageComplete = listener
    }

    /** Reads the picture at [uri], shows it and tells the listener when it is there (or why it is not) */
    fun setImageUriAsync(uri: Uri) {
        imageUri = uri
        val error = try {
            val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Failed to load image: $uri")
            bitmap = decoded
            cropWindow = windowFor(decoded)
            imageView.setImageBitmap(decoded)
            null
        } catch (e: Exception) {
            e
        }
        post { onSetImageUriComplete?.onSetImageUriComplete(this, uri, error) }
    }

    /** Crops the picture to the crop window, keeps the result in a file of the cache and tells the listener */
    fun croppedImageAsync() {
        val result = try {
            val source = bitmap ?: throw IllegalStateException("No image to crop")
            val window = cropWindow ?: windowFor(source)
            val cropped = Bitmap.createBitmap(source, window.left, window.top, window.width(), window.height())
            val file = File.createTempFile("cropped", ".jpg", context.cacheDir)
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            CropResult(imageUri, cropped, Uri.fromFile(file), null, Rect(window))
        } catch (e: Exception) {
            CropResult(imageUri, null, null, e, null)
        }
        post { onCropImageComplete?.onCropImageComplete(this, result) }
    }

    private fun windowFor(picture: Bitmap): Rect {
        val bounds = Rect(0, 0, picture.width, picture.height)
        val asked = requestedCropRect?.let { Rect(it).apply { sort() } }
        if (asked != null && asked.intersect(bounds) && !asked.isEmpty) return asked
        val side = minOf(picture.width, picture.height)
        val left = (picture.width - side) / 2
        val top = (picture.height - side) / 2
        return Rect(left, top, left + side, top + side)
    }
}
