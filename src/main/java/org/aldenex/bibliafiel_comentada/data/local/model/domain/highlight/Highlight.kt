package org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight

import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight

/** Destaques que o texto do comentário usa além dos salvos pelo usuário */
object Highlight {
    /** Destaque do trecho tocado: enquanto está na lista, a seleção do texto é mantida */
    val CLICKED_HIGHLIGHT = TextHighlight(0, 0, 0, null, 0)
}
