/*
 * Screen for choosing a new password. The save button reads both fields and hands them to the view
 * model, and the fragment reacts to its loading, success and message streams. While a request
 * runs, the button and fields are disabled. On success the fields are cleared and a success card
 * shows for two seconds.
 */
package org.aldenex.bibliafiel_comentada.screen.changepassword

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentChangePasswordBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.showMessage

/** Troca da senha da conta, aberta pela tela de segurança */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {
    /**
     * Koin module that declares this screen's view model, validator and repository.
     */
    override val module: Module = changePasswordModule
    /**
     * Resolved from Koin through the factory declared in changePasswordModule.
     */
    override val viewModel: ChangePasswordViewModel by viewModel()
    override val bindingInflater: (LayoutInflater) -> FragmentChangePasswordBinding =
        FragmentChangePasswordBinding::inflate
    /**
     * Binds a new wrapper around the included toolbar on each access instead of keeping one.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initView() {
        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.change_password)
            .config()

        // The save handler gets 1 and the fragment itself, the argument type onSaveClick takes.
        // The field handlers below get 0 and the field, the argument type performLongClickOnField
        // takes.
        mBinding.btnSaveNewPassword.setOnClickListener(ChangePasswordClickHandler(1, this))
        listOf(mBinding.edtNewPassword, mBinding.edtConfirmNewPassword).forEach { editText ->
            // A plain tap triggers the field's long-click behaviour
            editText.setOnClickListener(ChangePasswordClickHandler(0, editText))
        }
    }

    override fun initObservers() {
        viewModel.loading.observe(this, ChangePasswordObserver(0, { isLoading: Boolean -> changeLoading(isLoading) }))
        // Success only shows the card; the posted Unit carries no data.
        viewModel.passwordChanged.observe(this, ChangePasswordObserver(1, { _: Unit -> showPasswordChanged() }))
        viewModel.message.observe(this, ChangePasswordObserver(2, this))
    }

    /**
     * All three views switch together, so while a request runs the button cannot start another one
     * and neither field can be edited.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.apply {
            btnSaveNewPassword.isEnabled = !isLoading
            edtNewPassword.isEnabled = !isLoading
            edtConfirmNewPassword.isEnabled = !isLoading
        }
    }

    private fun changePassword() {
        hideKeyboard()
        // Empty fields can give null text here, which reaches the validator as a null argument and
        // is reported as an unfilled password.
        viewModel.changePassword(
            mBinding.edtNewPassword.text?.toString(),
            mBinding.edtConfirmNewPassword.text?.toString()
        )
    }

    /** A senha foi trocada: avisa e limpa os campos */
    private fun showPasswordChanged() {
        // The fields are cleared before the card shows, so the new password no longer sits in the
        // inputs.
        mBinding.edtNewPassword.text = null
        mBinding.edtConfirmNewPassword.text = null
        mBinding.layoutFeedbackSuccess.tvMessageSuccess.setText(R.string.password_changed)
        mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = true
        // After 2000 ms the card hides only if the fragment still has a view. Once the view is
        // destroyed, the delayed callback does nothing.
        mBinding.root.postDelayed({ view?.let { mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.isVisible = false } }, 2000)
    }

    /** Os passos dos cliques e observadores da tela ([ChangePasswordClickHandler], [ChangePasswordObserver]) */
    companion object {
        @JvmStatic
        fun onSaveClick(fragment: ChangePasswordFragment, view: View) = fragment.changePassword()

        @JvmStatic
        fun performLongClickOnField(field: TextInputEditText, view: View) {
            field.performLongClick()
        }

        @JvmStatic
        fun invokeLoadingObserver(onLoading: (Boolean) -> Unit, isLoading: Any?) = onLoading(isLoading == true)

        @JvmStatic
        fun invokePasswordChangedObserver(onChanged: (Unit) -> Unit, changed: Any?) = onChanged(Unit)

        @JvmStatic
        fun showMessage(fragment: ChangePasswordFragment, message: Any?) = fragment.showMessage(message)
    }
}
