package org.aldenex.bibliafiel_comentada.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import java.util.Locale
import kotlin.math.hypot
import org.aldenex.bibliafiel_comentada.R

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

    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Se o app já tem todas as [permissions] */
    fun permissionsGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** O texto do arquivo [fileName] dos assets, ou null se ele não existe */
    fun loadJSONFromAsset(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (exception: java.io.IOException) {
        null
    }

    /** [percent]% da altura da tela, em pixels */
    fun getScreenHeightPercent(activity: Activity?, percent: Float): Int =
        ((activity?.resources?.displayMetrics?.heightPixels ?: 0) * percent / 100f).toInt()

    /** [fullString] com o trecho [partialString] na cor [color] */
    fun colorPartOfString(fullString: String, partialString: String?, color: Int): SpannableString {
        val spannable = SpannableString(fullString)
        val start = partialString?.takeIf { it.isNotEmpty() }?.let { fullString.indexOf(it) } ?: -1
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + partialString!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** A cor do atributo [attr] do tema */
    fun getAttributeColor(context: Context?, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context?.theme?.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context!!, value.resourceId) else value.data
    }

    /** O drawable (ou a cor) do atributo [attr] do tema */
    fun convertAttrToDrawable(context: Context?, @AttrRes attr: Int): Drawable? {
        val typedArray = context?.obtainStyledAttributes(intArrayOf(attr)) ?: return null
        return typedArray.getDrawable(0).also { typedArray.recycle() }
    }

    /** O app está no modo noturno */
    fun isDarkMode(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** A diagonal da tela, em polegadas */
    fun getDisplay(context: Context): Double {
        val metrics = context.resources.displayMetrics
        return hypot(metrics.widthPixels / metrics.xdpi.toDouble(), metrics.heightPixels / metrics.ydpi.toDouble())
    }

    fun isScreenLargerThan6Inches(context: Context): Boolean = getDisplay(context) > 6

    /** O ícone da bandeira [brand] do cartão de crédito */
    @DrawableRes
    fun setupIconCreditCard(brand: String?): Int = when (brand?.lowercase()) {
        "visa" -> R.drawable.ic_credit_card_visa
        "mastercard", "master" -> R.drawable.ic_credit_card_mastercard
        else -> R.drawable.ic_credit_card
    }

    /** Move o arquivo de [oldPath] para [newPath] (o banco da Bíblia baixado vai para a pasta dos bancos) */
    @JvmStatic
    fun moveFile(oldPath: String, newPath: String) {
        val source = java.io.File(oldPath)
        source.copyTo(java.io.File(newPath), overwrite = true)
        source.delete()
    }
}
