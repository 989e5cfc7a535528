/*
 * Declares the color-pick view model marker and a repository that suspends to return color
 * strings.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import org.aldenex.bibliafiel_comentada.base.BaseContract

interface ColorPickContract {
    interface ViewModel : BaseContract.ViewModel

    interface Repository : BaseContract.Repository {
        suspend fun fetchColors(): List<String>
    }
}
