package org.aldenex.bibliafiel_comentada.util

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import java.util.Locale

object Util {

    /** Idioma do aparelho no formato dos dados da Bíblia (pt_BR, en_US, es_ES); pt_BR quando não há suporte */
    @JvmStatic
    fun getDeviceLocale(): String = when (Locale.getDefault().language) {
        "en" -> "en_US"
        "es" -> "es_ES"
        else -> "pt_BR"
    }

    /** Idioma escolhido pelo usuário, ou o do aparelho */
    fun getLanguage(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString("selectedLanguage", null)
            ?.takeIf { it.isNotEmpty() } ?: getDeviceLocale()

    /** Contexto com os recursos no idioma [language] (por exemplo pt_BR) */
    fun updateResources(context: Context, language: String): Context {
        val parts = language.split("_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun convertDpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Tema salvo no servidor (DARK, LIGHT ou DEFAULT) como modo noturno do app */
    fun convertThemeSetting(theme: String): Int = when (theme) {
        "DARK" -> AppCompatDelegate.MODE_NIGHT_YES
        "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
