/*
 * Runs the password step of sign-up: it requests the stored pre-registration, watches both
 * password fields, and enables Continue only when both fields hold at least eight characters and
 * match. Continue hides the keyboard and sends both texts, trimmed, to the view model's register.
 * The fragment reacts to three view-model streams. Loading locks the fields behind an overlay, a
 * String message shows a red warning card for two seconds, and redirectToHome navigates to the
 * welcome screen.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentRegisterPasswordBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation

class PasswordRegisterFragment : BaseFragment<FragmentRegisterPasswordBinding>() {

    override val module: Module = passwordRegisterModule

    override val viewModel: PasswordRegisterViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentRegisterPasswordBinding
        get() = FragmentRegisterPasswordBinding::inflate

    /**
     * region
     * INIT METHODS
     */
    override fun initView() {
        viewModel.getPreRegister()
        // The shared feedback card is restyled as a warning with a red card, warning icon and dark
        // red text, so every message shown in it looks like an error.
        mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.setCardBackgroundColor(resources.getColorStateList(R.color.red_light))
        mBinding.layoutFeedbackSuccess.ivInfoFeedback.setImageResource(R.drawable.ic_warning)
        mBinding.layoutFeedbackSuccess.tvMessageSuccess.setTextColor(resources.getColorStateList(
            R.color.red_dark
        ))
        initEdits()
        initButtons()
    }

    override fun initObservers() {
        viewModel.redirectToHome.observe(this, {
            findNavController().navigate(PasswordRegisterFragmentDirections.actionPasswordRegisterFragmentToWelcomeRegisterFragment())
        })

        viewModel.loading.observe(this, { isLoading -> changeLoading(isLoading) })

        // showSuccessMessage displays only String values, so a message of any other type is
        // dropped silently.
        viewModel.message.observe(this, { showSuccessMessage(it) })
    }
    /**
     * endregion
     * INIT METHODS
     */

    /**
     * region
     * OBSERVERS MANAGERS
     */
    private fun changeLoading(isLoading: Boolean) = with(mBinding) {
        // The overlay and the disabled fields stop the passwords from changing while a request
        // runs; the Continue button's state is not touched here.
        vwAlphaRegister.isVisible = isLoading
        edtPasswordRegister.isEnabled = !isLoading
        edtConfirmPasswordRegister.isEnabled = !isLoading
        lavLoadRegister.playOrCancelAnimation(isLoading)
    }

    private fun showSuccessMessage(message: Any?) {
        when (message) {
            is String -> {
                mBinding.layoutFeedbackSuccess.tvMessageSuccess.text = message
                mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = true
                // Hides the card after 2000 ms, and the view check skips the hide if the
                // fragment's view is gone by then.
                Handler().postDelayed({
                    if (view != null) mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = false
                }, 2000)
            }
        }
    }
    /**
     * endregion
     * OBSERVERS MANAGERS
     */

    /**
     * region
     * BUTTONS
     */
    private fun initEdits() {
        // Revalidates both fields whenever either one changes
        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                validatePassword()
            }
        }

        mBinding.edtPasswordRegister.addTextChangedListener(passwordWatcher)
        mBinding.edtConfirmPasswordRegister.addTextChangedListener(passwordWatcher)

        // Done on the confirmation keyboard submits only when Continue is already enabled, so it
        // cannot bypass validation. Returning true marks the action as handled, and any other
        // action falls through to default handling.
        mBinding.edtConfirmPasswordRegister.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (mBinding.btnContinue.isEnabled) {
                        mBinding.btnContinue.callOnClick()
                    }
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }

        // Turns a plain tap on either field into that field's long-click handling.
        listOf(mBinding.edtPasswordRegister, mBinding.edtConfirmPasswordRegister).forEach { editText ->
            editText.setOnClickListener { editText.performLongClick() }
        }
    }

    private fun initButtons() {
        mBinding.btnContinue.setOnClickListener {
            hideKeyboard()
            // Only this call trims; validation checks the raw text. For example, " abcdefg" typed
            // in both fields counts as 8 characters and enables Continue, but only "abcdefg" is
            // sent.
            viewModel.register(
                mBinding.edtPasswordRegister.text.toString().trim(),
                mBinding.edtConfirmPasswordRegister.text.toString().trim()
            )
        }
    }
    /**
     * endregion
     * BUTTONS
     */

    /**
     * region
     * UTILS
     */
    private fun validatePassword() {
        // The comparison is exact and includes spaces and letter case.
        val isValid = mBinding.edtPasswordRegister.text.toString() == mBinding.edtConfirmPasswordRegister.text.toString()

        // For example, "secret12" in both fields (8 characters each, equal) enables Continue.
        // "secret1" in either field, or two different texts, keeps it disabled.
        mBinding.btnContinue.isEnabled = mBinding.edtPasswordRegister.text.toString().length >= 8 &&
            mBinding.edtConfirmPasswordRegister.text.toString().length >= 8 &&
            isValid

        when {
            // While the confirmation is shorter than 8 characters, the error is left as it was, so
            // an earlier mismatch message stays visible. From 8 characters on, a mismatch sets the
            // error and a match clears it.
            mBinding.edtConfirmPasswordRegister.text.toString().length < 8 -> {
                // Confirmation still too short to compare
            }
            isValid.not() -> mBinding.tilConfirmPasswordRegister.error = getString(R.string.error_passwords_do_not_match)
            else -> {
                mBinding.tilConfirmPasswordRegister.error = null
            }
        }
    }
    /**
     * endregion
     * UTILS
     */
}
