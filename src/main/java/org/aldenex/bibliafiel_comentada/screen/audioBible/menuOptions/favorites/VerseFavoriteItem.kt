/*
 * Wraps a favorite verse audio chapter with an enabled flag that defaults to true.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.favorites

import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.VerseFavoriteAudioChapter

data class VerseFavoriteItem(
    val verseFavoriteAudioChapter: VerseFavoriteAudioChapter,
    val enabled: Boolean = true
)
