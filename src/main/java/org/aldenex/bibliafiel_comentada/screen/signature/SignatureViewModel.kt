/*
 * Drives the subscription screen. It exposes read-only LiveData for loading state, messages,
 * purchase success, the plan types offered and a purchase conflict, while the mutable fields
 * behind them stay private. A purchase click starts a coroutine in viewModelScope that asks the
 * repository to buy the plan. Success posts to planBought. A failure becomes a conflict error, a
 * general message, or nothing at all for a user cancellation, and each failure is logged through
 * the repository.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.exceptions.BillingException
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.Plan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.PlanType
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import retrofit2.HttpException
import java.net.HttpURLConnection

class SignatureViewModel (
    private val repository: SignatureContract.Repository
) : BaseViewModel(repository), SignatureContract.ViewModel {

    //= Private Properties ====================================================
    private val mPlanBought = MutableLiveData<Unit>()
    private val mPlanTypes = MutableLiveData<List<PlanType>>()
    /**
     * Typed Any because it holds whatever ExceptionHelper.getMessage returns for an HTTP 409
     * response.
     */
    private val mSignatureInConflictError = MutableLiveData<Any>()
    //= LiveData ==============================================================
    override val loading: LiveData<Boolean>                    get() = mLoading
    override val message: LiveData<Any>                    get() = mMessage
    override val planBought: LiveData<Unit>                 get() = mPlanBought
    override val planTypes: LiveData<List<PlanType>>                 get() = mPlanTypes
    override val signatureInConflictError: LiveData<Any> get() = mSignatureInConflictError

    override fun onSignatureBuyButtonClicked(plan: Plan) {
        viewModelScope.launch {
            // postValue is used instead of setValue because it can be called from any thread
            // inside the coroutine.
            mLoading.postValue(true)
            try {
                // If buy throws, control jumps to the catch block and planBought is never posted.
                repository.buy(plan)
                mPlanBought.postValue(Unit)
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A purchase cancelled by the user is not reported as an error
                if(exception !is BillingException || exception.billingResponseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                    // A 409 Conflict is sent to its own LiveData so the screen can treat it apart
                    // from other errors.
                    if(exception is HttpException && exception.code() == HttpURLConnection.HTTP_CONFLICT)
                        mSignatureInConflictError.postValue(ExceptionHelper.getMessage(exception))
                    else
                        mMessage.postValue(ExceptionHelper.getMessage(exception))
                }
                // This runs for every caught exception, including user cancellations and
                // conflicts, before loading is reset.
                repository.sendLogPayment(exception)
                mLoading.postValue(false)
            }
        }
    }

    override fun fetchPlanTypes() {
        // This is a fixed one-element list, so planTypes always receives exactly one PlanType
        // built from this value.
        val items = listOf(2)
        mPlanTypes.postValue(items.map { PlanType(it) })
    }
}
