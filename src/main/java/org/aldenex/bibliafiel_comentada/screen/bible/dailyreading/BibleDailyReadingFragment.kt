/*
 * Shows the daily Bible readings and, when one is tapped, hands its chapter id back to the calling
 * screen and navigates back to bibleFragment. The fetch starts in onCreate, before the view
 * exists. The view model then reports through three LiveData streams: loaded lists go into the
 * adapter, messages go to the pvBibleDailyReading view, and loading changes go to changeLoading.
 * The adapter is created lazily, so data and the RecyclerView share one instance whichever comes
 * first.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.dailyreading

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleDailyReadingQuery
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleDailyReadingBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popUpTo

class BibleDailyReadingFragment : BaseFragment<FragmentBibleDailyReadingBinding>() {
    override val module: Module = bibleDailyReadingModule

    override val viewModel: BibleDailyReadingViewModel by viewModel()

    /**
     * The click callback ignores its first two arguments and uses only the tapped query.
     */
    private val mAdapter: BibleDailyReadingAdapter by lazy {
        BibleDailyReadingAdapter{_, _, bibleDailyReadingQuery ->
            showReadingBible(bibleDailyReadingQuery)
        }
    }
    /**
     * Called from onCreate, so the request is already running when initObservers registers the
     * observers that receive its results.
     */
    private fun fetchIniData() {
        viewModel.fetchBibleDailyReadings()
    }

    private fun changeLoading(loading: Boolean) {

    }

    private fun getToolbarBinding(): AppbarAndToolbarBinding = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun setInList(bibleDailyReadings: List<BibleDailyReadingQuery>){
        mAdapter.setData(bibleDailyReadings)
    }

    /**
     * The parameter is Any so whatever the view model emits can be passed straight through. Every
     * message gets the same reading icon.
     */
    private fun showError(message: Any) {
        mBinding.pvBibleDailyReading.text(message).icon(R.drawable.ic_read).show()
    }

    /**
     * Runs in lifecycleScope, so if the fragment is destroyed during the 300 ms wait, the
     * coroutine is cancelled and neither the result nor the navigation happens. The result is sent
     * under code 9990 as the chapter id paired with null, and always before popping back to
     * bibleFragment.
     */
    internal fun showReadingBible(bibleDailyReadingQuery: BibleDailyReadingQuery) {
        lifecycleScope.launch {
            delay(300)
            sendResult(9990, Pair(bibleDailyReadingQuery.chapter.id, null))
            popUpTo(R.id.bibleFragment)
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentBibleDailyReadingBinding
        get() = { FragmentBibleDailyReadingBinding.inflate(it) }

    override fun initObservers() {
        viewModel.loading.observe(this) { isLoading ->
            changeLoading(isLoading)
        }
        viewModel.message.observe(this) { message ->
            showError(message)
        }
        // The adapter is lazy, so a list that arrives before initView is still shown once the
        // RecyclerView is given the same instance.
        viewModel.bibleDailyReadingsFetched.observe(this) { bibleDailyReadings ->
            setInList(bibleDailyReadings)
        }
    }

    override fun initView() {
        getToolbarBinding().apply {
            toolbar
                .activity(getAppCompatActivity())
                .titleIcon(R.drawable.ic_daily_reading)
                .homeIcon(R.drawable.ic_back)
                .title(R.string.daily_reading)
                .config()
        }

        // LinearLayoutManager gives a single-column vertical list, using the fragment's context.
        mBinding.rvBibleDailyReading.apply {
            layoutManager = LinearLayoutManager(this@BibleDailyReadingFragment.context)
            adapter = mAdapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

}
