package app.styles

import android.view.View

/**
 * The look of a checkable cell poster: the cell's dim and like overlays show the checked state, so
 * the poster itself carries no selectable foreground.
 */
object CheckableStyles {
    @JvmStatic
    fun applyCheckableStyle(view: View) {
        view.foreground = null
    }
}
