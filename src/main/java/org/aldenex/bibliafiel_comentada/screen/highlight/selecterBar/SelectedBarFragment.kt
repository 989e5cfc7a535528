/*
 * Shows the selection bar for the highlight screens: the number of chosen items, plus delete and
 * move buttons whose clicks go to callbacks assigned by the owning screen.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.selecterBar

import android.view.LayoutInflater
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.databinding.FragmentSelectedBarBinding

class SelectedBarFragment : BaseFragment<FragmentSelectedBarBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentSelectedBarBinding
        get() = FragmentSelectedBarBinding::inflate

    override val module: Module? = null

    override val viewModel: BaseViewModel? = null

    override fun initView() {
        // The listeners are read at click time, so the owner can set them before or after the view
        // is built; while one is unset, its click does nothing.
        binding.ivDeleteSelected.setOnClickListener { onDeleteClickListener?.invoke() }
        binding.ivFolderSelected.setOnClickListener { onMoveCLickListener?.invoke() }
    }

    override fun initObservers() {

    }

    fun setSelectedCount(count: Int) {
        // The singular string is used only for exactly one; zero and larger counts get the plural.
        // This writes to binding, so it needs the view to exist.
        binding.tvSelectedCount.text =
            if (count == 1) getString(R.string.selected, count) else getString(R.string.selecteds, count)
    }

    var onMoveCLickListener: (() -> Unit)? = null
    var onDeleteClickListener: (() -> Unit)? = null
}
