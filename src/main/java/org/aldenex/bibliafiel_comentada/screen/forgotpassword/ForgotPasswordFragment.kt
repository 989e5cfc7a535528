/*
 * Runs the forgot-password screen, where the user enters an email twice to request a reset link.
 * Each edit to either field reruns validation, which sets field errors and enables the send button
 * only when both entries are well-formed and identical. The button or the keyboard's send action
 * passes the first field's text to the view model, whose loading, message and success LiveData
 * drive the UI. Loading locks input behind an overlay animation, and success shows a confirmation
 * and leaves the screen.
 */
package org.aldenex.bibliafiel_comentada.screen.forgotpassword

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentForgotPasswordBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {
    override val module: Module = forgotPasswordModule
    override val viewModel: ForgotPasswordViewModel by viewModel()
    override val bindingInflater: (LayoutInflater) -> FragmentForgotPasswordBinding =
        FragmentForgotPasswordBinding::inflate
    /**
     * A getter, so the toolbar binding is created anew from the included layout on each access
     * rather than stored.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initView() {
        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.forgot_password)
            .config()

        initListener()
    }

    /**
     * Locks the button and the first email field while a request runs and shows the overlay with
     * its animation; passing false undoes each step.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            btnSend.isEnabled = !isLoading
            edtEmail.isEnabled = !isLoading

            vwAlphaForgotPassword.isVisible = isLoading
            lavLoadForgotPassword.playOrCancelAnimation(isLoading)
        }
    }

    override fun initObservers() {
        viewModel.apply {
            loading.observe(this@ForgotPasswordFragment) { isLoading -> changeLoading(isLoading) }
            message.observe(this@ForgotPasswordFragment) { message -> showMessage(message) }
            // Any emission means the email went out: the confirmation is shown and the screen is
            // popped.
            success.observe(this@ForgotPasswordFragment) {
                showMessage(R.string.we_sent_a_link_to_your_email)
                popBackStack()
            }
        }
    }

    private fun initListener() {
        mBinding.apply {
            with(btnSend) { setOnClickListener { sendEmailForgotPassword() } }
            // One watcher is shared by both fields, so editing either one re-checks both fields
            // and the match between them.
            val emailTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    validateEmail()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            }
            edtEmail.addTextChangedListener(emailTextWatcher)
            edtConfirmEmail.addTextChangedListener(emailTextWatcher)
            // Send only fires when validation has enabled the button, yet the send action is
            // consumed either way; other actions fall through.
            edtEmail.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (btnSend.isEnabled) sendEmailForgotPassword()
                    true
                } else {
                    false
                }
            }
            listOf(
                edtEmail,
                edtConfirmEmail,
            ).onEach { textInputEditText ->
                // A plain tap triggers the field's long-click behaviour
                textInputEditText.setOnClickListener { textInputEditText.performLongClick() }
            }

        }
    }

    /**
     * Null or empty text is rejected before the platform email pattern runs.
     */
    private fun isValidEmail(email: CharSequence?) =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Only the first field's text is sent; the confirmation field serves validation alone.
     */
    private fun sendEmailForgotPassword() {
        viewModel.sendEmailForgotPassword(
            email = mBinding.edtEmail.text?.toString(),
        )
    }

    private fun validateEmail() {
        mBinding.apply {
            val emailText: String = edtEmail.text.toString()
            val confirmEmailText: String = edtConfirmEmail.text.toString()


            val isEmailValid: Boolean = isValidEmail(emailText)
            val isConfirmEmailValid: Boolean = isValidEmail(confirmEmailText)
            val isMatch: Boolean = emailText == confirmEmailText

            if (!isEmailValid)
                tilEmail.error = getString(R.string.invalid_email)
            else
                tilEmail.error = null

            // Confirm-field errors appear only past two characters, e.g. "ab" sets none, so a
            // short partial entry is not flagged while typing.
            if (edtConfirmEmail.text.toString().length > 2) {
                if (!isConfirmEmailValid)
                    tilConfirmEmail.error = getString(R.string.invalid_email)
                else if (!isMatch)
                    tilConfirmEmail.error = getString(R.string.emails_dont_match)
                else
                    tilConfirmEmail.error = null
            }
            btnSend.isEnabled = isEmailValid && (isConfirmEmailValid && isMatch)
        }
    }
}
