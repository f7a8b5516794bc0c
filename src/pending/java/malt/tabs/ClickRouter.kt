package malt.tabs

import android.os.Bundle
import android.view.View
import androidx.media3.ui.PlayerControlView as c_2
import androidx.navigation.findNavController

// Click listener shared by several views; [kind] selects which action runs.
class ClickRouter(
    val payload: Any?,
    val index: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Chip selection callback.
                (payload as (Int) -> Unit)(index)
            }
            1 -> {
                // Apply the chosen entry unless it is already current, then dismiss.
                val state = payload as c_2.d_2
                // Only a different entry is applied; picking the current one just dismisses. index
                // must be within state.b or the lookup throws.
                if (index != state.c) {
                    c_2.b(state.`this$0`, state.b[index])
                }
                // Dismiss runs in both cases, so the dialog always closes after a tap.
                state.`this$0`.k.dismiss()
            }
            else -> {
                // NavController.navigate(actionId, args).
                view.findNavController().navigate(index, payload as Bundle?)
            }
        }
    }

    /**
     * Navigation shortcut: index is the action id and payload the optional arguments.
     */
    constructor(index: Int, payload: Bundle?) : this(payload, index, KIND_NAV)

    companion object {
        private const val KIND_NAV = 2
    }
}
