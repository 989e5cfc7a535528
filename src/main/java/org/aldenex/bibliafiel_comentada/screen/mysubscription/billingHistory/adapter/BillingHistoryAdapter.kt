/*
 * Binds BillingHistory groups to rows of item_billing_history. Each row shows a localized
 * month-and-year header taken from the group's first payment. Each row also hosts a nested
 * RecyclerView backed by its own BillingItemHistoryAdapter, which receives the fragment and
 * onAction unchanged.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

class BillingHistoryAdapter (
    val fragment: Fragment,
    val onAction: (String) -> Unit ): BaseAdapter<BillingHistory>() {

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_billing_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * Bound through BaseAdapter for each position. The holder is cast to ViewHolder, so every
     * holder must come from onCreateViewHolderBase.
     */
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = (data[position])
        val viewHolder = holder as ViewHolder
        //Sets the date header in localized format
        if (item.billings[0].billingDate != null){
            val configuration = viewHolder.itemView.resources.configuration
            val locale: Locale = configuration.locale
            // Because the quoted ' / ' sits between two spaces, March 2024 formats as "March  /
            // 2024" under an English locale.
            val spDateFormat = SimpleDateFormat("MMMM ' / ' yyyy", locale)
            var billingDate = spDateFormat.format(item.billings[0].billingDate!!)
            // Only the first character is titlecased, so a lowercase month such as Portuguese
            // "março" becomes "Março".
            billingDate = billingDate.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
            viewHolder.itemView.findViewById<TextView>(R.id.tv_date_value_billing_history).text = billingDate
        }

        // A fresh nested adapter is created on every bind, so no payment list carries over between
        // recycled rows.
        val billingHistoryAdapter = BillingItemHistoryAdapter(fragment, onAction)
        // Add data first
        val billings: List<Pair<SubscriptionPayment, Boolean>> = item.billings.map {
            // Payments are paired with true only in the group at position 0; every other group's
            // payments get false.
            Pair(it, position == 0)
        }
        billingHistoryAdapter.addData(billings)
        viewHolder.itemView.findViewById<RecyclerView>(R.id.rvBillingPayments).adapter = billingHistoryAdapter
    }
}
