/*
 * Represents a billing period (monthly, yearly or one-time), supplies its title and price suffix
 * strings, and lists the plans offered under it as new Plan objects built on each read.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.signature

import androidx.annotation.StringRes
import org.aldenex.bibliafiel_comentada.R

class PlanType(
    val id: Int
) {

    /**
     * Monthly and yearly both offer the basic and advanced plans; any other id, UNIQUE_ID
     * included, offers only the one-time plan.
     */
    val plans get() = when (id) {
        MONTHLY_ID, YEARLY_ID -> listOf(Plan.BASIC_ID, Plan.ADVANCED_ID)
        else -> listOf(Plan.UNIQUE_ID)
    }.map { Plan(id = it) }

    @StringRes
    fun getTitle() = when (id) {
        MONTHLY_ID -> R.string.monthly
        YEARLY_ID -> R.string.yearly
        UNIQUE_ID -> R.string.unique_payment
        else -> R.string.clear
    }

    @StringRes
    fun getSuffix() = when (id) {
        MONTHLY_ID -> R.string.monthly_suffix
        YEARLY_ID -> R.string.yearly_suffix
        else -> R.string.unique_suffix
    }

    companion object {
        const val MONTHLY_ID = 0
        const val YEARLY_ID = 1

        const val UNIQUE_ID = 2
    }
}
