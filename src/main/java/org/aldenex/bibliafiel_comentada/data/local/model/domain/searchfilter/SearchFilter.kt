/*
 * Carries a search's optional book, testament and exact-match choices plus mutable tab focus and
 * open state, parcelable so it can travel in Android bundles.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.searchfilter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book

@Parcelize
data class SearchFilter(
    val book: Book?,
    val testament: Int?,
    val isExactly: Boolean?,
    var tabFocus: Int?,
    var wasOpen: Boolean = false
) : Parcelable
