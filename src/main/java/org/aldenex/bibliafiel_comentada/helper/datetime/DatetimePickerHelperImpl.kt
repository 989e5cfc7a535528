package org.aldenex.bibliafiel_comentada.helper.datetime

import android.app.TimePickerDialog
import android.content.Context
import java.lang.ref.WeakReference
import java.util.Calendar

class DatetimePickerHelperImpl(private val reference: WeakReference<Context>): DatetimePickerHelper {
    override fun fetchTime(onTimePickedListener: (Int, Int) -> Unit) {
        // Get the current time
        val currentTime = Calendar.getInstance()
        val listener = TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
            // Handle the selected time
            // selectedHour and selectedMinute contain the selected hour and minute
            onTimePickedListener.invoke(selectedHour, selectedMinute)
        }

        // Open TimePickerDialog
        TimePickerDialog(
            reference.get(),
            listener,
            currentTime.get(Calendar.HOUR_OF_DAY),
            currentTime.get(Calendar.MINUTE),
            true // Set to true for 24-hour format, false for 12-hour format
        ).show()
    }

}
