/*
 * Drives the screen that creates or edits a highlight on a Bible text or a comment, letting the
 * user pick a colour, a spotlight or underline type, a title, a category and tags. onCreate seeds
 * the view model from the navigation argument and starts the colour, category and tag fetches; the
 * observers registered in initObservers then rebuild the chip groups and colour list from each
 * result. The selected category and tag ids live in the view model rather than in the chips, so
 * every rebuild rechecks them. Child screens report back through keyed navigation results or
 * onFragmentResult, which trigger refetches, and a save or delete ends with setResult followed by
 * popBackStack.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentCreatorHighlightBinding
import org.aldenex.bibliafiel_comentada.extension.addChip
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResultObserver
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage

/**@category Fragment para crear o editar un resaltado.*/
class CreatorHighlightFragment : BaseFragment<FragmentCreatorHighlightBinding>() {

    /**
     * Koin module that BaseFragment is handed for this screen.
     */
    override val module: Module = createHighlightModule
    override val viewModel: CreatorHighlightViewModel by viewModel()

    /**
     * Optional argCreatorHighlight decides between creating and editing; several methods below
     * read it independently instead of caching it.
     */
    internal val mArguments: CreatorHighlightFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so the same adapter instance is shared by initRecycler, the
     * colour observer and every read of checkedItem.
     */
    private val mColorAdapter: HighlightColorAdapter by lazy(CreatorHighlightFragmentMColorAdapterClosure2)

    override val bindingInflater: (LayoutInflater) -> FragmentCreatorHighlightBinding
        get() = CreatorHighlightFragmentBindingInflaterClosure


    /**@category Agrega todas las categorías resaltado a las chips.*/
    private fun addCategories(categories: List<HighlightCategory>) {
        // Chips are rebuilt from scratch on each fetch, but the first child is kept and reinserted
        // at index 0 so it survives removeAllViews.
        val chipAdd = mBinding.cgCategory.getChildAt(0)
        mBinding.cgCategory.removeAllViews()
        mBinding.cgCategory.addView(chipAdd, 0)
        categories.forEach(::addCategory)
        // Matches chips by their view tag against selectedCategoryId; if nothing matches,
        // including when no category is selected, all chips stay unchecked.
        val selectedCategory = mBinding.cgCategory.children.find {
            it.tag == viewModel.selectedCategoryId
        } as? Chip ?: return
        selectedCategory.isChecked = true
    }

    /**@category Agrega una categoría resaltado a las chips.*/
    private fun addCategory(highlightCategory: HighlightCategory) {
        // Category chips get no checked-change callback here; selection is handled at group level
        // by onCategoryCheckedChanged.
        mBinding.cgCategory.addChip(
            highlightCategory.name,
            highlightCategory.id,
            false,
            R.style.AppTheme_Chip_Action,
            R.style.AppTheme_Chip_TextAppearance
        )
    }

    /**@category Agrega un tag resaltado a las chips.*/
    private fun addTag(highlightTag: HighlightTag, isChecked: Boolean) {
        // Each tag chip reports its own toggles, so several tags can be selected at once, unlike
        // categories.
        mBinding.cgTag.addChip(
            highlightTag.name,
            highlightTag.id,
            isChecked,
            R.style.AppTheme_Chip_Action,
            R.style.AppTheme_Chip_TextAppearance
        ) { buttonView, checked ->
            addTag(buttonView, checked)
        }
    }

    /**@category Agrega o quita el tag de los seleccionados.*/
    private fun addTag(btn: CompoundButton, checked: Boolean) {
        // A chip whose tag is not a Long passes null to the view model.
        viewModel.addOrRemoveSelectedTag(btn.tag as? Long, checked)
    }

