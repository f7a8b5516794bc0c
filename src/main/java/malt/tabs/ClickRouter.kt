package malt.tabs

import android.os.Bundle
import android.view.View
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
            // Kind 1 reads media3 PlayerControlView's obfuscated internals; it waits verbatim in
            // ClickRouter.2.kt.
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
