/*
 * Lets the user pick a highlight category as the destination of a move. On creation it asks the
 * view model to fetch all categories, and the observers send loading, error, empty and fetched
 * results either into the adapter's list or into the placeholder view. Tapping a category stores
 * it as a navigation result under KEY_MOVE_HIGHLIGHT_CATEGORY and pops the back stack, so the
 * earlier screen reads the choice from there.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCategoryRelation
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentMoveHighlightCategoryBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.category.move.adapter.HighlightMoveCategoryAdapter

class MoveHighlightCategoryFragment : BaseFragment<FragmentMoveHighlightCategoryBinding>() {

    val onItemClick: ((View, Int, HighlightCategoryRelation) -> Unit)? = null
    override val module = moveHighlightCategoryModule
    /**
     * Koin resolves this view model lazily, on first access.
     */
    override val viewModel: MoveHighlightCategoryViewModel by viewModel()

    // Selecting a category hands it back to the previous screen and closes this one
    private val mAdapter: HighlightMoveCategoryAdapter =
        HighlightMoveCategoryAdapter { _, _, highlightCategory ->
            setNavigationResult(KEY_MOVE_HIGHLIGHT_CATEGORY, highlightCategory)
            popBackStack()
        }

    override val bindingInflater: (LayoutInflater) -> FragmentMoveHighlightCategoryBinding =
        FragmentMoveHighlightCategoryBinding::inflate

    override fun initObservers() {
        // The observers use the fragment itself as lifecycle owner, not its view lifecycle.
        viewModel.message.observe(this) { message ->
            showError(message)
        }

        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }

        // An empty result goes through showNoCategoryFound, which clears the list so that the
        // message lands in the placeholder view.
        viewModel.highlightCategoriesNotFound.observe(this) {
            showNoCategoryFound()
        }

        // A fetched list hides the placeholder and replaces the adapter's contents.
        viewModel.highlightCategoriesFetched.observe(this) { highlightCategories ->
            setDataInList(highlightCategories)
        }
    }

    override fun initView() {
        with(mBinding) {
            rvHighlightMoveToCategory.adapter = mAdapter
        }
        initToolbar()
    }

    /**
     * Binds the included toolbar root again on every read, so it is only valid while mBinding is.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetching here runs once per fragment instance rather than each time the view is
        // recreated; results arrive through the LiveData observers.
        fetchIniData()
    }

    private fun fetchIniData() {
        viewModel.fetchAllHighlightCategories()
    }

    private fun initToolbar() {
        val title = getString(R.string.move_to)
        // The builder takes the host activity, back icon and title, and config() applies them.
        toolbarBinding.toolbar.activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(title).config()
    }

    //region Loading//

    private fun changeLoading(isLoading: Boolean) {
        // The dimming overlay and the animation both follow the same flag, so they show and hide
        // together.
        mBinding.vwAlphaHighlightMoveToCategory.isVisible = isLoading
        mBinding.lavHighlightMoveToCategory.playOrCancelAnimation(isLoading)
    }

    //endregion Loading//

    //region Data//

    private fun setDataInList(highlightCategoryList: List<HighlightCategory>) {
        mBinding.pvHighlightCategory.hide()
        mAdapter.setData(highlightCategoryList)
    }

    //endregion Data//

    //region Error//

    private fun showError(message: Any) {
        // With an empty adapter the message fills the placeholder, with no retry button; otherwise
        // it is shown through showMessage and the list stays visible. The message is Any, so both
        // text and a string resource id such as R.string.no_categories are accepted.
        if (mAdapter.isEmpty) mBinding.pvHighlightCategory.icon(R.drawable.ic_highlight)
            .hideTryAgain().text(message).show()
        else showMessage(message)
    }

    private fun showNoCategoryFound() {
        // Clearing first makes mAdapter.isEmpty true, so showError uses the placeholder path; the
        // header is added only after that check.
        mAdapter.clearData()
        showError(R.string.no_categories)
        mAdapter.addHeader()
    }

    //endregion Error//

    companion object {
        /**
         * The earlier screen must read the navigation result with this same key.
         */
        const val KEY_MOVE_HIGHLIGHT_CATEGORY = "moveHighlightCategory"
    }
}
