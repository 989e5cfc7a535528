/*
 * Carries the selected radio tab index for the search screen through a navigation Bundle. It
 * writes the index under one key and reads it back, using 0 when the key is absent.
 */
package org.aldenex.bibliafiel_comentada.screen.search

import android.os.Bundle

import androidx.navigation.NavArgs

data class SearchFragmentArgs(
        val argRadioTabChecked: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putInt("arg_radio_tab_checked", this.argRadioTabChecked)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            return SearchFragmentArgs(
                    if (bundle.containsKey("arg_radio_tab_checked")) {
                        bundle.getInt("arg_radio_tab_checked")
                    } else {
                        0
                    }
            )
        }
    }
}
