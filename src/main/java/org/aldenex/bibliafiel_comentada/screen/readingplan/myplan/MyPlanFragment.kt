/*
 * Shows the user's subscribed reading plans in a list and opens a plan's calendar when a row is
 * tapped. Loading starts in onCreate and runs again after two specific fragment results or after
 * onSynchronized. The outcome arrives through three view-model LiveData streams observed in
 * initObservers. A message clears the list and shows on the placeholder, loading toggles an
 * overlay and animation, and a plan list replaces the adapter data. initView wires the adapter and
 * reshows the placeholder when rows are removed.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_my_plan.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.screen.readingplan.ReadingPlanFragmentDirections

class MyPlanFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module
        get() = myPlanModule
    override val viewModel: MyPlanViewModel by viewModel()
    override val screenLayout: Int = R.layout.fragment_my_plan
    /**
     * The adapter is created lazily, so initView and the observers share one instance; the click
     * callback ignores its first two arguments and forwards only the tapped plan.
     */
    private val mAdapter by lazy {
        MyPlanAdapter { _, _, readingPlan ->
            showReadingPlanCalendar(readingPlan)
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        // The placeholder is hidden only when loading starts; when loading ends it is left as it
        // is, so a message shown by showError stays visible.
        if (isLoading) {
            view?.placeholderMyPlan?.hide()
        }
        view?.vwAlpha?.visibility = if (isLoading) View.VISIBLE else View.GONE
        view?.lavLoadMyPlan?.playOrCancelAnimation(isLoading)
    }

    private fun fetchInitialData() {
        viewModel.fetchSubscribedPlans()
    }

    private fun setInList(readingPlan: List<ReadingPlan>) {
        view?.placeholderMyPlan?.hide()
        mAdapter.setData(readingPlan)
    }

    private fun showError(message: Any) {
        view?.placeholderMyPlan?.text(message)?.icon(R.drawable.ic_plan)?.hideTryAgain()?.show()
    }

    private fun showReadingPlanCalendar(readingPlan: ReadingPlan) {
        val directions = ReadingPlanFragmentDirections.actionReadingPlanFragmentToReadingPlanCalendarFragment(readingPlan)
        navigate(directions)
        afterNavigate()
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            mAdapter.clearData()
            showError(message)
        }
        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }
        viewModel.subscribedPlans.observe(this) { readingPlan ->
            setInList(readingPlan)
        }
    }

    override fun initView() {
        view?.rvMyPlan?.run {
            layoutManager = LinearLayoutManager(this@MyPlanFragment.context)
            adapter = mAdapter
            // This observer is registered on the adapter just assigned, so it sees removals made
            // through setData or clearData on mAdapter.
            adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    // Any removal of at least one row reshows the placeholder; a zero-count
                    // removal leaves it alone.
                    if (itemCount > 0) {
                        view?.placeholderMyPlan?.show()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance rather than each time the view is
        // recreated.
        fetchInitialData()
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Only these two result codes reload the list; any other code is ignored.
            9983, 9987 -> fetchInitialData()
        }
    }

    override fun onSynchronized() {
        // The list is reloaded from the database after synchronization.
        fetchInitialData()
    }

}
