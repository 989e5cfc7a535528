package org.aldenex.bibliafiel_comentada.helper.datetime

interface DatetimePickerHelper {
    /**
     * Fetch Time
     * @param onTimePickedListener listener when time has been picked
     */
    fun fetchTime(onTimePickedListener: (Int, Int) -> Unit)
}
