/*
 * Collects a first and last name for a new registration, pre-filling both fields from the view
 * model's stored pre-registration and saving the trimmed values when the user continues. One
 * shared text watcher enables the continue button. The keyboard's done action on the last-name
 * field reuses that button's click. View model LiveData drives navigation, the loading overlay and
 * the field contents. Back clears the stored pre-registration before returning to the home or
 * login destination, chosen by the fromNoUser navigation argument.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.nameregister

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentRegisterNameBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popUpTo

class NameRegisterFragment : BaseFragment<FragmentRegisterNameBinding>() {

    override val module: Module = nameRegisterModule
    override val viewModel by viewModel<NameRegisterViewModel>()
    override val bindingInflater: (LayoutInflater) -> FragmentRegisterNameBinding
        get() = FragmentRegisterNameBinding::inflate

    private val mArguments by navArgs<NameRegisterFragmentArgs>()

    override fun initView() {
        // Any stored names come back through preRegisterUser, whose observer writes them into the
        // fields.
        viewModel.getPreRegister()
        initEdits()
        initButtons()
    }

    private fun initButtons() {
        mBinding.btnContinue.setOnClickListener {
            onContinueClick()
        }
        mBinding.btnBack.setOnClickListener {
            onBackClick()
        }
    }

    fun onContinueClick() {
        hideKeyboard()
        // Both values are trimmed before saving, so surrounding spaces are not stored.
        viewModel.savePreRegister(
            name = mBinding.edtNameRegister.text.toString().trim(),
            lastName = mBinding.edtLastNameRegister.text.toString().trim()
        )
    }

    fun onBackClick() {
        viewModel.clearPreRegister()
        // With fromNoUser true the stack is popped to homeFragment, otherwise to loginFragment.
        popUpTo(if (mArguments.fromNoUser) R.id.homeFragment else R.id.loginFragment)
    }

    private fun initEdits() {
        val onTextChanged = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The watcher ignores which field changed and rechecks both, so one instance serves
            // both fields.
            override fun afterTextChanged(s: Editable) {
                mBinding.btnContinue.isEnabled = enabledButton()
            }
        }

        mBinding.edtNameRegister.addTextChangedListener(onTextChanged)
        mBinding.edtLastNameRegister.addTextChangedListener(onTextChanged)
        mBinding.edtLastNameRegister.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The done action is consumed even while the button is disabled, so pressing done
                // then has no effect.
                if (mBinding.btnContinue.isEnabled) mBinding.btnContinue.callOnClick()
                true
            } else {
                false
            }
        }

        val editTextList = listOf(mBinding.edtNameRegister, mBinding.edtLastNameRegister)

        for (view in editTextList) {
            // A plain click runs the field's long-click handling through longClickEdit.
            view.setOnClickListener {
                view.longClickEdit()
            }
        }
    }

    private fun TextInputEditText.longClickEdit() {
        this.performLongClick()
    }

    private fun enabledButton(): Boolean {
        // Each field needs at least 3 characters, counted before trimming: "Ana" passes, "Al"
        // fails.
        return mBinding.edtNameRegister.text.toString().length >= 3
                && mBinding.edtLastNameRegister.text.toString().length >= 3
    }

    override fun initObservers() {
        viewModel.redirectToNext.observe(this) {
            findNavController().navigate(it)
        }
        viewModel.loading.observe(this) {
            changeLoading(it)
        }
        viewModel.preRegisterUser.observe(this) {
            mBinding.edtNameRegister.setText(it.name.orEmpty())
            mBinding.edtLastNameRegister.setText(it.lastName.orEmpty())
        }
    }

    /**
     * While loading, the overlay shows and both fields are disabled, but the continue button's
     * state is left unchanged.
     */
    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlphaRegister.isVisible = loading
        mBinding.edtNameRegister.isEnabled = !loading
        mBinding.edtLastNameRegister.isEnabled = !loading
        mBinding.lavLoadRegister.playOrCancelAnimation(loading)
    }
}
