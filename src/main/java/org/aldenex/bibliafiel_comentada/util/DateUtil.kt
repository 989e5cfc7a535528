package org.aldenex.bibliafiel_comentada.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /** Converte a data [date], escrita no formato [from], para o formato [to] */
    fun formatDate(date: String, from: String, to: String): String =
        SimpleDateFormat(from, Locale.getDefault()).parse(date)
            ?.let { SimpleDateFormat(to, Locale.getDefault()).format(it) } ?: date

    /** A data no formato brasileiro, dd/MM/yyyy */
    fun formatDateBR(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

    /** Data e hora atuais no formato [pattern] */
    @JvmStatic
    fun getCurrentDateTime(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().time)
}
