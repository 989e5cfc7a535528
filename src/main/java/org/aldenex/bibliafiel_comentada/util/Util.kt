package org.aldenex.bibliafiel_comentada.util

import java.util.Locale

object Util {

    /**
     * Idioma do aparelho no formato dos dados da Bíblia (pt_BR, en_US, es_ES); pt_BR quando não há suporte
     * @return String
     */
    @JvmStatic
    fun getDeviceLocale(): String = when (Locale.getDefault().language) {
        "en" -> "en_US"
        "es" -> "es_ES"
        else -> "pt_BR"
    }
}
