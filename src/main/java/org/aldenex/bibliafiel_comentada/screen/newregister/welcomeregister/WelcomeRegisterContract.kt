/*
 * Declares empty view model and repository interfaces for this screen, both extending the base
 * contract.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import org.aldenex.bibliafiel_comentada.base.BaseContract

interface WelcomeRegisterContract {
    interface ViewModel : BaseContract.ViewModel
    interface Repository : BaseContract.Repository
}
