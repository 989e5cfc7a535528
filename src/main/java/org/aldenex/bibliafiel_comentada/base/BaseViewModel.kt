package org.aldenex.bibliafiel_comentada.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.helper.exception.ExceptionHelper
import org.aldenex.bibliafiel_comentada.util.SingleLiveData
import retrofit2.HttpException

abstract class BaseViewModel(
    private val repository: BaseContract.Repository? = null
) : ViewModel(), BaseContract.ViewModel {

    protected val mLoading = MutableLiveData<Boolean>()
    protected val mMessage = MutableLiveData<Any>()

    override val loading: LiveData<Boolean>
        get() = loadingState()
    override val message: LiveData<Any>
        get() = messageState()

    protected fun loadingState(): LiveData<Boolean> = mLoading

    protected val baseLoading: LiveData<Boolean> get() = mLoading
    protected val baseMessage: LiveData<Any> get() = mMessage

    protected fun messageState(): LiveData<Any> = mMessage

    protected fun loadingLiveData(): MutableLiveData<Boolean> = mLoading

    protected fun messageLiveData(): MutableLiveData<Any> = mMessage

    /** [loadingLiveData] e [messageLiveData] pelos nomes que outros ViewModels usam */
    protected fun loadingData(): MutableLiveData<Boolean> = mLoading
    protected fun messageData(): MutableLiveData<Any> = mMessage

    private val mNavigation = SingleLiveData<Int>()

    /** O destino (id no grafo) a que a tela deve ir: o [BaseFragment] navega quando recebe um */
    val navigation: LiveData<Int>
        get() = mNavigation

    protected fun navigationLiveData(): MutableLiveData<Int> = mNavigation

    /** Valida os parâmetros (se há um validador) e executa o bloco; um erro vira mensagem para a tela */
    protected fun defaultLaunch(
        validatorHelper: BaseValidatorHelper? = null,
        params: Array<out Any?> = arrayOf(),
        block: suspend CoroutineScope.() -> Unit
    ): Job? {
        validatorHelper?.validate(*params)?.let { error ->
            mMessage.postValue(error)
            return null
        }
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /** Como [defaultLaunch], com o indicador de carregamento ligado enquanto o bloco corre */
    protected fun launchValidated(
        validatorHelper: BaseValidatorHelper,
        params: Array<out Any?>,
        block: suspend CoroutineScope.() -> Unit
    ): Job? = defaultLaunch(validatorHelper, params) {
        try {
            mLoading.postValue(true)
            block()
        } finally {
            mLoading.postValue(false)
        }
    }

    protected fun validateAndLaunch(
        validatorHelper: BaseValidatorHelper,
        vararg params: Any?,
        block: suspend CoroutineScope.() -> Unit
    ): Job? = launchValidated(validatorHelper, params, block)

    /** Canal das mensagens de falta de conexão: o das mensagens da tela */
    fun internetWarning(): MutableLiveData<Any> = mMessage

    /** A sincronização falhou: mostra a mensagem do servidor, ou a de falha do servidor */
    fun handleSyncFailure(exception: Exception) = mMessage.postValue(ExceptionHelper.getMessage(exception, true))

    /** Mostra o erro na tela: a mensagem que o servidor mandou, se mandou uma */
    fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        val serverMessage = (throwable as? HttpException)?.let { ExceptionHelper.getMessage(it, true) } as? String
        mMessage.postValue(serverMessage ?: throwable.message ?: throwable.toString())
    }

    fun handleException(exception: Exception) = handleError(exception)

    /** Avisa os observadores de um evento sem valor */
    fun call(liveData: LiveData<Unit>) = postValue(liveData, Unit)

    /** Publica [value] num [liveData] que a tela vê como LiveData e é um MutableLiveData por baixo */
    fun <T> postValue(liveData: LiveData<T>, value: T?) {
        (liveData as? MutableLiveData<T>)?.postValue(value)
    }

    /** [postValue] sobre o próprio LiveData: `loading.postValue(true)` */
    @JvmName("postOwnValue")
    protected fun <T> LiveData<T>.postValue(value: T?) = postValue(this, value)

    /** O carregamento da tela por outros nomes que os ViewModels usam */
    protected fun loading(): LiveData<Boolean> = mLoading

    /** Se a tela está carregando (o mesmo estado de [loading]) */
    fun isProcessing(): LiveData<Boolean> = mLoading

    /** [call] sobre o próprio LiveData: `fontIconSelected.postUnit()` */
    protected fun LiveData<Unit>.postUnit() = call(this)
    protected val isLoading: LiveData<Boolean>
        get() = mLoading
}
