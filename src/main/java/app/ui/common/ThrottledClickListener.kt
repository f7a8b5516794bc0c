/*
 * Wraps a click listener so that clicks arriving within intervalMs of an accepted click are
 * dropped.
 */
package app.ui.common

import android.view.View

class ThrottledClickListener(
    private val onClickListener: View.OnClickListener,
    private val intervalMs: Long,
) : View.OnClickListener {
    private var ready: Boolean = true

    override fun onClick(v: View?) {
        if (ready) {
            ready = false
            if (v != null) {
                // The reset is scheduled on the view before the click is delegated.
                v.postDelayed({ ready = true }, intervalMs)
                onClickListener.onClick(v)
            }
        }
    }
}
