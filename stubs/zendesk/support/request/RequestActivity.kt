/*
 * Stand-in for the Zendesk Support SDK's request screen (see zendesk.core.Zendesk): with no Zendesk service
 * here, a support request opens as an empty screen.
 */
package zendesk.support.request

import android.app.Activity
import android.content.Context
import android.content.Intent

class RequestActivity : Activity() {

    class Builder {
        private var requestId: String? = null

        fun withRequestId(requestId: String): Builder = apply { this.requestId = requestId }

        fun show(context: Context) {
            context.startActivity(
                Intent(context, RequestActivity::class.java).putExtra("requestId", requestId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
