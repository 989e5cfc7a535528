/*
 * Builds a fixed list of timer options for TimerAdapter and shares AudioBibleViewModel with the
 * host activity. On resume, any timerSelected held by that view model is marked selected again in
 * the adapter. Tapping an option sends event 2004 carrying the chosen TimerSelected, then pops
 * this screen off the back stack.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer

import android.view.LayoutInflater

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentTimerBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel

class TimerFragment: BaseFragment<FragmentTimerBinding>(){

    override val viewModel: Nothing? = null
    override val module: Nothing? = null

    private val audioViewModel: AudioBibleViewModel by sharedViewModel()

    /**
     * Lazy, so setupAdapter and onResume work on the same adapter instance and its list.
     */
    private val adapter: TimerAdapter by lazy {
        TimerAdapter { timer ->
            sendEventPop(2004, timer)
            popBackStack()
        }
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.timer)
            .config()

        setupAdapter()
    }

    override fun onResume() {
        super.onResume()

        // The stored value is copied with selected = true because changeItemInPosition keeps the
        // flag of the item it is given.
        audioViewModel.timerSelected?.let {
            adapter.changeItemInPosition(it.copy(selected = true))
        }
    }

    override fun initObservers() {
    }

    override val bindingInflater: (LayoutInflater) -> FragmentTimerBinding
        get() = FragmentTimerBinding::inflate

    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun setupAdapter() {
        // Durations are in milliseconds, e.g. 480000 = 8 × 60 × 1000 for eight minutes; the
        // disabled option has null and starts selected, and end of chapter uses 0L.
        val data = mutableListOf(*arrayOf<TimerSelected>(
            TimerSelected(getString(R.string.timer_disabled), null, true),
            TimerSelected(getString(R.string.timer_eight_minutes), 480000L, false),
            TimerSelected(getString(R.string.timer_fifteen_minutes), 900000L, false),
            TimerSelected(getString(R.string.timer_thirty_minutes), 1800000L, false),
            TimerSelected(getString(R.string.timer_forty_five_minutes), 2700000L, false),
            TimerSelected(getString(R.string.timer_sixty_minutes), 3600000L, false),
            TimerSelected(getString(R.string.timer_end_of_chapter), 0L, false)
        ))

        adapter.setData(data)

        mBinding.rvTimerList.adapter = adapter
    }
}
