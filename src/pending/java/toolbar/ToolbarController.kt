package toolbar

import androidx.appcompat.widget.Toolbar
import app.passcode.ui.hideWithDissolve
import app.passcode.ui.showWithDissolve

/**
 * The provider runs once at construction; a toolbar created later is never picked up.
 */
class ToolbarController(private val normalToolbarProvider: () -> Toolbar?) {
    private val toolbar = normalToolbarProvider()

    /**
     * Does nothing when the provider returned null.
     */
    fun hideToolbar() {
        toolbar?.hideWithDissolve()
    }

    fun showToolbar() {
        toolbar?.showWithDissolve()
    }
}
