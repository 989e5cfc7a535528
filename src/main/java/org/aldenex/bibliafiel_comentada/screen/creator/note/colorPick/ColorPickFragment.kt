/*
 * Shows a palette of colors and returns the one the user taps to the previous screen. The view
 * model's colors LiveData fills ColorPickAdapter. A tap parses the string with Color.parseColor,
 * stores the resulting int as the navigation result under COLOR_SELECTED, and pops back. The Koin
 * module colorPickModule supplies the view model.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import android.graphics.Color
import android.view.LayoutInflater

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentColorPickBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult

internal class ColorPickFragment : BaseFragment<FragmentColorPickBinding>() {

    override val module: Module = colorPickModule

    override val viewModel: ColorPickViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentColorPickBinding
        get() = FragmentColorPickBinding::inflate

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read. In that case
     * no result is set and the screen does not pop.
     */
    private val adapter: ColorPickAdapter = ColorPickAdapter { _, _, item ->
        //Parse string to color and set as a result
        setNavigationResult(COLOR_SELECTED, Color.parseColor(item))

        popBackStack()
    }

    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override fun initView() {
        toolbarBinding.toolbar.activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_highlight)
            .homeIcon(R.drawable.ic_back)
            .title(getString(R.string.change_color))
            .config()
    }

    override fun initObservers() {
        // The adapter is set and attached again on each emission, so the list stays empty until
        // colors first delivers a value.
        viewModel.colors.observe(this) {
            adapter.setData(it)
            mBinding.rvColor.adapter = adapter
        }
    }

    companion object {
        /**
         * The previous screen reads the selected color int under this key, so both sides must use
         * the same constant.
         */
        internal const val COLOR_SELECTED = "ColorPickFragment.Color_Selected"
    }
}
