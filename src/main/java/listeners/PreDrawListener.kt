package listeners

import android.view.View
import android.view.ViewTreeObserver

/**
 * Pre-draw listener of [target]; [kind] is the caller's case number of this listener. It lets
 * every pass draw.
 */
class PreDrawListener(
    private val target: View,
    private val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = true
}
