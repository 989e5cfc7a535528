/*
 * Shows the reading history in a searchable list and, when an entry is tapped, hands that entry's
 * chapter id and verse number back as a result before returning to the Bible screen. Data moves
 * one way: requests go out to the view model, and its LiveData streams drive the list, the loading
 * overlay, the placeholder and snackbar-style messages. History is fetched once in onCreate, and
 * later searches come from the search field. Clearing the history from the menu first needs
 * confirmation in an alert, and a completed deletion sets a result code for the caller.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHistoricBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener

class HistoricFragment : BaseFragment<FragmentHistoricBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentHistoricBinding =
        FragmentHistoricBinding::inflate
    override val viewModel: HistoricViewModel by viewModel()

    override val module: Module = historicModule

    /**
     * Built lazily on first access, so the click callback can call showBible. The callback ignores
     * its first two arguments and uses only the tapped relation.
     */
    private val mAdapter: HistoricAdapter by lazy {
        HistoricAdapter { _, _, historicRelation ->
            showBible(historicRelation)
        }
    }

    private fun getIncludeSearchBinding(): EditSearchBinding {
        return EditSearchBinding.bind(mBinding.includeSearch.root)
    }

    private fun getToolbarBinding(): AppbarAndToolbarBinding {
        return AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)
    }

    /**
     * Empties the field and then submits, so the view model receives an empty query string and
     * chooses what an empty search returns.
     */
    private fun clearSearchAndSubmit(view: View) {
        getIncludeSearchBinding().edtSearch.setText("")
        submitSearch()
    }

    /**
     * The placeholder is hidden when loading starts but is not shown again when loading ends.
     * showError or setDataInList decides what follows.
     */
    private fun changeLoading(isLoading: Boolean) {
        if (isLoading) {
            mBinding.pvHistoric.hide()
        }
        mBinding.vwAlphaHistoric.visibility = if (isLoading) View.VISIBLE else View.GONE
        mBinding.lavLoadHistoric.playOrCancelAnimation(isLoading)
    }

    private fun fetchIniData() {
        viewModel.fetchHistoricAndTextSetting()
    }

    private fun setDataInList(historicRelation: List<HistoricRelation>) {
        // Hides any earlier not-found placeholder so it does not cover the new rows.
        mBinding.pvHistoric.hide()
        mAdapter.setData(historicRelation)
    }

    internal fun showBible(historicRelation: HistoricRelation) {
        // The result is stored before the back stack pops to bibleFragment. It carries the tapped
        // entry's chapter id and verse number.
        setResultWithVerse(
            9990,
            Pair(historicRelation.chapter.id, historicRelation.verse.number)
        )
        popUpTo(R.id.bibleFragment)
    }

    // Shows the error in the placeholder view when the list is empty, otherwise as a message
    private fun showError(message: Any) {
        if (mAdapter.isEmpty()) {
            mBinding.pvHistoric
                .text(message)
                .icon(R.drawable.ic_historic)
                .hideTryAgain()
                .show()
        } else {
            showMessage(message)
        }
    }

    private fun submitSearch() {
        // A null Editable gives null here, so searchHistoric must accept a nullable query.
        viewModel.searchHistoric(getIncludeSearchBinding().edtSearch.text?.toString())
    }

    override fun initObservers() {
        // Observers use the fragment itself as lifecycle owner.
        viewModel.message.observe(this) { message ->
            showError(message)
        }
        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }
        viewModel.historicDeleted.observe(this) {
            setResult(9985)
        }
        viewModel.textSetting.observe(this) {
            mAdapter.textSetting = it
        }
        viewModel.historicRelationNotFound.observe(this) {
            // The adapter is cleared first so isEmpty() is true, and showError then fills the
            // placeholder instead of showing a message.
            mAdapter.clearData()
            showError(R.string.no_historic)
        }
        viewModel.historicRelationFetched.observe(this) { historicRelations ->
            setDataInList(historicRelations)
        }
    }

    override fun initView() {
        getToolbarBinding().toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_historic)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.historic)
            .config()
        with(mBinding.rvHistoric) {
            layoutManager = LinearLayoutManager(this@HistoricFragment.context)
            adapter = mAdapter
        }
        getIncludeSearchBinding().tilSearch.setEndIconOnClickListener(::clearSearchAndSubmit)
        getIncludeSearchBinding().edtSearch.setOnActionSearchListener {
            // Submits the query, then dismisses the keyboard after the search action.
            submitSearch()
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs in onCreate, so it happens once per fragment instance and not again when
        // only the view is recreated.
        fetchIniData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_historic, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val idItem = item.itemId
        // Returns true as soon as the alert is shown, whatever the user picks. Deletion runs only
        // in the confirm lambda, and other items fall through to super.
        return if (idItem == R.id.item_historic)
            showAlert(
                R.string.do_you_really_want_clear_the_historic,
                R.string.delete
            ) {
                viewModel.deleteHistoric()
            }.let { true }
        else
            super.onOptionsItemSelected(item)
    }
}
