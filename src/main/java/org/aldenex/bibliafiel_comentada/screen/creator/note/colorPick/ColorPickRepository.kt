/*
 * Supplies the color strings read by the file reader helper to the color-pick view model.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelper

class ColorPickRepository(

        private val fileReaderHelper: FileReaderHelper
) : ColorPickContract.Repository {

    override suspend fun fetchColors(): List<String> {

        // A null result from the helper becomes an empty list, so callers never receive null.
        return fileReaderHelper.fetchColors() ?: emptyList()
    }

    suspend fun clearPreferencesData() {

        // Nothing

    }

}
