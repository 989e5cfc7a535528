/*
 * Shows a dialog where the user types a highlight category name, then either creates a new
 * category or renames the one passed in the navigation arguments. initView fills and wires the
 * text field and buttons. Saving goes through the view model, whose loading, message and saved
 * LiveData drive the UI. When a saved result arrives, the dialog reports it to the hosting
 * activity with a code that depends on whether a category argument was given. It then stores the
 * result as a navigation result and closes itself.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseDialogFragment
import org.aldenex.bibliafiel_comentada.databinding.DialogButtonBinding
import org.aldenex.bibliafiel_comentada.databinding.DialogCreatorHighlightCategoryBinding
import org.aldenex.bibliafiel_comentada.extension.getBaseActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.showMessage

class CreatorHighlightCategoryDialog : BaseDialogFragment<DialogCreatorHighlightCategoryBinding>() {
    override val module: Module = creatorHighlightCategoryModule

    override val viewModel: CreatorHighlightCategoryViewModel by viewModel()

    private val mArguments by navArgs<CreatorHighlightCategoryDialogArgs>()

    private fun changeLoading(isLoading: Boolean) {
        // Runs on every loading change, both start and end, so the keyboard is hidden whenever a
        // save begins or finishes.
        hideKeyboard()
        mBinding.edtRegisterCategory.isEnabled = !isLoading
    }

    /**
     * The argument category is null when creating, which the view model receives as is alongside
     * the trimmed name.
     */
    private fun createHighlightCategory() {
        viewModel.saveHighlightCategory(
            mArguments.argHighlightCategory,
            mBinding.edtRegisterCategory.text?.trim().toString()
        )
    }

    /**
     * Binds the included button layout again on each call instead of keeping a reference.
     */
    private fun getIncludeDialogButton() = DialogButtonBinding.bind(mBinding.dialogButton.root)

    override val bindingInflater: (LayoutInflater) -> DialogCreatorHighlightCategoryBinding
        get() = DialogCreatorHighlightCategoryBinding::inflate

    override fun initObservers() {
        viewModel.loading.observe(this) { isLoading -> changeLoading(isLoading) }

        viewModel.message.observe(this) { message -> showMessage(message) }

        // Both branches pass the same result; only the result code differs.
        viewModel.highlightCategorySaved.observe(this) { result ->
            // 9969: existing category updated, 9970: new category created
            if (mArguments.argHighlightCategory != null) {
                getBaseActivity()?.callOnFragmentResult(
                    9969,
                    result
                )
            } else {
                getBaseActivity()?.callOnFragmentResult(
                    9970,
                    result
                )
            }
            // Set before popping so the previous destination can read the result under
            // KEY_HIGHLIGHT_CATEGORY_SAVED once it is back on screen.
            this.setNavigationResult(KEY_HIGHLIGHT_CATEGORY_SAVED, result)
            popBackStack()
        }
    }

    override fun initView() {
        // Must run before setDataInView: its prefilled text then passes through the watcher, so
        // editing a category named "Fé" starts with Save enabled.
        initEdit()
        setDataInView()

        getIncludeDialogButton().apply {
            btnNegative.setText(R.string.cancel)
            btnPositive.setText(R.string.save)

            btnNegative.setOnClickListener { dismiss() }
            btnPositive.setOnClickListener { createHighlightCategory() }
        }
    }

    private fun initEdit() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input such as "  " trims to empty and disables Save.
                val text = s.trim()
                getIncludeDialogButton().btnPositive.isEnabled = text.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // no-op
            }
        }

        mBinding.edtRegisterCategory.apply {
            requestFocus(View.FOCUS_RIGHT)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard Done path follows the same non-empty rule as the Save button,
                    // and Done is still consumed when nothing is saved.
                    if (getIncludeDialogButton().btnPositive.isEnabled) {
                        createHighlightCategory()
                    }
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(textWatcher)
            setOnClickListener { performLongClick() }
        }
    }

    private fun setDataInView() {
        mArguments.argHighlightCategory?.let { category ->
            mBinding.txtRegisterCategoryTitle.setText(R.string.input_the_updated_category_name)
            mBinding.edtRegisterCategory.setText(category.name)
        } ?: run {
            mBinding.txtRegisterCategoryTitle.setText(R.string.input_the_new_category_name)
        }
    }

    companion object {
        /**
         * Key under which the saved result is handed back through navigation.
         */
        const val KEY_HIGHLIGHT_CATEGORY_SAVED = "highlightCategorySaved"
    }
}
