/*
 * Holds one mutable Boolean LiveData for a selected mode, which starts with no value until one is
 * set.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

@Deprecated("unused")
class HighlightSharedViewModel: ViewModel() {
    var selectedMode = MutableLiveData<Boolean>()
}
