package org.aldenex.bibliafiel_comentada.helper.exception

import androidx.annotation.StringRes
import com.google.gson.JsonParser
import org.aldenex.bibliafiel_comentada.R
import retrofit2.HttpException
import java.io.IOException

object ExceptionHelper {

    /** O erro veio do servidor ou da rede, não do aparelho */
    fun isRemoteException(exception: Exception): Boolean =
        exception is HttpException || exception is IOException

    /**
     * Mensagem do erro para a tela: o texto que o servidor mandou, quando [serverMessage] e ele o mandou;
     * senão o id de texto [defaultMessage].
     */
    fun getMessage(
        exception: Throwable,
        serverMessage: Boolean = false,
        @StringRes defaultMessage: Int = R.string.failed_server
    ): Any {
        if (serverMessage && exception is HttpException) {
            val body = exception.response()?.errorBody()?.string()
            runCatching { JsonParser.parseString(body).asJsonObject.get("message")?.asString }
                .getOrNull()?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return defaultMessage
    }
}
