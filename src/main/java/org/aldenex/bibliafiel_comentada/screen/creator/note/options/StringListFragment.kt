/*
 * Shows a list of string options passed in through the fragment arguments and sends the tapped
 * one, lowercased, to the listener held by BaseNoteFormattingFragment. newInstance stores the list
 * and the font flag in a Bundle. initView reads both back, builds the adapter and attaches it to
 * the RecyclerView.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.options

import android.os.Bundle
import android.view.LayoutInflater
import java.util.Locale
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.databinding.FragmentFontFormattingBinding
import org.aldenex.bibliafiel_comentada.screen.creator.note.BaseNoteFormattingFragment

class StringListFragment : BaseNoteFormattingFragment<String, FragmentFontFormattingBinding>() {

  override val bindingInflater: (LayoutInflater) -> FragmentFontFormattingBinding
    get() = FragmentFontFormattingBinding::inflate

  /**
   * Null here means the fragment supplies no view model or Koin module of its own.
   */
  override val viewModel: BaseViewModel? = null

  override val module: Module? = null

  companion object {

    /**
     * The keys carry the class name as a prefix so they stay distinct inside the arguments Bundle.
     */
    private const val OPTIONS_LIST = "StringListFragment.OPTIONS_LIST"
    private const val SET_FONTS_LIST = "StringListFragment.SET_FONTS_LIST"

    fun newInstance(list: ArrayList<String>, setItemsFont: Boolean = false): StringListFragment {
      val fragment = StringListFragment()
      fragment.arguments = Bundle().also {
        it.putStringArrayList(OPTIONS_LIST, list)
        it.putBoolean(SET_FONTS_LIST, setItemsFont)
      }
      return fragment
    }
  }

  override fun initView() {
    // If there is no arguments bundle, the flag falls back to false. Taps are lowercased with
    // Locale.ROOT, and if mListener is null they are dropped.
    val fontsAdapter = SimpleStringAdapter(
      arguments?.getBoolean(SET_FONTS_LIST) ?: false
    ) { _, _, font ->
      mListener?.onOptionSelected(font.toLowerCase(Locale.ROOT))
    }
    // If the list is missing, the adapter gets an empty list instead.
    fontsAdapter.setData(arguments?.getStringArrayList(OPTIONS_LIST) ?: arrayListOf())
    binding.rvFonts.adapter = fontsAdapter
  }

  /**
   * There is nothing to observe, since viewModel is null.
   */
  override fun initObservers() {
    // not needed
  }
}
