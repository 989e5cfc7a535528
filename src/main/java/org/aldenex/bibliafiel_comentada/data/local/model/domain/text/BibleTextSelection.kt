/*
 * Holds selected text together with its source text and start and end positions, and is
 * Parcelable.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.text

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleTextSelection(
    var selectText: String,
    var sourceText: String,
    var startPosition: Int,
    var endPosition: Int
) : Parcelable
