/*
 * Shows a reading plan as a horizontal list of days and, for the selected day, a vertical list of
 * chapter readings. The plan comes from the navigation arguments. onCreate hands it to the view
 * model and requests the daily readings. Their arrival selects the first day and fetches its
 * chapters, which come back through the readings observer. Tapping a day repeats that fetch, and
 * tapping a reading opens the Bible reader. Result code 9982 returns a Reading that updates the
 * list and is sent back to the view model with the selected day.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.fragment_reading_plan_calendar.*
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.ReadingChapterRelation
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.loadImage
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.adapter.DailyReadingAdapter
import org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.option.ReadingPlanCalendarOptionFragment

class ReadingPlanCalendarFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {
    override val module: Module = readingPlanCalendarModule
    // View model owned by this fragment
    override val viewModel: ReadingPlanCalendarViewModel by viewModel()
    override val screenLayout: Int = R.layout.fragment_reading_plan_calendar
    /**
     * Created lazily on first use, so onFragmentResult and updateDailyReading can reach it whether
     * or not initView found the list. The click callback ignores its first two arguments and opens
     * the tapped reading.
     */
    private val mReadingAdapter by lazy { ReadingAdapter { _, _, item ->
        showReadingPlanBible(item) } }
    /**
     * Assigned only inside initView when rvPlanCalendarDailyReading exists. Every use is a safe
     * call, so day events before that point do nothing.
     */
    private var mDailyReadingAdapter: DailyReadingAdapter? = null
    /**
     * Listener handed to each options sheet. Two of its five actions only show an "in development"
     * message.
     */
    private val onOptionClick = object : ReadingPlanCalendarOptionFragment.OnOptionClickListener {
        override fun onCreateReminderClick() {
            showReadingPlanReminder()
        }

        override fun onInfoClick() {
            showReadingPlanDetail(false)
        }

        override fun onStayUpToDateClick() {
            showMessage("Em desenvolvimento")
        }

        override fun onShareClick() {
            showMessage("Em desenvolvimento")
        }

        override fun onStopPlanClick() {
            unsubscribePlan()
        }
    }

    override fun initObservers() {
        viewModel.message.observe(this) {
            showError(it)
        }
        viewModel.loading.observe(this) {
            changeLoading(it)
        }
        viewModel.readings.observe(this) {
            setReadingsInList(it)
            nsvPlanCalendar?.visibility = View.VISIBLE
        }
        viewModel.planDailyReadingUpdated.observe(this) {
            // The day adapter is refreshed with the updated day 2000 ms later, on the looper of
            // the observing thread.
            Handler().postDelayed({ mDailyReadingAdapter?.setItem(it)}, 2000)
            Log.e("BFC", "mDailyReadingAdapter.setItem(dailyReading)")
        }
        viewModel.unsubscribed.observe(this) {
            showMessage(it)
            showReadingPlanDetail(true)
            // After the detail screen is opened with this screen closed, code 9983 is passed to
            // BaseFragment's setResult.
            setResult(9983)
        }
        viewModel.planDailyReadings.observe(this) {
            setDailyReadingsInList(it)
            // The first day is highlighted, and its chapters are requested with its plan id and
            // day. They arrive later through the readings observer.
            mDailyReadingAdapter?.selectItem(0)
            viewModel.fetchReadingsChapters(it[0].readingPlanId, it[0].day)
            nsvPlanCalendar?.visibility = View.VISIBLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before the view is built. Results reach the screen only
        // through the LiveData observers.
        fetchInitialData()
    }

    override fun initView() {
        arguments?.let {
            // The toolbar is configured only when the argument holds a plan.
            ReadingPlanCalendarFragmentArgs.fromBundle(it).argReadingPlan?.let { readingPlan ->
                toolbar
                    ?.activity(appCompatActivity)
                    ?.displayHome(true)
                    ?.homeIcon(R.drawable.ic_back)
                    ?.title(readingPlan.name)
                    ?.config()
            }
            // apply also runs on a null plan, so setInViews then receives null and sets an empty
            // time and thumbnail.
            ReadingPlanCalendarFragmentArgs.fromBundle(it).argReadingPlan.apply {
                setInViews(this)
            }
        }
        rvPlanCalendarReading?.run {
            adapter = mReadingAdapter
            layoutManager = LinearLayoutManager(this@ReadingPlanCalendarFragment.context)
        }
        rvPlanCalendarDailyReading?.run {
            // Highlights the tapped position and loads that day's chapters, replacing the readings
            // list once they arrive.
            mDailyReadingAdapter = DailyReadingAdapter { _, position, item ->
                mDailyReadingAdapter?.selectItem(position)
                viewModel.fetchReadingsChapters(item.readingPlanId, item.day)
            }
            adapter = mDailyReadingAdapter
            layoutManager = LinearLayoutManager(this@ReadingPlanCalendarFragment.context, RecyclerView.HORIZONTAL, false)
        }
        btnPlanCalendarStartRead?.setOnClickListener {

        }
    }

    private fun fetchInitialData() {
        val readingPlan = arguments?.let {
            ReadingPlanCalendarFragmentArgs.fromBundle(it).argReadingPlan
        }
        // Stays null when the fragment has no arguments.
        viewModel.readingPlan = readingPlan
        viewModel.fetchDailyReadings()
    }

    /**
     * After a sync, the plan is reset and all days are fetched again from scratch.
     */
    override fun onSynchronized() {
        fetchInitialData()
    }

    private fun setDailyReadingsInList(planDailyReadings: List<PlanDailyReading>) {
        // Data arriving hides any error placeholder left by showError.
        placeholderPlanCalendar?.hide()
        mDailyReadingAdapter?.apply {
            // clearData followed by addData replaces the whole list rather than appending to it.
            clearData()
            addData(planDailyReadings)
        }
    }

    private fun setReadingsInList(readings: List<ReadingChapterRelation>) {
        placeholderPlanCalendar?.hide()
        mReadingAdapter.apply {
            clearData()
            addData(readings)
        }
    }

    private fun setInViews(readingPlan: ReadingPlan?) {
        txtPlanCalendarTime?.text = readingPlan?.time
        imgPlanCalendarThumbnail?.loadImage(readingPlan?.thumbnail)
    }

    private fun changeLoading(isLoading: Boolean) {
        // The placeholder is hidden when loading starts. Ending the load never shows it again.
        if (isLoading) placeholderPlanCalendar?.hide()
        vwPlanCalendarAlpha?.visibility = if (isLoading) View.VISIBLE else View.GONE
        lavLoadPlanCalendar?.playOrCancelAnimation(isLoading)
    }

    private fun showError(message: Any) {
        // The error fills the placeholder without a retry button and hides the scroll view, which
        // the next data arrival shows again.
        placeholderPlanCalendar?.text(message)?.icon(R.drawable.ic_plan)?.hideTryAgain()?.show()
        nsvPlanCalendar?.visibility = View.GONE
    }

    private fun showOptions() {
        // A new sheet is built on every menu click, so the listener must be attached each time.
        ReadingPlanCalendarOptionFragment().apply {
            onOptionClickListener = onOptionClick
        }.show(childFragmentManager, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reading_plan_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_option -> {
                showOptions()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            9982 -> {
                // The as? cast turns any non-Reading payload into null before it is passed to
                // setItem. Afterwards, the selected day is sent off for updating.
                mReadingAdapter.setItem(data as? Reading)
                updateDailyReading()
                Log.e("BFC", "onFragmentResult")
            }
        }
    }

    internal fun showReadingPlanBible(readingChapterRelation: ReadingChapterRelation) {
        // Passes the relation's start and end chapters and its book name, which is null when the
        // relation has no book.
        navigate(ReadingPlanCalendarFragmentDirections.actionReadingPlanCalendarFragmentToReadingBibleFragment(
            readingChapterRelation.chapterStart, readingChapterRelation.chapterEnd,
            readingChapterRelation.book?.name))
    }

    private fun showReadingPlanDetail(isCloseThisScreen: Boolean) {
        // With isCloseThisScreen true, R.id.readingPlanFragment is passed as the third navigate
        // argument. Otherwise null is passed.
        navigate(ReadingPlanCalendarFragmentDirections
            .actionReadingPlanCalendarFragmentToReadingPlanDetailFragment(viewModel.readingPlan), null,
            if (isCloseThisScreen) R.id.readingPlanFragment else null)
    }

    private fun showReadingPlanReminder() {
        navigate(ReadingPlanCalendarFragmentDirections
            .actionReadingPlanCalendarFragmentToReadingPlanReminderFragment(viewModel.readingPlan?.id ?: 0L))
    }

    private fun unsubscribePlan() {
        viewModel.unsubscribePlan()
    }

    private fun updateDailyReading() {
        // Sends the highlighted day, or null if the day adapter is missing, together with every
        // reading currently in the list.
        viewModel.updateDailyReading(mDailyReadingAdapter?.getSelectedItem(), mReadingAdapter.data)
    }
}
