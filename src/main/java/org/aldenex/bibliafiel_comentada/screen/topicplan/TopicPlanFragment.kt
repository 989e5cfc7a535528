/*
 * Shows the reading plans linked to a topic in a list, with a loading animation and a placeholder
 * for errors. Taps open the plan's detail screen. Both onCreate and onSynchronized call
 * fetchInitialData, which reads the navigation arguments and asks the view model to fetch. The
 * view model's message, loading and readingPlans streams then drive showError, changeLoading and
 * setInList. These all share the one adapter, and showError reads its emptiness to decide how to
 * report a failure.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView

class TopicPlanFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {


    override val module: Module = topicPlanModule
    override val viewModel: TopicPlanViewModel by viewModel()
    override val screenLayout: Int = R.layout.fragment_topic_plan

    /**
     * The adapter is built once per fragment instance on first use. Its click callback ignores the
     * first two parameters and passes only the tapped plan on to navigation.
     */
    private val mAdapter: TopicPlanAdapter by lazy {
        TopicPlanAdapter { _, _, readingPlan ->
            showReadingPlanDetail(readingPlan)
        }
    }

    override fun initObservers() {
        viewModel.apply {
            message.observe(this@TopicPlanFragment) { showError(it) }
            loading.observe(this@TopicPlanFragment) { changeLoading(it) }
            readingPlans.observe(this@TopicPlanFragment) { setInList(it) }
        }
    }

    override fun initView() {
        // The toolbar is configured only when arguments exist. The title falls back to the
        // related_plans string when there is no topic or the topic's name is null.
        arguments?.let { args ->
            val title =  TopicPlanFragmentArgs.fromBundle(args).argTopic?.name
                ?: getString(R.string.related_plans)

            view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
                ?.activity(getAppCompatActivity())
                ?.homeIcon(R.drawable.ic_back)
                ?.title(title)
                ?.config()
        }

        view?.findViewById<RecyclerView>(R.id.rvTopicPlan)?.apply {
            layoutManager = LinearLayoutManager(this@TopicPlanFragment.context)
            adapter = mAdapter
        }
    }

    /**
     * When loading starts, the placeholder is hidden so an earlier error does not sit under the
     * animation. The dim overlay and the Lottie animation both simply follow the flag.
     */
    private fun changeLoading(isLoading: Boolean){
        if(isLoading){
            view?.findViewById<PlaceholderView>(R.id.placeholderTopicPlan)?.hide()
        }
        view?.findViewById<View>(R.id.vwAlpha)?.isVisible = isLoading
        view?.findViewById<LottieAnimationView>(R.id.lavLoadTopicPlan)?.playOrCancelAnimation(isLoading)
    }

    /**
     * No fetch happens when the fragment has no arguments. Otherwise topicId is null without a
     * topic, and readingPlanId is 0 when its key is missing, as fromBundle supplies.
     */
    private fun fetchInitialData(){
        arguments?.let {
            viewModel.fetchReadingPlans(
                topicId = TopicPlanFragmentArgs.fromBundle(it).argTopic?.id,
                readingPlanId = TopicPlanFragmentArgs.fromBundle(it).argReadingPlanId
            )
        }
    }

    override fun onSynchronized() {
        fetchInitialData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The fetch starts in onCreate, before the view exists. Results reach the screen later
         // through the observers registered in initObservers.
         fetchInitialData()
    }

    private fun setInList(readingPlan: List<ReadingPlan>){
        // Clearing the placeholder before filling the adapter removes any earlier error once data
        // arrives, even when the list is empty.
        view?.findViewById<PlaceholderView>(R.id.placeholderTopicPlan)?.hide()
        mAdapter.setData(readingPlan)
    }

    private fun showError(message: Any){
        // With nothing listed, the error fills the screen as a placeholder with no retry button.
        // Otherwise a transient message is shown, so plans already on screen stay visible.
        if(mAdapter.isEmpty()){
            view?.findViewById<PlaceholderView>(R.id.placeholderTopicPlan)
                ?.text(message)
                ?.icon(R.drawable.ic_plan)
                ?.hideTryAgain()
                ?.show()
        } else showMessage(message)
    }

    private fun showReadingPlanDetail(readingPlan: ReadingPlan){
        navigate(
            TopicPlanFragmentDirections.actionTopicPlanFragmentToReadingPlanDetailFragment(
                argReadingPlan = readingPlan
            )
        )
    }

}
