/*
 * Lets the user pick a highlight color from a grid and passes the choice on in one of two ways.
 * The view model's highlightColors list fills the adapter. A tap either returns the color to the
 * previous screen as a navigation result, or, when a creator highlight arrived in the arguments,
 * stores the color on it and moves on to the creator-highlight graph.
 */
package org.aldenex.bibliafiel_comentada.screen.color

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentColorPaletteBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult
import org.aldenex.bibliafiel_comentada.extension.showMessage

class ColorPaletteFragment : BaseFragment<FragmentColorPaletteBinding>() {

    companion object {
        /**
         * Key under which the chosen HighlightColor is handed to the previous back-stack entry;
         * the screen that receives it must read the same string.
         */
        const val KEY_SPOTLIGHT_COLOR_SELECTED = "spotlightColorSelected"
    }

    override val module: Module = colorPaletteModule

    override val viewModel: ColorPaletteViewModel by viewModel()

    private val mArguments: ColorPaletteFragmentArgs by navArgs()

    /**
     * The click branch depends only on the arguments, so an incoming creator highlight always
     * takes precedence over returning a result.
     */
    private val mAdapter: ColorAdapter = ColorAdapter { _, _, item ->
        if (mArguments.argCreatorHighlight != null) {
            showCreatorHighlight(item)
        } else {
            setNavigationResult(KEY_SPOTLIGHT_COLOR_SELECTED, item)
            // Popping right after setting the result leaves the receiving screen to read the color
            // when it becomes visible again.
            popBackStack()
        }
    }

    private fun getToolbarBinding(): AppbarAndToolbarBinding = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override val bindingInflater: (LayoutInflater) -> FragmentColorPaletteBinding = FragmentColorPaletteBinding::inflate

    override fun initObservers() {
        // Each emitted message is shown to the user, and each new colors list replaces the
        // adapter's data.
        viewModel.message.observe(this, { message ->
            showMessage(message)
        })
        viewModel.highlightColors.observe(this, { response ->
            setDataInList(response)
        })
    }

    override fun initView() {
        val argTitle = mArguments.argTitle
        getToolbarBinding().toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight)
            .homeIcon(R.drawable.ic_back)
            .title(argTitle)
            .config()

        mBinding.rvColorPalette
            .apply {
                // Five columns on tablets and three otherwise; for example, seven colors on a
                // phone fill two full rows of three plus one cell.
                val mColumns = if (isTablet()) 5 else 3
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(this@ColorPaletteFragment.context, mColumns)
                adapter = mAdapter
            }
    }

    private fun setDataInList(list: List<HighlightColor>?) {
        mAdapter.setData(list)
    }

    private fun showCreatorHighlight(selectedColor: HighlightColor?) {
        val creatorHighlight = mArguments.argCreatorHighlight
        // Modifies the argument object in place, so the color travels inside the same instance
        // that is forwarded.
        creatorHighlight?.highlightColor = selectedColor
        val direction = ColorPaletteFragmentDirections.actionColorPaletteFragmentToCreatorHighlightNavGraph(creatorHighlight)
        // R.id.bibleFragment is given to the navigate extension as the pop-up target for this
        // move.
        navigate(direction, popUpToId = R.id.bibleFragment)
    }

}
