/*
 * Turns an image file into Base64 text: the file is decoded, shrunk so its longer side is at most
 * 512 pixels, compressed as JPEG at quality 80, and encoded without line breaks.
 */
package org.aldenex.bibliafiel_comentada.data.local.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

class ImageHelperImpl(context: Context) : ImageHelper {

    override fun getBase64Compressed(file: File?): String {
        // A null file, or one BitmapFactory cannot decode, returns an empty string.
        val bitmap = file?.let { BitmapFactory.decodeFile(it.absolutePath) } ?: return ""
        // The scale is capped at 1, so small images keep their size; a 2048 by 1024 image gets
        // 0.25 and becomes 512 by 256.
        val scale = minOf(1f, MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        val output = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, output)
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        private const val MAX_SIZE = 512
        private const val QUALITY = 80
    }
}
