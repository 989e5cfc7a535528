/*
 * Forwards to the Zendesk SDK singleton. The functions are marked suspend but never suspend, and
 * registration reports its outcome through a callback rather than a return value.
 */
package org.aldenex.bibliafiel_comentada.helper.zendesk

import android.util.Log
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk

class ZendeskHelperImpl : ZendeskHelper {

    override suspend fun registerWithDeviceIdentifier(id: String) {
        // When provider() or its push provider is null, registration is skipped. Errors are
        // ignored and success is only logged.
        Zendesk.INSTANCE.provider()?.pushRegistrationProvider()?.registerWithDeviceIdentifier(
            id, object : ZendeskCallback<String>() {

                override fun onSuccess(result: String?) {
                    Log.d("ZENDESK", "registerWithDeviceIdentifier $result")
                }

                override fun onError(errorResponse: ErrorResponse) {
                }

            }
        )
    }

    override suspend fun setIdentity(token: String) {
        val identity = JwtIdentity(token)

        Zendesk.INSTANCE.setIdentity(identity)
    }

}
