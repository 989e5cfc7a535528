/*
 * Drives a search screen with a horizontal topic list and a vertical plan list. A search action on
 * the text field, or a tap on a topic, calls fetchInitialData, which reads the current text and
 * the topic adapter's checked ids and hands them to the view model. Results come back through the
 * observed loading, message, topics and readingPlans LiveData. These toggle the loading overlay,
 * show the placeholder error or replace the adapter contents. Tapping a plan opens its detail
 * screen with related plans shown.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setOnActionSearchListener
import org.aldenex.bibliafiel_comentada.screen.readingplan.search.adapter.ReadingPlanSearchPlanAdapter
import org.aldenex.bibliafiel_comentada.screen.readingplan.search.adapter.ReadingPlanSearchTopicAdapter
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView

class ReadingPlanSearchFragment: BaseFragment<androidx.viewbinding.ViewBinding>() {
    override val module: Module = readingPlanSearchModule
    override val viewModel: ReadingPlanSearchViewModel by viewModel()
    override val screenLayout get() = R.layout.fragment_reading_plan_search

    
    /**
     * The click lambda can refer to mAdapterTopic because it only runs after the lazy value
     * exists. The item is toggled before the search, so checkedIds already holds the new
     * selection.
     */
    private val mAdapterTopic: ReadingPlanSearchTopicAdapter by lazy {
        ReadingPlanSearchTopicAdapter { _, position, _ ->
            mAdapterTopic.checkOrUnCheckItem(position)

            fetchInitialData()
        }
    }

    private val mAdapterPlan: ReadingPlanSearchPlanAdapter by lazy {
        ReadingPlanSearchPlanAdapter { _, _, readingPlan ->
        
            showReadingPlanDetail(readingPlan)
        }
    }

    /**
     * Loading hides the placeholder and shows the vwAlpha overlay. Finishing only hides the
     * overlay, so the placeholder stays hidden until showError shows it again.
     */
    private fun changeLoading(isLoading: Boolean){
        // hide error view
        if(isLoading){
            view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanSearch)?.hide()
        }

        if(isLoading){
            view?.findViewById<View>(R.id.vwAlpha)?.visibility = View.VISIBLE
        }else{
            view?.findViewById<View>(R.id.vwAlpha)?.visibility = View.GONE
        }


        view?.findViewById<LottieAnimationView>(R.id.lavLoadReadingPlanSearch)?.playOrCancelAnimation(
            isLoading
        )
    }


    internal fun fetchInitialData(){
        // hide keyboard
        hideKeyboard()

        // This is null when the view is gone or the field has no text, and it is passed on as is.
        val searchText = view?.findViewById<TextInputEditText>(R.id.edtReadingPlanSearch)?.
                text?.toString()

        viewModel.searchReadingPlans(
            searchText,
            mAdapterTopic.checkedIds
        )
    }

    /**
     * Each emission replaces the plans on screen, because the adapter is cleared before the new
     * list is added.
     */
    private fun setInPlanList(readingPlan: List<ReadingPlan>) {
        // hide error view
        view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanSearch)?.hide()

        // clear adapter and add plans
        mAdapterPlan.clearData()
        mAdapterPlan.addData(readingPlan)
    }

    private fun setInTopicList(topics: List<Topic>) {
        // clear adapter and add topics
        mAdapterTopic.clearData()
        mAdapterTopic.addData(topics)
    }

    /**
     * The message is typed Any and handed straight to the placeholder. Old plans are cleared so
     * they don't sit beside the error, and the retry button stays hidden.
     */
    private fun showError(message: Any) {
        // clear adapter and show error
        mAdapterPlan.clearData()
        view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanSearch)?.text(message)?.
                icon(R.drawable.ic_plan)?.hideTryAgain()?.show()
    }

    /**
     * The second argument is true, which the directions store under arg_show_related_plans.
     */
    internal fun showReadingPlanDetail(readingPlan: ReadingPlan){
        navigate(
            ReadingPlanSearchFragmentDirections.
                    actionReadingPlanSearchFragmentToReadingPlanDetailFragment(
                readingPlan,
                true
            )
        )
    }


    override fun initObservers() {
        // error message
        viewModel.message.observe(this, {
            showError(it)

        })

        // loading
        viewModel.loading.observe(this, {
            changeLoading(it)

        })

        // in topic list
        viewModel.topics.observe(this, {
            setInTopicList(it)
        })

        // in plan list
        viewModel.readingPlans.observe(this, {
            setInPlanList(it)
        })
    }

    override fun initView() {
        // toolbar
        view?.findViewById<ConfigurableToolbar>(R.id.toolbar)?.activity(
            getAppCompatActivity()
        )?.homeIcon(R.drawable.ic_back)?.title(R.string.clear)?.config()

        // edit text
        view?.findViewById<TextInputEditText>(R.id.edtReadingPlanSearch)?.apply {
            // request focus
            requestFocus()

            // call fetch initial data
            setOnActionSearchListener {
                // Fires on the keyboard's search action, and fetchInitialData then hides the
                // keyboard.
                fetchInitialData()
            }
        }

        view?.findViewById<RecyclerView>(R.id.rvReadingPlanSearchTopic)?.apply {
            // Topics scroll sideways, while the plan list below uses the default vertical
            // orientation.
            layoutManager = LinearLayoutManager(this@ReadingPlanSearchFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapterTopic
        }

        view?.findViewById<RecyclerView>(R.id.rvReadingPlanSearchPlan)?.apply {
            layoutManager = LinearLayoutManager(this@ReadingPlanSearchFragment.context)
            adapter = mAdapterPlan
        }
    }

    /**
     * Runs the first search with whatever text and checked topics exist at that moment.
     */
    override fun onSynchronized() {
        fetchInitialData()
    }
}
