/*
 * Repository for this screen with no members of its own. It passes the preferences helper to the
 * base repository.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class WelcomeRegisterRepository(
    private val preferencesHelper: PreferencesHelper
) : BaseRepository(preferencesHelper), WelcomeRegisterContract.Repository
