/*
 * Registers the voucher screen with Koin: a view model built on whatever repository is bound to
 * the contract interface.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RedeemVoucherModule = module(createdAtStart = false){
    viewModel { RedeemVoucherViewModel(get()) }
    factory<RedeemVoucherContract.Repository> { RedeemVoucherRepository(get(), get()) }
}
