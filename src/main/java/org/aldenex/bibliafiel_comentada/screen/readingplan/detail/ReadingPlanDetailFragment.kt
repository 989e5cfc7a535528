/*
 * Shows one reading plan received through navigation arguments and lets the user subscribe to it.
 * Creating the view and each onSynchronized call route through fetchInitialData to the view model,
 * and the LiveData observers then fill the views. A successful subscription shows a message and
 * opens the plan's calendar. Tapping a related plan opens it in another instance of this same
 * fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.loadImage
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar
import org.aldenex.bibliafiel_comentada.util.widget.PlaceholderView

class ReadingPlanDetailFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    /**
     * Created lazily on first use; the click callback ignores the view and position and opens the
     * tapped plan as a new detail screen.
     */
    private val adapter by lazy {
        RelatedPlanAdapter { view, position, item ->
            showReadingPlanDetail(item)
        }
    }

    override val module = readingPlanDetailModule
    override val viewModel by viewModel<ReadingPlanDetailViewModel>()
    override val screenLayout = R.layout.fragment_reading_plan_detail
    /**
     * argReadingPlan is nullable, so each use below is guarded and may yield a null id.
     */
    private val args: ReadingPlanDetailFragmentArgs by navArgs()

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            showError(message)
        }
        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }
        // Runs in this order: show the confirmation, navigate to the calendar, then hand 9987 to
        // setResult.
        viewModel.subscribed.observe(this) { message ->
            showMessage(message)
            showReadingPlanCalendar()
            setResult(9987)
        }
        // The related section stays hidden until a list is emitted; setInList also hides the
        // placeholder.
        viewModel.relatedPlans.observe(this) { readingPlans ->
            view?.findViewById<View>(R.id.includeRelated)?.isVisible = true
            setInList(readingPlans)
        }
        viewModel.readingPlanDetail.observe(this) { readingPlan ->
            setInViews(readingPlan)
        }
    }

    override fun initView() {
        // The toolbar is set up only when a plan argument exists, and its title comes from the
        // argument rather than the fetched detail.
        args.argReadingPlan?.let {
            view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
                ?.activity(getAppCompatActivity())?.homeIcon(R.drawable.ic_back)?.title(it.name)?.config()
        }
        view?.findViewById<RecyclerView>(R.id.rvReadingPlanDetailRelatedPlan)?.let {
            with(it) {
                // Related plans scroll sideways; false keeps normal left-to-right order.
                layoutManager = LinearLayoutManager(this@ReadingPlanDetailFragment.context, RecyclerView.HORIZONTAL, false)
                adapter = this@ReadingPlanDetailFragment.adapter
            }
        }
        view?.findViewById<AppCompatButton>(R.id.btnStartReadingPlan)?.setOnClickListener { subscribe() }
        view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanDetail)?.let {
            // Retry repeats the same fetch with the unchanged arguments.
            it.setOnClickTryAgain { fetchInitialData() }
        }
        view?.findViewById<AppCompatTextView>(R.id.txtReadingPlanDetailSeeAll)?.setOnClickListener { showTopicPlans() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchInitialData()
    }

    override fun onSynchronized() = fetchInitialData()

    private fun fetchInitialData() {
        with(args) {
            // Sends the argument's id, which may be null, plus the flag that decides whether
            // related plans are requested.
            viewModel.fetchReadingPlanDetail(argReadingPlan?.id, argShowRelatedPlans)
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnStartReadingPlan)?.let {
            // While loading, the start button is disabled so subscribe cannot fire during a
            // request.
            it.isEnabled = !isLoading
        }
        view?.findViewById<View>(R.id.vwAlpha)?.isVisible = isLoading
        view?.findViewById<LottieAnimationView>(R.id.lavLoadReadingPlanDetail)?.playOrCancelAnimation(isLoading)
    }

    private fun setInList(readingPlan: List<ReadingPlan>) {
        view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanDetail)?.hide()
        adapter.setData(readingPlan)
    }

    private fun setInViews(readingPlan: ReadingPlan) {
        view?.findViewById<AppCompatTextView>(R.id.txtReadingPlanDetailTime)?.text = readingPlan.time
        view?.findViewById<AppCompatTextView>(R.id.txtReadingPlanDetailDescription)?.text =
            readingPlan.description
        view?.findViewById<AppCompatImageView>(R.id.imgReadingPlanDetailThumbnail)?.loadImage(readingPlan.thumbnail)
        // The start button and its background appear only when subscribedAt is null or empty; for
        // example, a plan with subscribedAt "" still shows the button.
        view?.findViewById<View>(R.id.vwButtonBackground)?.isVisible = readingPlan.subscribedAt.isNullOrEmpty()
        view?.findViewById<AppCompatButton>(R.id.btnStartReadingPlan)?.isVisible = readingPlan.subscribedAt.isNullOrEmpty()
        // The content appears only after a detail arrives; showError hides it again.
        view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.isVisible = true
    }

    private fun showError(message: Any) {
        view?.findViewById<PlaceholderView>(R.id.placeholderReadingPlanDetail)
            ?.text(message)?.icon(R.drawable.ic_plan)?.hideTryAgain()?.show()
        view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.isVisible = false
    }

    private fun showReadingPlanCalendar() {
        val action =
            ReadingPlanDetailFragmentDirections
                .actionReadingPlanDetailFragmentToReadingPlanCalendarFragment(viewModel.readingPlanDetail.value)
        // Pops the back stack to readingPlanFragment while opening the calendar.
        navigate(action, popUpTo = R.id.readingPlanFragment)
    }

    private fun showReadingPlanDetail(readingPlan: ReadingPlan) {
        navigate(
            ReadingPlanDetailFragmentDirections.actionReadingPlanDetailFragmentToReadingPlanDetailFragment(readingPlan)
        )
    }

    private fun showTopicPlans() {
        val directions = ReadingPlanDetailFragmentDirections.actionReadingPlanDetailFragmentToTopicPlanFragment(
            null,
            viewModel.readingPlan?.id ?: 0L
        )
        navigate(directions)
    }

    private fun subscribe() {
        // Subscribes with viewModel.readingPlan, not the value observed through readingPlanDetail.
        viewModel.subscribePlan(viewModel.readingPlan)
    }
}