    /**@category Agrega todos los tags a las chips.*/
    private fun addTags(highlightTags: List<HighlightTag>) {
        // Same rebuild rule as addCategories: the first child is preserved at index 0 before the
        // fetched tags are appended.
        val chipAdd = mBinding.cgTag.getChildAt(0)
        mBinding.cgTag.removeAllViews()
        mBinding.cgTag.addView(chipAdd, 0)
        highlightTags.forEach {
            // Checked state comes from selectedTagIds, so tags picked before a refetch stay
            // checked after it.
            val isChecked = viewModel.selectedTagIds.any { id -> id == it.id }
            addTag(it, isChecked)
        }
    }

    /**@category Cambia el estado de carga.*/
    private fun changeLoading(loading: Boolean) {
        // Runs on every loading change, both on and off, and disables the inputs only while
        // loading is true.
        hideKeyboard()
        mBinding.cgTag.isEnabled = !loading
        mBinding.chipAddTag.isEnabled = !loading
        mBinding.cgCategory.isEnabled = !loading
        mBinding.chipAddCategory.isEnabled = !loading
        mBinding.edtHighlightTitle.isEnabled = !loading
    }

    /**@category Marca un ítem en el recyclerview de colores.*/
    private fun checkColorListItem(position: Int) {
        // After moving the check mark, the preview type is resent with the current underline state
        // so the preview can be redrawn with the newly checked colour.
        mColorAdapter.checkItem(position)
        viewModel.changePreviewHighlightType(mBinding.radTypeUnderline.isChecked)
    }

    /**@category Solicita al ViewModel la creación del resaltado.*/
    private fun createHighlight() {
        hideKeyboard()
        // A checked item without a highlightColor sends a null colour id.
        val highlightColor = mColorAdapter.checkedItem.highlightColor
        // Title is trimmed; it becomes null only when the field's text is null.
        val title = mBinding.edtHighlightTitle.text?.toString()?.trim()
        val argCreatorHighlight = mArguments.argCreatorHighlight
        // Passing the original argument lets the view model tell a new highlight from an edit of
        // an existing one.
        viewModel.saveHighlight(
            highlightColor?.id,
            title,
            viewModel.selectedTagIds,
            mBinding.radTypeUnderline.isChecked,
            argCreatorHighlight
        )
    }

    /**@category Obtiene los datos iniciales.*/
    private fun fetchIniData() {
        // Runs once from onCreate, before any view exists.
        val argCreatorHighlight = mArguments.argCreatorHighlight
        // When both a bible and a comment highlight are present, the bible one's category wins.
        val localHighlightCategoryId =
            argCreatorHighlight?.bibleHighlight?.localHighlightCategoryId
                ?: argCreatorHighlight?.commentHighlight?.localHighlightCategoryId
        // The selection is stored before fetchAllCategories is requested so that addCategories can
        // check the matching chip once the list arrives.
        viewModel.selectedCategoryId = localHighlightCategoryId
        viewModel.addSelectedTags(
            argCreatorHighlight?.bibleHighlightTags,
            argCreatorHighlight?.commentHighlightTags
        )
        viewModel.setTextHighlighted(argCreatorHighlight)
        viewModel.fetchMostUsedColors(argCreatorHighlight?.highlightColor)
        viewModel.fetchAllCategories()
        viewModel.fetchAllTags()
    }

    /**@category Obtiene el título para la pantalla.*/
    private fun getScreenTitle(): String {
        val argCreatorHighlight = mArguments.argCreatorHighlight
        return if (argCreatorHighlight?.bibleHighlight == null && argCreatorHighlight?.commentHighlight == null) {
            getString(R.string.create_highlight)
        } else {
            getString(R.string.edit_highlight)
        }
    }

