/*
 * Shows highlight tags as checkable chips, lets the user search or create tags, and returns the
 * selection to the previous screen. On creation, the preselected ids from the navigation argument
 * are seeded into the view model and all tags are fetched. Each tagsFetched emission rebuilds the
 * chip group. Toggling a chip sets hasChanges and updates the selection. Save returns (hasChanges,
 * selectedTagIds) under KEY_TAGS_EDITED, while back and home return the flag with a null list.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor

import android.view.LayoutInflater
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentTagEditorBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.addChip
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener

class TagEditorFragment : BaseFragment<FragmentTagEditorBinding>() {

    override val module = tagEditorModule
    override val viewModel : TagEditorViewModel by viewModel()

    private val mArguments : TagEditorFragmentArgs by navArgs()

    private val editSearchBinding
        get() = EditSearchBinding.bind(mBinding.includeSearch.root)

    private val toolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    companion
    object {

        const val KEY_TAGS_EDITED = "tagsEdited"
    }

    override val bindingInflater: (LayoutInflater) -> FragmentTagEditorBinding =
        FragmentTagEditorBinding::inflate

    private fun addTag(highlightTag: HighlightTag, isChecked: Boolean){

        mBinding.cgTag.addChip(
            highlightTag.name,
            highlightTag.id,
            isChecked,
            R.style.AppTheme_Chip_Action,
            R.style.AppTheme_Chip_TextAppearance,
            onBibleControlCheckedListener()
        )
    }

    private fun addTags(highlightTags: List<HighlightTag>){

        //save line head
        val lineHead: View = mBinding.cgTag.getChildAt(0)
        // The child at index 0 is a fixed leading view, so it is removed with the rest and
        // re-added at position 0 to stay ahead of the rebuilt tag chips.
        mBinding.cgTag.removeAllViews()
        mBinding.cgTag.addView(lineHead, 0)
        highlightTags.forEach{
            // A chip starts checked only if its id is already in selectedTagIds, so rebuilt lists,
            // including search results, keep earlier choices.
            addTag(it, viewModel.selectedTagIds.contains(it.id))
        }
    }

    private fun fetchIniData(){

        // The selection is seeded before the fetch so the chips built from the fetched tags can be
        // checked against it. A null argument is passed through as null.
        viewModel.addSelectedTags(mArguments.argTagsSelected?.toMutableList())
        viewModel.fetchAllTags()
    }

    private fun setDataResult(){

        // Only this path returns the selection list; the back and home paths send null in its
        // place.
        setNavigationResult(KEY_TAGS_EDITED, Pair(viewModel.hasChanges, viewModel.selectedTagIds))
        popBackStack()
    }

    private fun showCreatorTag(){

        navigateForResult<Any?>(
            "tagSaved",
            TagEditorFragmentDirections.actionTagEditorFragmentToCreatorTagDialog()
        ){

            // After the creator dialog reports a saved tag, the search box is cleared and the full
            // list is refetched so the new tag shows up. The flag is set because the tag set
            // changed.
            editSearchBinding.edtSearch.setText("")
            viewModel.hasChanges = true
            viewModel.fetchAllTags()
        }
    }

    private fun submitSearch(){

        val text = editSearchBinding.edtSearch.text?.toString()
        viewModel.searchTags(text)
    }

    override fun initObservers() {

        viewModel.message.observe(this, Observer { message -> showMessage(message) })

        viewModel.tagsFetched.observe(this, Observer { tag -> addTags(tag) })
    }

    override fun initView() {

        //Toolbar
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.edit_tag)
            .config()

        mBinding.cgTag.setChipSpacingHorizontalResource(R.dimen.margin_mini)
        mBinding.chipAddTag.setOnClickListener { showCreatorTag() }

        mBinding.chipAddTag.setOnCloseIconClickListener { showCreatorTag() }

        // The end icon clears the text and then submits the now-empty query, so the list is
        // reloaded rather than the field only being emptied.
        editSearchBinding.tilSearch.setEndIconOnClickListener {
            editSearchBinding.edtSearch.setText("")
            submitSearch()
        }

        editSearchBinding.edtSearch.setOnActionSearchListener{ submitSearch(); hideKeyboard() }

        // Bound to this fragment's lifecycle, this callback replaces the default back handling. It
        // reports whether anything changed but sends null instead of the selection.
        activity?.onBackPressedDispatcher?.addCallback(this){

            setNavigationResult(KEY_TAGS_EDITED, Pair(viewModel.hasChanges, null))
            popBackStack()
        }
    }

    private fun onBibleControlCheckedListener() =

        CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->

            viewModel.hasChanges = true
            // The chip's view tag is expected to hold the tag id as a Long; anything else becomes
            // null through the safe cast and is passed on as is.
            viewModel.addOrRemoveSelectedTag(compoundButton.tag as? Long, isChecked)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_highlight_category_editor, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            android.R.id.home -> {

                // Home sets the result without the selection, then leaves navigation and the
                // return value to the superclass.
                setNavigationResult(KEY_TAGS_EDITED, Pair(viewModel.hasChanges, null))
                return super.onOptionsItemSelected(item)
            }
            R.id.item_save -> {

                setDataResult()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSynchronized() {

        // The chips are refetched through fetchAllTags, whose emission rebuilds them via the
        // tagsFetched observer.
        viewModel.fetchAllTags()
    }
}
