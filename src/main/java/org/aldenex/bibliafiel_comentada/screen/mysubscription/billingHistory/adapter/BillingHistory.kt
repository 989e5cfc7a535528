/*
 * Groups the subscription payments shown together under one date in the billing history list.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory.adapter

import java.util.Date

import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.SubscriptionPayment

data class BillingHistory (
    val date: Date,
    val billings: List<SubscriptionPayment>
        )