    /**@category Obtiene el binding del toolbar.*/
    private fun getToolbarBinding(): AppbarAndToolbarBinding =
        AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**@category Inicializa las chips.*/
    private fun initChips() {
        // The add chips open the same creator whether the chip body or its close icon is tapped.
        with(mBinding) {
            chipAddTag.setOnClickListener { onAddTagChipClick() }
            chipAddTag.setOnCloseIconClickListener { onAddTagCloseClick() }

            chipAddCategory.setOnClickListener { onAddCategoryChipClick() }
            chipAddCategory.setOnCloseIconClickListener { onAddCategoryCloseClick() }
            // Category selection is read at group level; a null chip, as when the group is
            // cleared, sends null id and null checked state.
            cgCategory.setOnCheckedChangeListener { group, id -> onCategoryCheckedChanged(group, id) }
        }
    }

    /**@category Click en chip añadir tag.*/
    private fun onAddTagChipClick() {
        showCreatorTag()
    }

    /**@category Click en botón cerrar de tag chip añadir tag.*/
    private fun onAddTagCloseClick() {
        showCreatorTag()
    }

    /**@category Click en chip añadir categoría.*/
    private fun onAddCategoryChipClick() {
        showCreatorCategory()
    }

    /**@category Click en botón cerrar de chip añadir categoría.*/
    private fun onAddCategoryCloseClick() {
        showCreatorCategory()
    }

    /**@category Cambio en el estado de los chips.*/
    private fun onCategoryCheckedChanged(group: ChipGroup, id: Int) {
        val chip = group.findViewById<Chip>(id)
        viewModel.changeSelectedHighlightCategory(chip?.tag as? Long, chip?.isChecked)
    }

    /**@category Inicializa el edit.*/
    private fun initEdit() {
        // The title prefers the bible highlight's title over the comment highlight's, and stays
        // empty when creating.
        mBinding.edtHighlightTitle.requestFocus(View.FOCUS_RIGHT)
        val argCreatorHighlight = mArguments.argCreatorHighlight
        val title = argCreatorHighlight?.bibleHighlight?.title
            ?: argCreatorHighlight?.commentHighlight?.title
        mBinding.edtHighlightTitle.setText(title)
        // A one-element list, so the click handling applies only to the title field.
        listOf(mBinding.edtHighlightTitle).forEach { editText ->
            editText.setOnClickListener {
                onTitleFieldClick(editText)
            }
        }
    }

    /**@category Click en campo de texto.*/
    private fun onTitleFieldClick(editText: TextInputEditText) {
        // A plain click is turned into a long click on the field.
        editText.performLongClick()
    }

    /**@category Inicializa los radios.*/
    private fun initRadios() {
        // Underline is chosen when either highlight has type 2; otherwise spotlight is the
        // default, including when creating.
        val argCreatorHighlight = mArguments.argCreatorHighlight
        // El tipo 2 corresponde al subrayado
        val todoHighlight = argCreatorHighlight?.bibleHighlight?.type == 2
                || argCreatorHighlight?.commentHighlight?.type == 2
        val spotlightDefaultState = !todoHighlight
        mBinding.radTypeSpotlight.isChecked = spotlightDefaultState
        mBinding.txtTypeSpotlight.isSelected = spotlightDefaultState
        mBinding.radTypeUnderline.isChecked = todoHighlight
        mBinding.txtTypeUnderline.isSelected = todoHighlight
        // Listeners are attached only after the initial states are set, so restoring an existing
        // highlight does not fire the handlers or notify the view model.
        mBinding.radTypeSpotlight.setOnCheckedChangeListener { _, checked ->
            onSpotlightCheckedChanged(checked)
        }
        mBinding.radTypeUnderline.setOnCheckedChangeListener { _, checked ->
            onUnderlineCheckedChanged(checked)
        }
    }

    /**@category Cambio en estado de radio spotlight.*/
    private fun onSpotlightCheckedChanged(checked: Boolean) {
        // The two handlers keep the radios mutually exclusive by setting each other; because a
        // button only reports actual changes, the loop stops after one round.
        mBinding.radTypeUnderline.isChecked = !checked
        mBinding.txtTypeSpotlight.isSelected = checked
    }

