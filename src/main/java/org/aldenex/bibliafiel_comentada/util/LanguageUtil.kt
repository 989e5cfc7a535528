package org.aldenex.bibliafiel_comentada.util

import java.util.Locale

/** Os idiomas do conteúdo do app (pt_BR, en_US, es_ES), com o idioma e o formato das datas por extenso */
object LanguageUtil {

    enum class Language(val code: String, val locale: Locale, val dateFormat: String) {
        PORTUGUESE("pt_BR", Locale("pt", "BR"), "dd 'de' MMMM 'de' yyyy"),
        ENGLISH("en_US", Locale.US, "MMMM dd, yyyy"),
        SPANISH("es_ES", Locale("es", "ES"), "dd 'de' MMMM 'de' yyyy")
    }

    /** O idioma do código [code]; o português quando não é um dos do app */
    fun fromCode(code: String?): Language = Language.values().firstOrNull { it.code == code } ?: Language.PORTUGUESE
}
