/*
 * Shows a dialog whose content is just the inflated success layout, with no dependency module, no
 * view model, and empty observer and view setup.
 */
package org.aldenex.bibliafiel_comentada.screen.successDialog

import android.view.LayoutInflater
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseDialogFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.databinding.DialogSuccessBinding

/**
 * Dialog to present success.
 */
class SuccessDialog : BaseDialogFragment<DialogSuccessBinding>() {
    override val module: Module? = null
    override val viewModel: BaseViewModel? = null
    /**
     * Returns the generated inflate function, so the dialog's views come from
     * DialogSuccessBinding.
     */
    override val bindingInflater: (LayoutInflater) -> DialogSuccessBinding
        get() = DialogSuccessBinding::inflate

    override fun initObservers() {
    }

    override fun initView() {
    }
}
