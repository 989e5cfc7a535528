/*
 * Lets the user type a voucher code, sends it to RedeemVoucherViewModel and shows the view model's
 * loading, error and success results. Typing clears any shown error and enables the redeem button
 * only for codes of two or more characters. The keyboard's Done action and the button both end in
 * redeemVoucherClick. A success opens a dialog whose button pops this screen. Both the system back
 * button and the toolbar home icon go through actionBackPressed, which pops only while noAction is
 * false.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentRedeemVoucherBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.screen.bible.dialog.setupCustomDialog

class RedeemVoucherFragment : BaseFragment<FragmentRedeemVoucherBinding>() {

    override val module: Module = RedeemVoucherModule

    override val viewModel: RedeemVoucherViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentRedeemVoucherBinding
        get() = FragmentRedeemVoucherBinding::inflate

    /**
     * Each access binds the included toolbar layout again through mBinding, so it must only be
     * used while the view binding exists.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private var noAction: Boolean = false

    /**
     * The dimming overlay and the animation are switched together, so both show for true and both
     * hide for false.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            vwAlpha.isVisible = isLoading
            lavLoad.playOrCancelAnimation(isLoading)
        }
    }

    override fun initObservers() = with(viewModel) {

        loading.observe(this@RedeemVoucherFragment) {
            changeLoading(it)
        }

        error.observe(this@RedeemVoucherFragment) {
            // A null value removes the error text from the input layout.
            mBinding.tilVoucher.error = it
        }

        redeemSuccess.observe(this@RedeemVoucherFragment) {
            // The observed value becomes the dialog's description under a fixed success message.
            setupCustomDialog(
                message = getString(R.string.successfully_voucher),
                description = it,
                textButtonNormal = getString(R.string.ok_thanks),
                onClickButton = { popBackStack() },
                icon = R.drawable.ic_info_success
            )
        }
    }

    override fun initView() {
        // The callback is enabled from creation and tied to this fragment's lifecycle. It takes
        // over the system back press so that it follows the same rule as the toolbar home icon.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    actionBackPressed()
                }

            }
        )
        toolbarBinding.toolbar.activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.redeem_voucher)
            .config()
        initEdits()
    }

    private fun initEdits() = with(mBinding) {
        edtVoucher.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                tilVoucher.error = null
                // For example, "A" leaves the button disabled and "AB" enables it.
                btnRedeem.isEnabled = s.length > 1
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        // A plain tap is forwarded to the field as a long click.
        edtVoucher.setOnClickListener(::performVoucherLongClick)
        edtVoucher.setOnEditorActionListener(::handleEditorAction)
        btnRedeem.setOnClickListener(::redeemVoucherClick)
    }

    fun performVoucherLongClick(view: View) {
        mBinding.edtVoucher.performLongClick()
    }

    private fun handleEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        // Done is consumed even when the button is disabled, so a code that is too short does
        // nothing. Other actions return false and keep their default handling.
        return if (i == EditorInfo.IME_ACTION_DONE) {
            if (mBinding.btnRedeem.isEnabled) {
                mBinding.btnRedeem.callOnClick()
            }
            true
        } else {
            false
        }
    }

    fun redeemVoucherClick(view: View) {
        // The raw field text is sent without trimming.
        viewModel.redeemVoucher(mBinding.edtVoucher.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            actionBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun actionBackPressed() {
        if (noAction.not()) {
            popBackStack()
        }
    }
}
