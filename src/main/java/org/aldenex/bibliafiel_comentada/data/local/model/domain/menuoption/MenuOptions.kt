/*
 * Fixed set of menu actions, each pairing a string resource for its label with a drawable resource
 * for its icon; because the class is sealed, a `when` over these objects can be exhaustive without
 * an else branch.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.menuoption

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.aldenex.bibliafiel_comentada.R

/**
 * Both values are resource ids, not text or images, so they must be resolved through Android
 * resources before display.
 */
sealed class MenuOptions(@StringRes val text: Int, @DrawableRes val icon: Int) {
    object Delete : MenuOptions(R.string.delete, R.drawable.ic_delete_button)
    object Edit : MenuOptions(R.string.edit, R.drawable.ic_edit_button)
    object Copy : MenuOptions(R.string.copy, R.drawable.ic_copy_button)
    object Share : MenuOptions(R.string.share, R.drawable.ic_share_button)
    object Move : MenuOptions(R.string.move_category, R.drawable.ic_folder_button)
    object OpenText : MenuOptions(R.string.open_bible_text, R.drawable.ic_arrow_right_button)
}
