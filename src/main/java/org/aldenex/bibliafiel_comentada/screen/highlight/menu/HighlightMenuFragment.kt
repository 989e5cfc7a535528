/*
 * Screen that shows how many highlights and underlines exist and opens the matching list when
 * either card is tapped. The counts are requested once in onCreate, and the observers set up in
 * initObservers write them into plural strings as the LiveData values arrive. A tap navigates with
 * a numeric type, 1 for highlights or 2 for underlines, plus the title text shown for that list.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import android.os.Bundle
import android.view.LayoutInflater
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentHighlightMenuBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate

class HighlightMenuFragment
    : BaseFragment<FragmentHighlightMenuBinding>() {
    override val module: Module = highlightMenuModule

    override val viewModel: HighlightMenuViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentHighlightMenuBinding =
        FragmentHighlightMenuBinding::inflate

    override fun initObservers() {
        // The fragment itself is passed as the lifecycle owner for both observers.
        viewModel.highlightAmount.observe(
            this
        ) { amount ->
            setHighlightAmountInView(amount)
        }

        viewModel.underlineAmount.observe(
            this
        ) { amount ->
            setUnderlineAmountInView(amount)
        }
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.spotlights)
            .config()

        // type 1: highlights
       mBinding.cvHighlight.setOnClickListener {
           showHighlight(1, R.string.highlights)
       }

        // type 2: underlines
        mBinding.cvUnderline.setOnClickListener {
            showHighlight(2, R.string.underlines)
        }
    }

    // Binds the included toolbar layout again on every access rather than caching the binding.
    private val toolbarBinding: AppbarAndToolbarBinding
        get() =  AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun fetchIniData() {
        viewModel.fetchHighlightAndUnderLineAmount()
    }

    // Fetching here runs once per fragment instance, not each time the view is recreated.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }


    private fun setHighlightAmountInView(amount: Int) {
        // amount is used both to pick the plural form and as the format argument. For example, 1
        // picks the singular form and shows "1", while 3 picks the plural form.
        mBinding.txtHighlightAmount.text = resources.getQuantityString(
            R.plurals.highlight_amount, amount, amount
        )
    }

    private fun setUnderlineAmountInView(amount: Int) {
        mBinding.txtUnderlineAmount.text = resources.getQuantityString(
            R.plurals.underline_amount, amount, amount
        )
    }

    // title is a string resource id. It is resolved to text here, because the navigation argument
    // carries the string itself.
    private fun showHighlight( typeHighlight: Int, title: Int){
        val highlightTitle = getString(title)

        navigate(
            HighlightMenuFragmentDirections
                .actionHighlightMenuFragmentToHighlightFragment(
                typeHighlight,highlightTitle
                )
        )
    }
}