    /**@category Cambio en estado de radio underline.*/
    private fun onUnderlineCheckedChanged(checked: Boolean) {
        mBinding.radTypeSpotlight.isChecked = !checked
        mBinding.txtTypeUnderline.isSelected = checked
        // Only the underline handler notifies the view model, which still covers both directions:
        // checking spotlight unchecks underline, so this runs with false, while txtTypeSpotlight
        // is updated by the spotlight handler.
        viewModel.changePreviewHighlightType(checked)
    }

    /**@category Inicializa el recycler.*/
    private fun initRecycler() {
        // The palette option returns early, so it is never marked as the checked colour; the list
        // is only updated when a colour comes back from the palette.
        mColorAdapter.onItemClick = onItemClick@{ _, position, colorOption ->
            // El tipo 5 abre la paleta de colores
            if (colorOption.type == 5) {
                showColorPalette()
                return@onItemClick
            }
            checkColorListItem(position)
        }
        mBinding.rvColor.adapter = mColorAdapter
    }

    /**@category Inicializa el toolbar.*/
    private fun initToolbar() {
        // Title text depends on create versus edit, as decided by getScreenTitle.
        getToolbarBinding().toolbar.activity(appCompatActivity)
            .titleIcon(R.drawable.ic_highlight).homeIcon(R.drawable.ic_back).title(getScreenTitle())
            .config()
    }

    /**@category Click en botón ver todo tags.*/
    private fun onSeeAllTagsClick() {
        showTagEditor()
    }

    /**@category Click en botón ver todas las categorías.*/
    private fun onSeeAllCategoriesClick() {
        showHighlightCategoryEditor()
    }

    /**@category Click eliminar highlight.*/
    private fun onDeleteClick() {
        // Asks for confirmation with a delete label; the action object built from this fragment is
        // handed to showAlert with them.
        showAlert(
            R.string.do_you_really_want_delete_this_highlight,
            R.string.delete,
            CreatorHighlightFragmentInitViewClosure3x1(this)
        )
    }

    /**@category Asigna la categoría creada.*/
    private fun setCategoryCreated(selectedCategoryId: Long?) {
        // Stores the new id first, so that when the refetched list arrives addCategories checks
        // the new chip.
        viewModel.selectedCategoryId = selectedCategoryId
        viewModel.fetchAllCategories()
    }

    /**@category Asigna el resaltado preview.*/
    private fun setPreviewHighlight(highlightType: Int) {
        val highlightColor = mColorAdapter.checkedItem.highlightColor
        // The highlight covers the whole preview text, from offset 0 to its current length, using
        // the chosen type and the checked colour's hex value; a null text gives null lengths.
        val highlight = TextHighlight(
            highlightType,
            0,
            mBinding.txtHighlight.text?.length,
            highlightColor?.hexadecimal,
            mBinding.txtHighlight.text?.length
        )
        mBinding.txtHighlight.setTextHighlight(highlight)
    }

    /**@category Muestra la paleta de colores.*/
    private fun showColorPalette() {
        // The observer is registered before navigating so the colour picked on the palette screen
        // reaches fetchMostUsedColors when this screen returns.
        setNavigationResultObserver<HighlightColor>("spotlightColorSelected") {
            viewModel.fetchMostUsedColors(it)
        }
        val title = getScreenTitle()
        navigate(
            CreatorHighlightFragmentDirections.actionCreatorHighlightFragmentToColorPaletteFragment(
                title
            )
        )
    }

    /**@category Muestra la pantalla crear categoría.*/
    private fun showCreatorCategory() {
        navigate(CreatorHighlightFragmentDirections.actionCreatorHighlightFragmentToCreatorHighlightCategory())
    }

    /**@category Muestra la pantalla crear tag.*/
    private fun showCreatorTag() {
        // The returned tag itself is ignored; any saved tag simply causes a full tag refetch, and
        // addTags keeps the existing selection checked.
        navigateForResult<HighlightTag>(
            "tagSaved",
            CreatorHighlightFragmentDirections.actionCreatorHighlightFragmentToCreatorTagDialog(),
        ) {
            viewModel.fetchAllTags()
        }
    }

