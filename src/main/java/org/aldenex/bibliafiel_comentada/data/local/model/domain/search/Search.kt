/*
 * Models one entry in a search list as an AdapterItem with nullable book name, count, bible match
 * and comment match.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.search

import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

data class Search(
    val bookName: String?,
    val count: Int?,
    val bibleSearch: BibleSearch?,
    val commentSearch: CommentSearch?
) : AdapterItem()
