package menus

import android.view.Gravity
import android.widget.PopupMenu

/** Settings shared by the overflow popup menus. */
object PopupMenuHelper {
    /** Lines the menu up with the end edge of its anchor, where the overflow button sits. */
    @JvmStatic
    fun configure(popupMenu: PopupMenu) {
        popupMenu.gravity = Gravity.END
    }
}
