package app.login

import android.view.View

// Resizes the option list once the observed view has a measured height.
internal class LayoutChangeListener(
    private val optionsView: LoginOptionsView,
    private val peekCount: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A zero height means the view is not measured yet, so the listener waits for a later
        // layout.
        if (bottom - top > 0) {
            // Removed first so the resize runs once; changing constraints here would otherwise
            // trigger layout again.
            view.removeOnLayoutChangeListener(this)
            // Posted so the constraint change runs after the current layout pass completes.
            view.post { optionsView.updateHeight(peekCount, view) }
        }
    }
}
