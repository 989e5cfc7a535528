/*
 * Shows a dialog with one text field for naming a highlight tag, prefilled from an optional tag
 * navigation argument or left empty for a new tag. Both the save button and the keyboard's done
 * action pass the trimmed text and that tag to the view model's saveTag. Results arrive only
 * through observers: loading disables the field, messages are shown, and a saved tag is handed
 * back before the dialog closes.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseDialogFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.databinding.DialogButtonBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogCreatorTagBinding
import org.aldenex.bibliafiel_comentada.extension.getBaseActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.R

class CreatorTagDialogFragment :
    BaseDialogFragment<DialogCreatorTagBinding>() {

    companion object {

        const val KEY_TAG_SAVED = "tagSaved"
    }

    override val module: Module = creatorTagModule

    override val viewModel: CreatorTagViewModel by viewModel()

    private val mArguments by navArgs<CreatorTagDialogFragmentArgs>()

    override val bindingInflater: (LayoutInflater) -> DialogCreatorTagBinding
        get() = DialogCreatorTagBinding::inflate

    /**
     * Binds the included button row anew on each access, so every use goes through a fresh binding
     * over the same views.
     */
    private val includeDialogButton: DialogButtonBinding
        get() = DialogButtonBinding.bind(mBinding.dialogButton.root)

    /**
     * Hides the keyboard on every loading change, both start and end, and disables the text field
     * only while loading is true.
     */
    private fun changeLoading(isLoading: Boolean) {
        hideKeyboard()
        mBinding.edtRegisterTag.isEnabled = !isLoading
    }

    private fun createTag() {
        val highlightTag = mArguments.argHighlightTag

        // Surrounding whitespace is trimmed, so "  Faith " is passed on as "Faith".
        val tagName = mBinding.edtRegisterTag.text?.trim().toString()
        viewModel.saveTag(highlightTag, tagName)
    }

    private fun initEdit() {
        with(mBinding.edtRegisterTag) {
            requestFocus(View.FOCUS_RIGHT)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done only saves when the positive button is enabled, that is when the
                    // trimmed text is not blank, but the action is consumed either way so the
                    // keyboard does not handle it further.
                    if (includeDialogButton.btnPositive.isEnabled)
                        createTag()
                    return@setOnEditorActionListener true
                }
                false
            }
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Saving is enabled only for non-blank input: "  " leaves the button disabled,
                    // while " a" enables it.
                    val textLength = s.trim().isNotEmpty()
                    includeDialogButton.btnPositive.isEnabled = textLength
                }

            })
            setOnClickListener {
                performLongClick()
            }
        }
    }

    override fun initView() {
        initEdit()
        // initEdit runs first so its TextWatcher already sees the name prefilled by setDataInView,
        // which enables the save button when an existing tag has a non-blank name.
        setDataInView()

        includeDialogButton.btnNegative.setText(R.string.cancel)
        includeDialogButton.btnPositive.setText(R.string.save)
        includeDialogButton.btnNegative.setOnClickListener {
            dismiss()
        }
        includeDialogButton.btnPositive.setOnClickListener {
            createTag()
        }
    }

    private fun setDataInView() {
        val highlightTag = mArguments.argHighlightTag

        if (highlightTag != null) {
            mBinding.txtRegisterTagTitle.setText(R.string.input_the_updated_tag_name)
            mBinding.edtRegisterTag.setText(highlightTag.name)
        } else
            mBinding.txtRegisterTagTitle.setText(R.string.input_the_new_tag_name)
    }

    override fun initObservers() {
        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }
        viewModel.message.observe(this) { message ->
            showMessage(message)
        }
        // When a tag is saved, it is sent to the activity and stored under KEY_TAG_SAVED before
        // the dialog pops itself off the back stack.
        viewModel.highlightTagSaved.observe(this) {
            getBaseActivity()?.callOnFragmentResult(
                9997,
                it
            )
            setNavigationResult(KEY_TAG_SAVED, it)
            popBackStack()
        }
    }
}
