/*
 * Groups one chapter's audio path, subtitle text, and its book and testament identifiers.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

data class DownloadFiles(
    val audioPath: String,
    val subtitleStr: String,
    val chapterNumber: Int,
    val testament: Int,
    val name: String,
    val abbreviation: String,
    val bookNumber: Int
)
