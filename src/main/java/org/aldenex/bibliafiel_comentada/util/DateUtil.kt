package org.aldenex.bibliafiel_comentada.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {

    /**
     * Data e hora atuais no formato pedido
     * @param pattern
     * @return String
     */
    @JvmStatic
    fun getCurrentDateTime(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().time)
}
