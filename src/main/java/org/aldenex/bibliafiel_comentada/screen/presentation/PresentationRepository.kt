/*
 * Stores the user's choice to enter without registering, using the same preferences helper it
 * hands to the base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class PresentationRepository(private val preferencesHelper: PreferencesHelper): BaseRepository(preferencesHelper), PresentationContract.Repository {

    override fun enterWithoutRegister() {
        preferencesHelper.saveEnterWithoutRegister(true)
    }

}
