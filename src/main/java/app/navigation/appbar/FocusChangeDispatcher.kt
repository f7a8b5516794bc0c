/*
 * Single focus listener class that routes by kind. Kind 0 passes the focus flag to a search-state
 * target. Any other kind hands the view and flag to ChatHolderView's handler. The target is cast
 * on every focus change, so its type must match the kind.
 */
package app.navigation.appbar

import android.view.View
import com.lorsatra.malt_android.component.navigation.top.SearchState as NavigationFocusCallbackTarget
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.view.ChatHolderViewProxy

class FocusChangeDispatcher(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        when (kind) {
            0 -> {
                (target as NavigationFocusCallbackTarget).hasFocusCallback(focused)
            }
            else -> {
                ChatHolderView.handleFocusChange(target as ChatHolderViewProxy, view, focused)
            }
        }
    }
}
