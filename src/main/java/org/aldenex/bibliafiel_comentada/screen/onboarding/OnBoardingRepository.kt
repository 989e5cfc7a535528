/*
 * Records that onboarding was viewed by delegating to the preferences helper, which it also hands
 * to the base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class OnBoardingRepository(
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), OnBoardingContract.Repository {

    override fun saveOnBoarding() {
        preferencesHelper.saveOnBoardingViewed()
    }

}
