/*
 * Defines the redeem-voucher screen contract: the view model takes a code and publishes success
 * and error text as LiveData, and the repository redeems it in a suspending call.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.VoucherResponse

interface RedeemVoucherContract {

    interface ViewModel: BaseContract.ViewModel {
        val redeemSuccess: LiveData<String>
        val error: LiveData<String>
        fun redeemVoucher(voucher: String)
    }

    interface Repository: BaseContract.Repository {
        /**
         * A null result is allowed, so callers must handle a missing response.
         */
        suspend fun redeemVoucher(voucher: String): VoucherResponse?
    }
}
