/*
 * Runs a voucher redemption on the view-model scope and reports the outcome through two
 * SingleLiveData streams, raising the base class's loading flag around the call.
 */
package org.aldenex.bibliafiel_comentada.screen.redeemvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

class RedeemVoucherViewModel(
    private val repository: RedeemVoucherContract.Repository
) : BaseViewModel(repository), RedeemVoucherContract.ViewModel {

    override val error: LiveData<String> = SingleLiveData()
    override val redeemSuccess: LiveData<String> = SingleLiveData()

    override fun redeemVoucher(voucher: String) {
        viewModelScope.launch {
            // Set before the request starts so the screen shows loading for the whole call.
            loading().postValue(true)
            try {
                val response = repository.redeemVoucher(voucher)
                // A null response or a missing app message still counts as success and posts an
                // empty string, so observers must allow a blank message.
                redeemSuccess.postValue(response?.appMessage ?: "")
            } catch (exception: Exception) {
                // Only a message resolved to a String is shown
                (ExceptionHelper.getMessage(exception, true, R.string.failed_server) as? String)?.let { error.postValue(it) }
            } finally {
                // This is in finally so the loading flag clears after success, failure or
                // cancellation alike.
                loading().postValue(false)
            }
        }
    }
}
