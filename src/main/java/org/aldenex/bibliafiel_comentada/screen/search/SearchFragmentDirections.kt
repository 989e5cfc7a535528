/*
 * Provides navigation from the search screen to its filter screen. The private constructor makes
 * the companion factory the only entry point, and it returns an action that carries no arguments.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

class SearchFragmentDirections private constructor() {
    companion object {
        /**
        @return [NavDirections] object of [SearchFilterFragment]
         */
        fun actionSearchFragmentToSearchFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragment_to_searchFilterFragment)
    }
}
