package org.aldenex.bibliafiel_comentada.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /** Converte a data [date], escrita no formato [from], para o formato [to] */
    fun formatDate(date: String, from: String, to: String): String =
        SimpleDateFormat(from, Locale.getDefault()).parse(date)
            ?.let { SimpleDateFormat(to, Locale.getDefault()).format(it) } ?: date

    /** A data no formato brasileiro, dd/MM/yyyy */
    fun formatDateBR(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

    /** O dia do ano de hoje (1 a 366), o número do Pão do dia */
    val currentDay: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /** Data e hora atuais no formato [pattern], no fuso [timeZone] (o do aparelho se não é dado) e no idioma [locale] */
    @JvmStatic
    @JvmOverloads
    fun getCurrentDateTime(pattern: String, timeZone: String? = null, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(pattern, locale)
            .apply { timeZone?.let { setTimeZone(TimeZone.getTimeZone(it)) } }
            .format(Calendar.getInstance().time)

    /** A data [date] (yyyy-MM-dd, com ou sem a hora) [days] dias depois, no mesmo formato */
    fun increaseDate(date: String?, days: Int): String? {
        val pattern = if ((date ?: return null).length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        val calendar = Calendar.getInstance().apply { time = format.parse(date) ?: return null }
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return format.format(calendar.time)
    }

    /** Minutos de agora até a próxima vez que o relógio marcar [time] (HH:mm): hoje, ou amanhã se já passou */
    fun getDiffInMinutes(time: String): Long {
        val (hour, minute) = time.split(":").map { it.trim().toInt() }
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
        }
        return (next.timeInMillis - now.timeInMillis + 59_999) / 60_000
    }
}
