/*
 * Registers Koin factories, so each injection creates a new view model and repository.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription.billingHistory

import org.koin.dsl.module

val billingHistoryModule = module {

  factory { BillingHistoryViewModel(get()) }
  factory<BillingHistoryContract.Repository> { BillingHistoryRepository(get(), get()) }
}
