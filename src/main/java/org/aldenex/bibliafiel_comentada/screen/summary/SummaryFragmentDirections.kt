/*
 * Supplies the summary screen's only navigation action, to the historic screen, as an
 * argument-free NavDirections to pass to a NavController.
 */
package org.aldenex.bibliafiel_comentada.screen.summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SummaryFragmentDirections private constructor() {
    companion object {
        fun actionSummaryFragmentToHistoricFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_summaryFragment_to_historicFragment)
    }
}
