/*
 * Bottom sheet with five option rows, each forwarding its tap to a matching callback on
 * onOptionClickListener. The click handlers are set in onViewCreated, once the layout exists. The
 * listener is read at tap time, so the host can assign it at any point before the user taps, and
 * taps do nothing while it is null.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.android.synthetic.main.fragment_reading_plan_calendar_option.view.*

import org.aldenex.bibliafiel_comentada.R

class ReadingPlanCalendarOptionFragment : BottomSheetDialogFragment() {

    /**
     * Set by the host; with null, every option tap is ignored.
     */
    var onOptionClickListener: OnOptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reading_plan_calendar_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        view?.txtCalendarOptionInfo?.setOnClickListener { onOptionClickListener?.onInfoClick() }
        view?.txtCalendarOptionShare?.setOnClickListener { onOptionClickListener?.onShareClick() }
        view?.txtCalendarOptionStopPlan?.setOnClickListener { onOptionClickListener?.onStopPlanClick() }
        view?.txtCalendarOptionReminder?.setOnClickListener { onOptionClickListener?.onCreateReminderClick() }
        view?.txtCalendarOptionStayUpToDate?.setOnClickListener { onOptionClickListener?.onStayUpToDateClick() }
    }

    /**
     * One callback per option row, matched by the view each handler is attached to.
     */
    interface OnOptionClickListener{
        fun onInfoClick()

        fun onShareClick()

        fun onStopPlanClick()

        fun onCreateReminderClick()

        fun onStayUpToDateClick()
    }
}
