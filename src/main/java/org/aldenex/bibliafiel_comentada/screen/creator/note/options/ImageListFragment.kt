/*
 * Lists the image integers passed in the fragment arguments and forwards a tapped one to the
 * formatting listener; create it through newInstance so initView finds the list.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.options

import android.os.Bundle
import android.view.LayoutInflater
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.databinding.FragmentFontFormattingBinding
import org.aldenex.bibliafiel_comentada.screen.creator.note.BaseNoteFormattingFragment

class ImageListFragment : BaseNoteFormattingFragment<Int, FragmentFontFormattingBinding>() {

  override val bindingInflater: (LayoutInflater) -> FragmentFontFormattingBinding
    get() = FragmentFontFormattingBinding::inflate

  override val viewModel: BaseViewModel? = null

  override val module: Module? = null

  companion object {

    private const val OPTIONS_LIST = "ImageListFragment.OPTIONS_LIST"

    fun newInstance(list: ArrayList<Int>): ImageListFragment {
      val fragment = ImageListFragment()
      fragment.arguments = Bundle().also {
        it.putIntegerArrayList(OPTIONS_LIST, list)
      }
      return fragment
    }
  }

  override fun initView() {
    // Only the third callback value reaches the listener; with no listener set, a tap does
    // nothing.
    val imagesAdapter = SimpleImageAdapter { _, _, image ->
      mListener?.onOptionSelected(image)
    }
    // A missing arguments bundle or key yields an empty list rather than a crash.
    imagesAdapter.setData(arguments?.getIntegerArrayList(OPTIONS_LIST) ?: arrayListOf())
    binding.rvFonts.adapter = imagesAdapter
  }

  override fun initObservers() {
    // not needed
  }
}
