// The app's own helper that the minifier moved into androidx.work.impl (not library API),
// written again from its caller MainActivity: builds the analytics Bundle with one text value.
package androidx.work.impl

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun g(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }
}
