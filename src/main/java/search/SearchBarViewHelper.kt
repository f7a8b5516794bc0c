package search

import app.search.event.SearchBarView

/**
 * The search bar's work that runs after the current input event has been handled (posted): the
 * field gives up its focus, so the keyboard closes once the bar has changed form.
 */
object SearchBarViewHelper {
    @JvmStatic
    fun runDeferred(view: SearchBarView) {
        view.clearFocus()
    }
}
