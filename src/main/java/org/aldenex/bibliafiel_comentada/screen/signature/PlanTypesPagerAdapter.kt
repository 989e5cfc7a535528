/*
 * Shows one row per plan type, and each row holds a horizontal ViewPager2 whose own
 * PlansPagerAdapter pages through that type's plans. Buy clicks from every inner adapter go to the
 * single listener passed in. On each bind the row's inner adapter gets the plan type, a buying
 * flag taken from buyingIndex, and a fresh copy of the plans. Each row's page-change callback
 * keeps the inner adapter's pageSelected in step with the pager, so only the visible card is drawn
 * as selected.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_plan_type.view.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.PlanType
import org.aldenex.bibliafiel_comentada.util.widget.HorizontalMarginItemDecoration

/**
 * An adapter that is shown above [ViewPager] where the plans being sold can be found.
 * It has an inner adapter that will hold all signatures by [PlanType].
 *
 */
class PlanTypesPagerAdapter(planTypes: List<PlanType>, private val plansPagerAdapterListener: PlansPagerAdapter.Listener) : BaseAdapter<PlanType>() {

    init {
        addData(planTypes)
    }

    /**
     * Read only when a row is bound, so changing it takes effect on a row only after that row is
     * rebound; null matches no position, so no row shows the buying state.
     */
    var buyingIndex: Int? = null

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val planType = data[position]

        if (holder is ViewHolder) {
            // The type and buying flag are set before the plans are reloaded, so rows bound from
            // the new data read the current values.
            holder.plansPagerAdapter.planType = planType
            holder.plansPagerAdapter.buying = buyingIndex == position
            // Holders are recycled across positions, so the previous plan type's plans must be
            // cleared before this type's plans are added.
            holder.plansPagerAdapter.clearData()
            holder.plansPagerAdapter.addData(planType.plans)
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.adapter_plan_type, parent, false))
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * One inner adapter per holder, kept for the holder's lifetime and refilled on every bind.
         */
        val plansPagerAdapter: PlansPagerAdapter = PlansPagerAdapter()

        init {
            plansPagerAdapter.listener = plansPagerAdapterListener
            containerView.viewPager.adapter = plansPagerAdapter
            // Keeps two pages on each side of the current one laid out, so neighbouring cards
            // exist when the transformer shifts them into view.
            containerView.viewPager.offscreenPageLimit = 2
            setUpViewPagerToHaveNegativeMargin()

            containerView.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Both the old and the new page are rebound after pageSelected changes, so the old
                // card loses its selected state and the new one gains it, e.g. swiping from 0 to 1
                // rebinds items 0 and 1.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val previousQuestion = plansPagerAdapter.pageSelected
                    plansPagerAdapter.pageSelected = position
                    plansPagerAdapter.notifyItemChanged(previousQuestion)
                    plansPagerAdapter.notifyItemChanged(position)
                }

            })
        }

        private fun setUpViewPagerToHaveNegativeMargin() {
            val context = containerView.context

            val nextItemVisibleWidth = context.resources.getDimension(R.dimen.viewpager_next_item_visible)
            val horizontalMarginWidth = context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            val totalMarginWidth = nextItemVisibleWidth + horizontalMarginWidth
            // Shifts each page left by its offset times the combined width, so side pages slide
            // inward and peek at the edges; e.g. with 20px visible and a 16px margin, the page at
            // position 1 moves 36px left and the page at -1 moves 36px right.
            val transformer = ViewPager2.PageTransformer { view, position -> view.translationX = -(position * totalMarginWidth) }
            containerView.viewPager.setPageTransformer(transformer)

            // Insets each page by the same margin dimension that the transformer uses.
            val itemDecoration = HorizontalMarginItemDecoration(context, R.dimen.viewpager_current_item_horizontal_margin)
            containerView.viewPager.addItemDecoration(itemDecoration)
        }
    }
}
