/*
 * Base screen for a highlight list that has a search box and two ordering spinners; subclasses
 * supply the list adapter, the view model and the callbacks. fetchIniData asks the view model for
 * the available orders, and setOrdersInSpinner fills the first spinner with them. Choosing an
 * order fetches its options into the second spinner, and choosing an option runs submitSearch.
 * submitSearch combines the typed text and the chosen option's type with the tag, color, category
 * and type taken from the fragment arguments. The adapter's selected positions decide whether the
 * selection bar is shown.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.databinding.EditSearchBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentAllHighlightBinding
import org.aldenex.bibliafiel_comentada.databinding.SpinnerAndSearchBarBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener
import org.aldenex.bibliafiel_comentada.extension.setOnItemSelectedListener
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.adapter.HighlightOrderAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.adapter.HighlightOrderOptionAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.BaseHighlightAdapter
import org.aldenex.bibliafiel_comentada.screen.highlight.selecterBar.SelectedBarFragment

/**
 * T is the item type handled by mAdapter; this class only touches the adapter's selection state,
 * its mode flag and its selection-bar hook.
 */
abstract class AllHighlightFragment<T> : BaseFragment<FragmentAllHighlightBinding>() {

    abstract var onEditClick: ((creatorHighlight: CreatorHighlight) -> Unit)?
    abstract var onClickSelectorIcon: ((Boolean) -> Unit)?
    abstract var onHighlightListChanged: ((count: Int) -> Unit)?
    abstract var selectedBarFragment: SelectedBarFragment?
    abstract var mAdapter: BaseHighlightAdapter<T>
    abstract override val viewModel: AllHighlightViewModel

    open fun fetchIniData() {
        viewModel.fetchHighlightOrders(requireContext())
    }

    /**
     * Both stay null until the view model delivers its lists, so a spinner event before that
     * passes a null order type to the view model.
     */
    private var mHighlightOrderAdapter: HighlightOrderAdapter? = null
    private var mHighlightOrderOptionAdapter: HighlightOrderOptionAdapter? = null
    /**
     * Searches by color, category or tag while passing null for the text and the order option, so
     * neither the typed text nor the chosen ordering is used.
     */
    fun filterSearch(
        highlightColorId: Long?,
        highlightCategory: HighlightCategory?,
        highlightTag: HighlightTag?
    ){
        // The fallback of 1 applies only when there are no arguments; if arguments exist but lack
        // the key, Bundle.getInt gives 0.
        val highlightType = this.arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1
        viewModel.submitSearch(
            null,
            null,
            highlightTag?.id,
            highlightColorId,
            highlightCategory?.id,
            highlightType
        )
    }
    override val bindingInflater: (LayoutInflater) -> FragmentAllHighlightBinding
        get() = FragmentAllHighlightBinding::inflate

    /**
     * Observers follow the fragment's own lifecycle; each emitted list replaces the matching
     * spinner adapter.
     */
    override fun initObservers() {
        viewModel.message.observe(this, Observer {
            showError(it)
        })
        viewModel.highlightOrdersFetched.observe(
            this,
            ::setOrdersInSpinner
        )
        viewModel.highlightOrderOptionsFetched.observe(
            this,
            ::setOrderOptionsInSpinner
        )
    }

