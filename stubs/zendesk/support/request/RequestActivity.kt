/*
 * Stand-in for the Zendesk Support SDK's request screen (see zendesk.core.Zendesk): with no Zendesk service
 * here, showing a support request opens nothing.
 */
package zendesk.support.request

import android.content.Context

class RequestActivity {

    class Builder {
        fun withRequestId(requestId: String): Builder = this

        fun show(context: Context) = Unit
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
