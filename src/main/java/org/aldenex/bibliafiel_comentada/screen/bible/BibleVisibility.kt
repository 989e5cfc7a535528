package org.aldenex.bibliafiel_comentada.screen.bible

import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter

/**
 * Representa o estado de visibilidade da Bíblia.
 *
 * @property lastVerseViewed - Mantém o último capítulo selecionando e recebendo atualização
 * @property hasChange - Verifica se houve alteração de um capítulo.
 *
 */

object BibleVisibility {
    var lastVerseViewed: PreviousChapter? = null
    var hasChange: Boolean = false
}
