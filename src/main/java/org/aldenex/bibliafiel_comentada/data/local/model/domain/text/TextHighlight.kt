/*
 * Describes a highlight's type, color and positions, and is open so subclasses can override these
 * properties.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.text

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
open class TextHighlight(
    @Transient open val type: Int?,
    @Transient open val startPosition: Int?,
    @Transient open val endPosition: Int?,
    @Transient open val color: String?,
    @Transient open val endVersePosition: Int?
) : Parcelable{
    /**
     * Excluded from the parcel, so a restored instance comes back with a null listener.
     */
    @Transient
    @IgnoredOnParcel
    var onClickListener: (() -> Unit)? = null

}
