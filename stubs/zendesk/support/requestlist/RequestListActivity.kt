/*
 * Stand-in for the Zendesk Support SDK's list of the user's requests (see zendesk.core.Zendesk): with no
 * Zendesk service here, the list opens as an empty screen.
 */
package zendesk.support.requestlist

import android.app.Activity
import android.content.Context
import android.content.Intent

class RequestListActivity : Activity() {

    class Builder {
        fun show(context: Context) {
            context.startActivity(Intent(context, RequestListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
