package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import org.aldenex.bibliafiel_comentada.databinding.CalendarViewBinding
import java.text.SimpleDateFormat
import java.util.Locale

/** Folha de calendário com o dia e o mês abreviado de uma data */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Cor da folha */
    @ColorRes
    var colorRes: Int = 0
        @JvmName("putColorRes")
        set(value) {
            field = value
            ViewCompat.setBackgroundTintList(
                mBinding.imgCalendar,
                ColorStateList.valueOf(ContextCompat.getColor(context, value))
            )
        }

    fun setColorRes(@ColorRes colorRes: Int) {
        this.colorRes = colorRes
    }

    /** Mostra o dia e o mês de [date], que começa por "yyyy-MM-dd" (com ou sem a hora) */
    fun setDate(date: String?) {
        val parsed = date?.take(10)?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }.getOrNull()
        }
        mBinding.txtDay.text = parsed?.let { SimpleDateFormat("dd", Locale.getDefault()).format(it) } ?: "-"
        mBinding.txtMonth.text = parsed?.let {
            SimpleDateFormat("MMM", Locale.getDefault()).format(it).replace(".", "").uppercase()
        }.orEmpty()
    }
}
