// The app's own helper that the minifier moved into androidx.core.view (not library API),
// written again from its caller BaseActivity: lets the window draw edge to edge.
package androidx.core.view

import android.view.Window

object n_2 {
    @JvmStatic
    fun i(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
