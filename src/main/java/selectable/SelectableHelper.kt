package selectable

import android.view.View

/**
 * Undoes View.setSelectable: takes the selectable foreground off a view.
 */
object SelectableHelper {
    @JvmStatic
    fun remove(view: View) {
        view.foreground = null
    }
}
