/*
 * Helpers for strings and nullable numbers: stripping accents and punctuation to build search
 * keys, converting HTML to plain text, coloring a word, and replacing one occurrence of a
 * substring. Null strings mostly become "", but fromHtml and withoutBalloonChars return null. The
 * functions share no state.
 */
package org.aldenex.bibliafiel_comentada.extension

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.text.Normalizer

fun String?.removeAccent(): String {
    val temp = Normalizer.normalize(this ?: "", Normalizer.Form.NFD)
    // After NFD, "é" is "e" plus a combining mark that this class deletes, so "Céu" becomes "Ceu".
    val pattern = "[\\p{Mn}+]".toRegex()
    return pattern.replace(temp, "").trim()
}

val String?.fromHtml: String?
    get() = if (this != null) {
        // The overload that takes a mode flag exists only from API 24, so older devices use the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(this).toString()
        }
    } else null

/**
 * An empty string returns true because the loop never runs.
 */
fun String.isLetterOnly(): Boolean {
    for (c in this) {
        if (!Character.isLetter(c)) {
            return false
        }
    }
    return true
}

fun String?.getRaw(): String {
    // Example: "São-Paulo!" becomes "Sao Paulo".
    return if (this != null) {
        // Pegando a string original
        // NFD será usado para decompor os caracteres
        // ñ vira n~, ç vira c¸, assim
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        // Pontuações e caracteres especiais serão removidos
        temp
            .replace("[^\\p{ASCII}\\\\“”]".toRegex(), "")
            .trim().replace("\"","")
            .replace("[:;()“”?!'\"\\\\={}\\[\\]]".toRegex(), "")
            .replace("-", " ")
    } else {
        ""
    }
}

/** [getRaw] na forma de propriedade que as buscas leem */
val String?.raw: String
    /**
     * The getter would otherwise compile to the same JVM signature as getRaw.
     */
    @JvmName("rawOf") get() = getRaw()

fun colorirPalavra(texto: String, palavra: String, cor: Int): SpannableString {
    val spannable = SpannableString(texto)
    // Only the first case-sensitive match is colored.
    val i = texto.indexOf(palavra, 0)
    if (i < 0) return spannable
    spannable.setSpan(
        ForegroundColorSpan(cor),
        i, i + palavra.length, 0
    )
    return spannable
}

val Int.Companion.zero: Int
    get() = 0

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}

fun Long?.isNullOrZero(): Boolean {
    return this == null || this == 0L
}

/**
 * Without a distinct name, this would clash with the Long? extension above on the JVM.
 */
@JvmName("isNullOrZeroValue")
fun isNullOrZero(value: Long?): Boolean = value.isNullOrZero()

fun String?.withoutBalloonChars(): String? {
    return this?.replace("$", "")
}

fun String?.replaceFirstString(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    if (this == null) return ""

    val index = indexOf(string = oldValue, startIndex = 0, ignoreCase = ignoreCase)
    // Example: "abab" with "b" replaced by "X" gives "aXab".
    return if (index < 0) this else this.replaceRange(index, index + oldValue.length, newValue).toString()
}

fun String?.replaceLast(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    if (this == null) return ""

    val index = lastIndexOf(string = oldValue, ignoreCase = ignoreCase)
    // Example: "abab" gives "abaX".
    return if (index < 0) this else this.replaceRange(index, index + oldValue.length, newValue).toString()
}
