/*
 * Shows one text screen. Its navigation arguments choose which text to load and the toolbar title,
 * the Koin-provided TextViewModel fetches that text, and each value from its LiveData is rendered
 * as HTML into txtText. The fetch starts in onCreate and needs only the view model and a Context,
 * not the view binding.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentTextBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.setHtmlText

class TextFragment  : BaseFragment<FragmentTextBinding>() {

    override val module = textModule

    override val viewModel : TextViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentTextBinding
        get() = FragmentTextBinding::inflate

    private val mArgs by navArgs<TextFragmentArgs>()
    /**
     * Binds again on every access, so it can only be read while mBinding's view exists.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * Values for argTextType; a missing argument defaults to 0, which is TEXT_HELP.
     */
    companion object {
        const val TEXT_HELP = 0
        const val TEXT_TERMS = 1
        const val TEXT_ABOUT = 2
    }

    override fun initObservers() {
        // Each delivered text replaces the current content of txtText.
        viewModel.textFetched.observe(this) { info ->
            mBinding.txtText.setHtmlText(info)
        }
    }

    override fun initView() {
        toolbarBinding
            .toolbar
            .activity(appCompatActivity)
            .displayHome(true)
            .homeIcon(R.drawable.ic_back)
            .title(mArgs.argTitle)
            .config()
    }

    private fun fetchIniData() {
        viewModel.fetchText(mArgs.argTextType, requireContext())
    }

    /**
     * Fetching here runs once per fragment instance, not on every view re-creation; LiveData keeps
     * the latest text and delivers it to the observer once that observer is active.
     */
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

}
