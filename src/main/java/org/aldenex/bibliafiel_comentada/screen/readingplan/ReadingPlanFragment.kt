/*
 * Hosts the reading-plan screen: a two-page pager holding MyPlanFragment and ExploreFragment,
 * switched by a two-button radio group. A search item in the options menu leads to the
 * reading-plan search screen with a fade transition. The screen supplies no Koin module or view
 * model of its own. The radio ids map onto pager indices, so the button order must match the order
 * in which pages are added in initPager.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.fragment_reading_plan.*
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.screen.readingplan.explore.ExploreFragment
import org.aldenex.bibliafiel_comentada.screen.readingplan.myplan.MyPlanFragment

class ReadingPlanFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module? = null
    override val viewModel: BaseViewModel? = null
    override val screenLayout: Int = R.layout.fragment_reading_plan

    override fun initView() {
        initRadio()
        initPager()
    }

    override fun initObservers() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the options menu, without which onCreateOptionsMenu and onOptionsItemSelected
        // would not be called.
        enableOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reading_plan, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // Returning true consumes the search tap; any other item goes to the superclass.
            R.id.item_search ->{
                showReadingPlanSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showReadingPlanSearch(){
        navigate(ReadingPlanFragmentDirections.actionReadingPlanFragmentToReadingPlanSearchFragment(), TransitionAnimation.FADE)
        afterNavigate()
    }

    private fun initPager() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(MyPlanFragment())
        fragments.add(ExploreFragment())
        // Setting the limit to the page count (2) keeps both pages alive when switching, so
        // neither page is destroyed and rebuilt.
        pagerReadingPlan?.offscreenPageLimit = fragments.size
        pagerReadingPlan?.adapter = ReadingPlanPagerAdapter(childFragmentManager, fragments)
    }

    /**
     * radLeft selects index 0 (MyPlanFragment) and radRight index 1 (ExploreFragment), matching
     * the add order in initPager; passing false switches pages without a smooth scroll, and any
     * other id is ignored.
     */
    private val onCheckedChange = RadioGroup.OnCheckedChangeListener{ _, checkedId ->
        when(checkedId){
            R.id.radLeft -> pagerReadingPlan?.setCurrentItem(0, false)
            R.id.radRight -> pagerReadingPlan?.setCurrentItem(1, false)
        }
    }

    private fun initRadio() {
        // The safe calls make these lines do nothing if the views are not present.
        radLeft?.setText(R.string.my_plans)
        radRight?.setText(R.string.explore)
        radioGroup?.setOnCheckedChangeListener(onCheckedChange)
    }
}
