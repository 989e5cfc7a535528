/*
 * Shows one highlight as a preview card above a list of menu options, and passes the chosen option
 * back to the caller. The caller sets highlightQuery, highlightTag, highlightColor and
 * onMenuOptionsClickListener before the view is created, because initView reads them once, from
 * onViewCreated. A click in AllHighlightMenuAdapter goes through this dialog's listener, paired
 * with the highlight the adapter was given. The dialog has no Koin module or view model and
 * observes nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseDialogFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption.MenuOptions
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentAllHighlightMenuBinding
import org.aldenex.bibliafiel_comentada.extension.putAttrBackground
import org.aldenex.bibliafiel_comentada.screen.highlight.all.adapter.AllHighlightMenuAdapter

class AllHighlightMenuDialog<T>
    : BaseDialogFragment<FragmentAllHighlightMenuBinding>() {

    /**
     * Receives the highlight and the chosen option. If it is null when an option is clicked, the
     * click is dropped.
     */
    var onMenuOptionsClickListener: ((query: T, menuOptions: MenuOptions) -> Unit)? =
        null

    /**
     * Read only in initView. When this or highlightColor is non-null, the Move option is removed.
     */
    var highlightTag: HighlightTag? = null
    var highlightColor: HighlightColor? = null

    override val module: Module? = null
    override val viewModel: BaseViewModel? = null

    /**
     * Only HighlightBibleRelation and HighlightCommentRelation values are shown and handed to the
     * adapter. Null or any other type leaves the preview empty and the adapter item unset.
     */
    var highlightQuery: T? = null

    /**
     * Created once per dialog instance, so removing Move changes only this dialog's option list.
     */
    val mAdapter = AllHighlightMenuAdapter<T>()

    override val bindingInflater: (LayoutInflater) -> FragmentAllHighlightMenuBinding =
        FragmentAllHighlightMenuBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window fills the screen width but is only as tall as its content.
        val wwww = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, wwww)
            // With a transparent window background, only the layout's own background is drawn.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Uses the custom dialog theme when a context is attached. With no context it falls back
        // to the default dialog.
        return context?.let {
            Dialog(it, R.style.AppTheme_CustomAlertDialogStyle)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun initView() {

        highlightQuery?.let {
            when (it) {
                is HighlightBibleRelation -> {
                    binding.highlightCustomView.setBibleHighlight(it)
                    // highlightQuery is already non-null here, because it was checked by let.
                    mAdapter.item = highlightQuery
                }

                is HighlightCommentRelation -> {
                    binding.highlightCustomView.setCommentHighlight(it)
                    mAdapter.item = highlightQuery
                }
                else -> {}
            }

        }




        // Wraps the dialog's listener in a lambda, which reads its current value at click time, so
        // a listener assigned after initView still receives clicks.
        mAdapter.onMenuOptionsClickListener = { query, menuOptions ->
            onMenuOptionsClickListener?.invoke(query, menuOptions)
        }

        binding.rvHighlightMenu.adapter =
            mAdapter


        // Removing Move when it is already absent does nothing, so running this again is harmless.
        if (highlightTag!= null || highlightColor != null)
            mAdapter.options.remove(MenuOptions.Move)

        // The preview card's own options icon is hidden, since this dialog already is the options
        // menu.
        binding.highlightCustomView.findViewById<AppCompatImageView>(
            R.id.ivOptionsHighlight
        ).visibility = View.GONE

        binding.highlightCustomView.setViewAdjustment()

        // The card background is resolved from the theme attribute, so it follows the active
        // theme.
        binding.highlightCustomView.putAttrBackground(R.attr.colorBackgroundFloating)
        binding.txtOptions.setTextColor(resources.getColor(R.color.accent))

    }

    override fun initObservers() {

    }
}
