/*
 * Fades a toolbar in and out. The provider is called only once, at construction, so a toolbar
 * swapped in later is never seen.
 */
package toolbar

import androidx.appcompat.widget.Toolbar
import app.passcode.ui.ViewUtil2

class ToolbarController(private val normalToolbarProvider: () -> Toolbar?) {
    private val toolbar = normalToolbarProvider()

    fun hideToolbar() {
        toolbar?.let { ViewUtil2.hideWithDissolve(it) }
    }

    fun showToolbar() {
        toolbar?.let { ViewUtil2.showWithDissolve(it) }
    }
}
