package actions

import android.view.View

/**
 * Click handlers that need no target, chosen by kind. Kind 5 is the feed's click guard: while it
 * covers the list, its clicks are taken and do nothing, so nothing under it reacts.
 */
class ActionClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> Unit
        }
    }
}