    override fun initView() {
        // When the adapter calls this hook, the bar is shown or hidden according to the current
        // selection count.
        mAdapter.onShowSelectedBar = {
           changeSelectionBarVisibility()
        }

        // The clear icon empties the text and searches again at once, so the list returns to an
        // unfiltered-by-text result.
        getEditSearchBinding().tilSearch.setEndIconOnClickListener {
            getEditSearchBinding().edtSearch.setText("")
            submitSearch()
        }

        getEditSearchBinding().edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Stores every edit in the view model, but a search runs only on the keyboard search
            // action or on clear.
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastTextSearch = s?.toString()
            }

        })

        getEditSearchBinding().edtSearch.setOnActionSearchListener {
            submitSearch()
            hideKeyboard()
        }
        initSpinners()
    }

    /**
     * With 2 positions selected the bar becomes VISIBLE, and with 0 it becomes GONE. On a screen
     * opened for a tag or color, the folder icon is also hidden.
     */
    private fun changeSelectionBarVisibility() {
        val hideFolderBadge = arguments?.getParcelable<HighlightTag>(ARG_TAG)
        val hideColorFolderBadge = arguments?.getParcelable<HighlightColor>(ARG_COLOR)
        val isSelectionBarVisible =
            if (mAdapter.selectionItemPositions.size > 0) View.VISIBLE else View.GONE
        binding.selectedBar.findViewById<ConstraintLayout>(R.id.clSelectedBar)?.visibility = isSelectionBarVisible
        if (hideFolderBadge != null || hideColorFolderBadge != null) {
            this.view?.findViewById<AppCompatImageView>(R.id.ivFolderSelected)?.visibility = View.GONE
        }
    }

    /**
     * Each call binds the included layouts again, with the search box nested inside the
     * spinner-and-search bar.
     */
    private fun getEditSearchBinding() = EditSearchBinding.bind(getSpinnerAndSearchBarBinding().includeSearch.root)
    private fun getSpinnerAndSearchBarBinding() = SpinnerAndSearchBarBinding.bind(binding.spinnerAndSearchBar.root)

    private fun initSpinners() {
        // Picking an order looks up that order's type by position and asks for its options; their
        // arrival triggers setOrderOptionsInSpinner.
        getSpinnerAndSearchBarBinding().spnOrder.setOnItemSelectedListener { position: Int ->
            viewModel.fetchHighlightOrderOptions(
                mHighlightOrderAdapter?.highlightOrders?.get(
                    position
                )?.type,
                requireContext()
            )
        }

        // The position is saved on the option adapter before submitSearch, which reads that
        // adapter's selectedOrderOption.
        getSpinnerAndSearchBarBinding().spnOrderOptions.setOnItemSelectedListener { position: Int ->
            mHighlightOrderOptionAdapter?.selectedItemPosition = position
            submitSearch()
        }
    }

    private fun setOrderOptionsInSpinner(highlightOrderOptions: List<HighlightOrderOption>) {
        // Does nothing when the fragment has no context. Otherwise a new adapter replaces any
        // earlier one, discarding its selected position.
        context?.let { context ->
            mHighlightOrderOptionAdapter =
                HighlightOrderOptionAdapter(context, R.layout.spinner_item, highlightOrderOptions)
            getSpinnerAndSearchBarBinding().spnOrderOptions.adapter = mHighlightOrderOptionAdapter
        }
    }

    private fun setOrdersInSpinner(highlightOrders: List<HighlightOrder>) {
        context?.let { context ->
            mHighlightOrderAdapter =
                HighlightOrderAdapter(
                    context,
                    R.layout.spinner_item,
                    highlightOrders
                )

            getSpinnerAndSearchBarBinding().spnOrder.adapter = mHighlightOrderAdapter
        }
    }

    /**
     * Turning the mode off drops all selected positions and hides the bar; in both cases every row
     * is redrawn.
     */
    fun changeMultiSelectionMode(isSelectionOn: Boolean) {
        mAdapter.isMultiSelectionMode = isSelectionOn
        if (!isSelectionOn) {
            mAdapter.selectionItemPositions.clear()
            changeSelectionBarVisibility()
        }
        mAdapter.notifyDataSetChanged()
    }

    fun isMultiSelectionOn() : Boolean{
        return  mAdapter.isMultiSelectionMode
    }

    private fun showError(message: Any) {
        showMessage(message)
    }

    /**
     * Arguments go in this order: text, order option type, tag id, color id, category id and
     * highlight type, which defaults to 1 as in filterSearch.
     */
    private fun submitSearch() {
        viewModel.submitSearch(
            getEditSearchBinding().edtSearch.text?.toString(),
            mHighlightOrderOptionAdapter?.selectedOrderOption?.type,
            arguments?.getParcelable<HighlightTag>(ARG_TAG)?.id,
            arguments?.getParcelable<HighlightColor>(ARG_COLOR)?.id,
            arguments?.getParcelable<HighlightCategory>(ARG_CATEGORY)?.id,
            arguments?.getInt(ARG_HIGHLIGHT_TYPE) ?: 1
        )
    }

    /**
     * Repeats the current search after a sync so the list reflects the synchronized data.
     */
    override fun onSynchronized() {
        submitSearch()
    }

    companion object {

        /**
         * Bundle keys that this class reads back from the fragment arguments.
         */
        internal const val ARG_CATEGORY = "category"
        internal const val ARG_COLOR = "color"
        internal const val ARG_TAG = "tag"
        internal const val ARG_HIGHLIGHT_TYPE = "highlightType"
    }
}
