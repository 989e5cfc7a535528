/*
 * Fixed set of list-row swipe actions, each pairing a label string resource with an icon drawable;
 * since the class is sealed, a when over it can cover all four cases without an else.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.aldenex.bibliafiel_comentada.R

sealed class SwipeOption(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
) {
    object Delete : SwipeOption(R.string.delete, R.drawable.ic_delete)
    object Share : SwipeOption(R.string.share, R.drawable.ic_share)
    object Copy : SwipeOption(R.string.copy, R.drawable.ic_copy)
    object Edit : SwipeOption(R.string.edit, R.drawable.ic_edit)
}
