/*
 * Declares a single entry point for picking an image, delivered as a File through a callback.
 */
package org.aldenex.bibliafiel_comentada.helper.image

import java.io.File

interface ImagePickerHelper {
    fun showPickerOptions(
        squareShape: Boolean = true,
        fixAspectRatio: Boolean = true,
        onImagePicked: (File) -> Unit
    )
}
