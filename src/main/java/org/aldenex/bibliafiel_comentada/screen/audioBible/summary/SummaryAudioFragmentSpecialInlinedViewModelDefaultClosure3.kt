/*
 * Fetches a ViewModelStore lazily by calling the producer and casting its result to
 * ViewModelStoreOwner; any other result throws ClassCastException.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SummaryAudioFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
