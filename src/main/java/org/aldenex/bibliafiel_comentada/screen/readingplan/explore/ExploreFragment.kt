/*
 * Shows a list of topics with their reading plans and sends each tap to the matching reading-plan
 * screen. The fragment asks its view model for data when it is created, after synchronization, and
 * when certain results come back. It then reacts through three LiveData observers: topicPlans
 * fills the adapter, loading toggles the overlay and animation, and message shows an error either
 * in the placeholder or as a short message. Every navigation call is followed by afterNavigate.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.explore

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_explore.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.relation.plan.TopicPlanRelation
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.readingplan.ReadingPlanFragmentDirections

class ExploreFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module = exploreModule

    override val viewModel: ExploreViewModel by viewModel()

    override val screenLayout: Int = R.layout.fragment_explore

    /**
     * Built lazily so initView and the observers share one instance. The first callback handles a
     * topic tap. The second handles a plan tap: it opens the plan detail when subscribedAt is null
     * or empty, and the calendar otherwise.
     */
    private val mAdapter: ExploreTopicAdapter by lazy {
        ExploreTopicAdapter({
            showTopicPlan(it)
        }, { _, _, readingPlan ->
            when {
                readingPlan.subscribedAt.isNullOrEmpty() -> showReadingPlanDetail(readingPlan)
                else -> showReadingPlanCalendar(readingPlan)
            }
        })
    }

    /**
     * These observers use the fragment itself as lifecycle owner, so they receive updates while it
     * is at least started and are removed when it is destroyed.
     */
    override fun initObservers() {

        viewModel.message.observe(this, Observer(::showError))

        viewModel.loading.observe(this, Observer(::changeLoading))

        viewModel.topicPlans.observe(this, Observer(::setInList))

    }

    override fun onSynchronized() {
        fetchInitialData()
    }

    override fun initView() {

        rvExplore?.run {

            layoutManager = LinearLayoutManager(context)

            adapter = mAdapter

        }

    }

    /**
     * Requests data as soon as the fragment is created, before its view exists; the result reaches
     * the list later through the topicPlans observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fetchInitialData()

    }

    /**
     * The placeholder is hidden when loading starts and is not restored when loading ends;
     * setInList or showError decide what appears next.
     */
    private fun changeLoading(isLoading: Boolean) {

        if (isLoading) {
            placeholderExplore?.hide()
        }

        vwAlpha?.visibility = if (isLoading) View.VISIBLE else View.GONE

        lavLoadExplore?.playOrCancelAnimation(isLoading)

    }

    private fun fetchInitialData() = viewModel.fetchAllTopicPlans()

    private fun setInList(topicPlans: List<TopicPlanRelation>) {

        placeholderExplore?.hide()

        mAdapter.setData(topicPlans)

    }

    /**
     * With an empty list, the error replaces the content in the placeholder, with no try-again
     * button. Once items are shown, the list stays and the message is shown over it.
     */
    private fun showError(message: Any) {

        if (mAdapter.isEmpty()) {
            placeholderExplore
                    ?.text(message)
                    ?.icon(R.drawable.ic_plan)
                    ?.hideTryAgain()
                    ?.show()
        } else {
            showMessage(message)
        }

    }

    /**
     * Only result codes 9983 and 9987 trigger a reload; other codes and the data payload are
     * ignored.
     */
    override fun onFragmentResult(code: Int, data: Any?) {
        if (code == 9983 || code == 9987) {
            fetchInitialData()
        }
    }

    fun showTopicPlan(topic: Topic) {
        navigate(ReadingPlanFragmentDirections.actionReadingPlanFragmentToTopicPlanFragment(topic))
        afterNavigate()
    }

    fun showReadingPlanDetail(readingPlan: ReadingPlan) {
        navigate(
                ReadingPlanFragmentDirections.actionReadingPlanFragmentToReadingPlanDetailFragment(
                        readingPlan,
                        true
                )
        )
        afterNavigate()
    }

    fun showReadingPlanCalendar(readingPlan: ReadingPlan) {
        navigate(ReadingPlanFragmentDirections.actionReadingPlanFragmentToReadingPlanCalendarFragment(readingPlan))
        afterNavigate()
    }

}
