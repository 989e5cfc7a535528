/*
 * Koin definitions for the Pix payment screen, where the view model receives the contract
 * repository bound below.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.paymentPix

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

val unsubscribeModule = module {

    viewModel { PaymentPixViewModel( get() ) }

    // factory builds a new repository on each resolution instead of sharing one.
    factory<PaymentPixContract.Repository> { PaymentPixRepository( get<PreferencesHelper>(), get<ManageSubscriptionHelper>() ) }

}
