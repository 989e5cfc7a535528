/*
 * Binds each Plan to a card inside a ViewPager2, reading state that the owning row sets on it.
 * planType chooses the price and the suffix, buying disables every buy button and shows a progress
 * bar, and pageSelected marks the card that is currently shown. The buy button hands the plan at
 * the holder's current position to the listener.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.NumberFormat

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_plan.view.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.Plan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.PlanType

/**
 * An Adapter that will render all the plans that can be sold.
 * It will be meant to be used by the [viewPager], will [PlanTypesPagerAdapter] being on top of that to
 * filter different [PlanType].
 *
 */
class PlansPagerAdapter : BaseAdapter<Plan>() {

    /**
     * When null, buy clicks are dropped.
     */
    var listener: Listener? = null
    /**
     * Starts at 0, the pager's first page, and is then updated by the owning row's page callback.
     */
    var pageSelected = 0
    var buying: Boolean = false
    /**
     * When null, the price is looked up with a null id and no suffix is set, so a recycled card
     * keeps whatever suffix text it had before.
     */
    var planType: PlanType? = null

    interface Listener {
        fun onBuyButtonClicked(plan: Plan)
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.adapter_plan, parent, false))
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val plan = data[position]

        if (holder is ViewHolder) {
            holder.containerView.isSelected = position == pageSelected
            holder.containerView.tvSignature.setText(plan.getTitle())

            Glide.with(holder.containerView)
                    .load(plan.getIcon())
                    .into(holder.containerView.ivSignature)

            val features = plan.getFeatures()
            // Each bind builds a new features adapter from that plan's feature list.
            val featuresAdapter = SignaturesFeatureAdapter(features)
            holder.containerView.rvFeatures.adapter = featuresAdapter

            // Uses the default locale's separators, e.g. 1234.5 becomes "1,234.5" in US English.
            val formatter = NumberFormat.getInstance()
            val price = plan.getPriceByPlanTypeId(planType?.id)
            holder.containerView.tvPrice.text = formatter.format(price)
            planType?.getSuffix()?.let { holder.containerView.tvPriceSuffix.setText(it) }

            // The buying flag applies to every card in this adapter, not only the plan being
            // bought.
            holder.containerView.btnBuy.isEnabled = !buying
            holder.containerView.pbBuying.visibility = if (buying) View.VISIBLE else View.GONE
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            containerView.btnBuy.setOnClickListener {
                // The position is NO_POSITION while the holder is detached or pending an update,
                // and indexing data with it would fail.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val plan = data[adapterPosition]
                    listener?.onBuyButtonClicked(plan)
                }
            }
        }
    }
}
