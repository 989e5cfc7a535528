/*
 * Calls the owner producer on each invoke and returns its ViewModelStore. The produced object must
 * be a ViewModelStoreOwner, or the cast throws.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AllHighlightCommentFragmentSpecialInlinedViewModelDefaultClosure3(
    private val `$ownerProducer`: Function0<Any>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (this.`$ownerProducer`.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
