/*
 * Applies the window insets reported by ViewInsetsObserver as padding on the observed root view.
 */
package app.player.episode

import android.graphics.Rect
import android.view.View
import app.ui.common.ViewInsetsObserver

class InsetsPaddingViewHolder(private val rootView: View) :
    ViewInsetsObserver(rootView) {
    override fun onInsetsChanged(windowInsets: Rect) {
        // setPadding replaces any padding the layout already set, so the insets become the view's
        // entire padding.
        rootView.setPadding(
            windowInsets.left,
            windowInsets.top,
            windowInsets.right,
            windowInsets.bottom
        )
    }
}
