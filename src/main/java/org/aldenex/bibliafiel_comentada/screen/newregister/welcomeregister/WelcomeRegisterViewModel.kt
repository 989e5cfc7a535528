/*
 * View model for this screen with no members of its own. It hands the repository to the base view
 * model.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class WelcomeRegisterViewModel(private val repository: WelcomeRegisterContract.Repository) :
    BaseViewModel(repository),
        WelcomeRegisterContract.ViewModel
