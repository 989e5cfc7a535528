package org.aldenex.bibliafiel_comentada.data.local.image

import java.io.File

interface ImageHelper {
    /** A foto [file] reduzida e comprimida em JPEG, em Base64, como o servidor recebe o avatar */
    fun getBase64Compressed(file: File?): String
}
