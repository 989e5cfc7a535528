/*
 * Gives the voucher screen a repository that forwards redemption straight to the API helper and
 * passes the preferences helper on to its base class.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.VoucherResponse

class RedeemVoucherRepository(
    private val preferencesHelper: PreferencesHelper,
    private val apiHelper: ApiHelper
) : BaseRepository(preferencesHelper), RedeemVoucherContract.Repository {

    /**
     * Adds no mapping or error handling, so a null response or any exception from the API helper
     * reaches the caller unchanged.
     */
    override suspend fun redeemVoucher(voucher: String): VoucherResponse? {
        return apiHelper.redeemVoucher(voucher)
    }
}
