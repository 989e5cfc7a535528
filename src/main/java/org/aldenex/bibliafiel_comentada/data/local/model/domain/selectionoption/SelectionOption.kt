/*
 * Each subclass fixes the drawable for one selection action, and all of them share the colorAccent
 * tint attribute unless they override it.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.selectionoption

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import org.aldenex.bibliafiel_comentada.R

@Deprecated("Unused")
sealed class SelectionOption(

    @DrawableRes val icon: Int,

    @AttrRes val tint: Int = R.attr.colorAccent
) {
    class NoteOption : SelectionOption(icon = R.drawable.ic_note)
    class CopyOption : SelectionOption(icon = R.drawable.ic_copy)
    class HighlightOption : SelectionOption(icon = R.drawable.ic_highlight)
    class ShareOption : SelectionOption(icon = R.drawable.ic_share)
    /**
     * This is the only option that overrides the tint, using the colorIcon attribute instead of
     * colorAccent.
     */
    class EditHighlightOption :
        SelectionOption(icon = R.drawable.ic_edit, tint = R.attr.colorIcon)
}
