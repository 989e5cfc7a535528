/*
 * Collects an email twice, checks both entries on every edit, and passes the trimmed first entry
 * to the view model when Continue is pressed. initView asks the view model for the stored
 * pre-register and styles the feedback card as a warning. initObservers shows view model output:
 * the name fills the title, loading locks the inputs, messages appear in the card for two seconds,
 * and a NavDirections value triggers navigation. The Continue button's enabled state, set only by
 * validateEmail, gates both a tap and the keyboard Done action.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.emailregister

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentRegisterEmailBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack

class EmailRegisterFragment: BaseFragment<FragmentRegisterEmailBinding>() {

    // FROM KOIN
    override val viewModel: EmailRegisterViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentRegisterEmailBinding
        get() = FragmentRegisterEmailBinding::inflate
    override val module: Module = emailRegisterModule

    override fun initView() {
        viewModel.getPreRegister()
        // The feedback card is recoloured red with a warning icon, so every message the view model
        // posts is shown as an alert.
        mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.setCardBackgroundColor(resources.getColorStateList(R.color.red_light, null))
        mBinding.layoutFeedbackSuccess.ivInfoFeedback.setImageResource(R.drawable.ic_warning)
        mBinding.layoutFeedbackSuccess.tvMessageSuccess.setTextColor(resources.getColorStateList(R.color.red_dark))
        initEdits()
        initButtons()
    }

    override fun initObservers() {
        viewModel.redirectToNext.observe(this) { findNavController().navigate(it)  }

        viewModel.preRegisterUser.observe(this) {
            mBinding.tvRegisterTitle.text = getString(R.string.great_name, it.name)
        }

        viewModel.loading.observe(this) {
            changeLoading(it)
        }

        viewModel.message.observe(this) {
            message ->
                message?.let {
                    mBinding.layoutFeedbackSuccess.tvMessageSuccess.text = it as String
                    mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = true

                    // Codigo que esconde a o root depois de 2s
                    Handler().postDelayed({ if (view != null) mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = false }, 2000)
                }
        }
    }

    /**
     * Shows an overlay and locks both email fields while isLoading is true, and restores them when
     * it is false.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            vwAlphaRegister.isVisible = isLoading
            edtEmailRegister.isEnabled = !isLoading
            edtConfirmEmailRegister.isEnabled = !isLoading
            lavLoadRegister.playOrCancelAnimation(isLoading)
        }
    }

    private fun initButtons() {
        mBinding.apply {
            btnContinue.setOnClickListener {
                hideKeyboard()
                // Only the first field is sent, and it is trimmed; the confirm field counts only
                // through validateEmail enabling the button.
                viewModel.savePreRegister(edtEmailRegister.text.toString().trim())
            }
            btnBack.setOnClickListener { popBackStack() }
        }
    }

    private fun initEdits(){
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                validateEmail()
            }
        }

        mBinding.apply {
            edtEmailRegister.addTextChangedListener(textWatcher)
            edtConfirmEmailRegister.addTextChangedListener(textWatcher)

            // Done on the confirm field submits only when the button is enabled; returning true
            // consumes the action either way.
            edtConfirmEmailRegister.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    //Method when user clicks IME action button

                    if (btnContinue.isEnabled){
                        btnContinue.callOnClick()
                    }
                    true
                } else {
                    false
                }
            }

            // A plain tap on either field is passed on as a long click.
            listOf(
                edtEmailRegister,
                edtConfirmEmailRegister
            ).forEach { editText ->
                editText.setOnClickListener { editText.performLongClick() }
            }
        }
    }

    /**
     * Null or empty input is rejected before the platform EMAIL_ADDRESS pattern, which must match
     * the whole text.
     */
    private fun isValidEmail( email: CharSequence?) : Boolean{
        if (email.isNullOrEmpty()) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Runs after each edit of either field, so both errors and the button state are rebuilt from
     * the current text of both.
     */
    private fun validateEmail() {
        mBinding.apply {
            val isValidEmail = isValidEmail(edtEmailRegister.text.toString())
            val emailConfirmValid = isValidEmail(edtConfirmEmailRegister.text.toString())
            val emailsMatches = edtEmailRegister.text.toString() == edtConfirmEmailRegister.text.toString()

            if (!isValidEmail) tilEmailRegister.error = getString(R.string.invalid_email)
            else tilEmailRegister.error = null

            // The confirm error changes only once that field holds 3 or more characters; with "ab"
            // an earlier error stays, though the button below still updates.
            if (edtConfirmEmailRegister.text.toString().length > 2){
                if (!emailConfirmValid) tilConfirmEmailRegister.error = getString(R.string.invalid_email)
                else if (!emailsMatches) tilConfirmEmailRegister.error = getString(R.string.emails_dont_match)
                else tilConfirmEmailRegister.error = null
            }

            btnContinue.isEnabled = isValidEmail && emailConfirmValid && emailsMatches
        }
    }
}