    /**@category Muestra el listado de categorías.*/
    private fun showHighlightCategoryEditor() {
        // -1L is sent when no category is selected.
        val selectedCategoryId = viewModel.selectedCategoryId ?: -1L
        navigateForResult<Pair<Boolean, Long>>(
            "highlightCategoriesEdited",
            CreatorHighlightFragmentDirections.actionCreatorHighlightFragmentToHighlightCategoryEditorFragment(
                selectedCategoryId
            )
        ) {
            // The returned pair goes to refreshCategories unchanged.
            viewModel.refreshCategories(it.first, it.second)
        }
    }

    /**@category Muestra el listado de tags editables.*/
    private fun showTagEditor() {
        // Current selection goes to the tag editor as a LongArray, and its returned pair is
        // forwarded to refreshTags.
        navigateForResult<Pair<Boolean, List<Long>?>>(
            "tagsEdited",
            CreatorHighlightFragmentDirections.actionCreatorHighlightFragmentToTagEditorFragment(
                viewModel.selectedTagIds.toLongArray()
            )
        ) {
            viewModel.refreshTags(it.first, it.second)
        }
    }

    /**
     * Bound to the fragment as lifecycle owner rather than to the view, so each LiveData is
     * observed for the fragment's whole life.
     */
    override fun initObservers() {
        viewModel.loading.observe(this) { isLoading -> changeLoading(isLoading) }
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.highlightTagsFetched.observe(this) { tags -> addTags(tags) }
        viewModel.highlightColorsFetched.observe(this) { colors -> mColorAdapter.setData(colors) }
        viewModel.colorPositionSelected.observe(this) { position -> checkColorListItem(position) }
        viewModel.highlightCategoriesFetched.observe(this) { categories -> addCategories(categories) }
        viewModel.textHighlighted.observe(this) {
            mBinding.txtHighlight.setSingleText(it)
        }
        viewModel.highlightTypeChanged.observe(this) { highlightType ->
            setPreviewHighlight(highlightType)
        }
        viewModel.bibleHighlightSaved.observe(this) {
            // The save and delete results for bible highlights carry the observed value, while
            // both comment cases send code 9972 without data, so a caller cannot tell a saved
            // comment highlight from a deleted one by the code alone.
            setResult(9973, it)
            popBackStack()
        }
        viewModel.commentHighlightSaved.observe(this) {
            setResult(9972)
            popBackStack()
        }
        viewModel.highlightDeleted.observe(this) {
            setResult(9958, it)
            popBackStack()
        }
        viewModel.commentHighlightDeleted.observe(this) {
            setResult(9972)
            popBackStack()
        }
    }

    /**
     * Order matters only in that the recycler adapter and listeners are installed before observers
     * deliver data into them.
     */
    override fun initView() {
        initToolbar()
        initEdit()
        initRecycler()
        initChips()
        initRadios()
        mBinding.btnSeeAllTags.setOnClickListener { onSeeAllTagsClick() }
        mBinding.btnSeeAllCategories.setOnClickListener { onSeeAllCategoriesClick() }
        mBinding.tvDeleteHighlight.setOnClickListener { onDeleteClick() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than initView so returning from a child screen, which
        // recreates only the view, does not reset the selection or refetch from the argument
        // again.
        fetchIniData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_creator_highlight, menu)
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Codes 9969 and 9970 are handled alike; data that is not a HighlightCategory clears
            // the selected category, and any other code is ignored.
            9969, 9970 -> {
                val category = data as? HighlightCategory
                setCategoryCreated(category?.id)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Saving consumes the menu event by returning true; other items fall through to the
            // superclass.
            R.id.item_save -> {
                createHighlight()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
