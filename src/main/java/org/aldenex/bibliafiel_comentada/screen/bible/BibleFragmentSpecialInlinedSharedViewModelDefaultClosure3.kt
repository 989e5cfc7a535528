/*
 * Looks up the ViewModelStore through the supplied owner provider on each call, so the owner is
 * resolved only then.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BibleFragmentSpecialInlinedSharedViewModelDefaultClosure3(
    private val owner: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner().viewModelStore
    }
}
