package org.aldenex.bibliafiel_comentada.screen.creator.note

import androidx.viewbinding.ViewBinding
import org.aldenex.bibliafiel_comentada.base.BaseFragment

abstract class BaseNoteFormattingFragment<T, VB : ViewBinding> : BaseFragment<VB>() {

    var mListener: OptionSelectedListener<T>? = null // To communicate the option selected

    interface OptionSelectedListener<T> {
        /**
         * Method called when an item from the note formatting panel is selected, it provides the option
         * selected.
         * @param option The option selected.
         */
        fun onOptionSelected(option: T)
    }
}
